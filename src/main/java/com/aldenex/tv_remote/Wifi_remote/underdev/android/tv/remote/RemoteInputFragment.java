/*
 * Builds the TV remote screen and turns user input into output for the connected TV. Key presses
 * from the D-pad, trackpad, gamepad and the back, home, center and play/pause buttons go to the
 * attached RemoteInterface as key-down and key-up events. Typed text goes to the same interface
 * through a keyboard view that is created on demand and removed when hidden. Digit, mute, channel,
 * AV, power and volume buttons instead send local broadcasts for another part of the app. The host
 * activity must implement Listener and ImeInfoInterface, which onAttach checks. A RemoteInterface
 * may be attached at any time or never, so every send path first checks it for null.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.All_tv_brands_IR;
import com.aldenex.tv_remote.Utils.SharedPreference;

import java.security.InvalidParameterException;

/**
 * Reusable fragment containing the input UI for a {@link RemoteInterface}.
 *
 * <p>Presents the appropriate UI and interactions for a TV
 * {@link RemoteInterface}.
 *
 * <p>The calling Activity should attach a single {@link RemoteInterface}.
 */
public class RemoteInputFragment extends Fragment implements View.OnClickListener{
    private static final String TAG = "AtvRemote.RmtInptFrgmnt";
    private static final boolean DEBUG = false;

    /**
     * Interface to be implemented by the containing Activity.
     */
    public static interface Listener {

        /**
         * Called with the last text and selection of the keyboard input view when it is hidden.
         */
        void onStoreExtractedText(ExtractedText text);

        /**
         * Called when the microphone permission request is denied.
         */
        void onMicPermissionDenied();

        /**
         * Called when the user asks to manage the connection: back to the device list.
         */
        void onManageConnection();
    }

    /**
     * handleDpadKeyEvent logs only when the counter is a multiple of this value, so one in ten
     * D-pad events is logged: counts 0, 10, 20 and so on.
     */
    private static final int DPAD_EVENT_MULTIPLE = 10;
    /**
     * Reset to 0 in onCreateView and in every setControlMode call, so the first navigation event
     * after a mode change is always logged.
     */
    private int mDpadKeyEventsSeen;
    private static final boolean ENABLE_DISCRETE_UP_DOWN = true;

    /**
     * Bundle key that onSaveInstanceState writes and onCreate reads, so the play/pause alternation
     * survives recreation of the fragment.
     */
    private static final String KEY_NEXT_PLAY_PAUSE_KEYCODE = "next_play_pause_keycode";

    /**
     * Used as a large end index, so that setComposingRegion(0, END_OF_LINE) spans the remote text
     * from its start, and as the cursor position for the text composed over it.
     */
    private static final int END_OF_LINE = 99999;
    /**
     * The values for the hint's focused state are constants. The unfocused scale and offset depend
     * on the text sizes, so getInterceptor computes them from dimension resources.
     */
    private static final float HINT_TEXT_ALPHA_FOCUSED = 1.0f;
    private static final float HINT_TEXT_ALPHA_UNFOCUSED = 0.5f;
    private static final float HINT_TEXT_SCALE_FOCUSED = 1.0f;
    private static final float HINT_TEXT_TRANSLATION_Y_FOCUSED = 0.0f;

    private Listener mListener;
    private View mTextCaptureRoot;
    private ViewGroup mGamepad;
    private GamepadView mGamepadView;
    private SpeechOrbView mSpeechOrb;
    /**
     * The same host object as mListener. It supplies the saved text and the EditorInfo each time
     * the keyboard opens, and it is null after onDetach.
     */
    private ImeInfoInterface mImeInfoInterface = null;
    /**
     * Records the requested keyboard state. toggleKeyboard flips it and onBackPressed reads it to
     * decide whether to consume back.
     */
    private boolean mKeyboardVisible = false;

    /**
     * Alternates between MEDIA_PLAY and MEDIA_PAUSE. The first press sends PLAY unless onCreate
     * restored a different value.
     */
    private int mNextPlayPauseKeyCode = KeyEvent.KEYCODE_MEDIA_PLAY;

    /**
     * Null until attachRemoteInterface is called. Every send path checks it, so input made before
     * a remote is attached is dropped.
     */
    public RemoteInterface mRemoteInterface = null;
    public DpadView mDpad;
    private TrackpadView mTrackpad;
    private ViewGroup mNavContainer;
    /**
     * Non-null only while a keyboard view exists. getInterceptor sets it and
     * setKeyboardVisible(false) clears it.
     */
    public ImeInterceptView mTextCapture;
    public TextView mHint;
    /**
     * Length of the text at the last change. The hint animates only when the text goes from empty
     * to non-empty or back, not on every keystroke.
     */
    public int mLastSeenTextLength;

    ImageView power;
    ImageView volup;
    ImageView voldown;
    ImageView btn_av;
    ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    ImageView chanel_up,chanel_down,Mangage_Conn,Touch_Pad,mute,numpad_buttton,D_pad,trackpad_btn;

    /**
     * These layouts and dpadlo are only switched between visible and gone by the buttons handled
     * in onClick.
     */
    LinearLayout buttons_layout_up_down;
    RelativeLayout numbers_layout,dpadlo;

    /**
     * setupButton attaches this listener to seven buttons, but it acts only on the mic. The others
     * send their keys from mButtonTouchListener.
     */
    private final View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() != R.id.mic_btn) {
                return;
            }
            toggleVoice();
            CoreRemoteActivity.logButtonEvent(getActivity(), R.string.category_button,
                    R.string.action_voice);
        }
    };

    /**
     * Maps touch down and up to key down and up on the remote, so a held button stays held on the
     * TV. It always returns false, so the view still gets its normal click handling, and that is
     * how the mic button reaches mButtonClickListener.
     */
    private final View.OnTouchListener mButtonTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int keyCode;
            switch (v.getId()) {
                case R.id.back_btn:
                case R.id.gp_back_btn:
                    keyCode = KeyEvent.KEYCODE_BACK;
                    // The event is logged only on release, so each press is logged once.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        CoreRemoteActivity.logButtonEvent(getActivity(),
                                R.string.category_button, R.string.action_back);
                    }
                    break;
                // The center button counts toward the D-pad logging tally, like the other D-pad
                // input paths.
                case R.id.gp_button_center:
                    keyCode = KeyEvent.KEYCODE_DPAD_CENTER;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        handleDpadKeyEvent();
                    }
                    break;
                case R.id.gp_home_btn:
                case R.id.home_btn:
                    keyCode = KeyEvent.KEYCODE_HOME;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        CoreRemoteActivity.logButtonEvent(getActivity(),
                                R.string.category_button, R.string.action_home);
                    }
                    break;
                case R.id.play_pause_btn:
                    // The MotionEvent action is compared with KeyEvent.ACTION_UP inside
                    // getPlayPauseKeyCode; both constants are 1. The stored code flips only on
                    // release, so the down and up of one press carry the same code. Example: with
                    // PLAY stored, down sends PLAY and up sends PLAY and stores PAUSE, so the next
                    // press sends PAUSE.
                    keyCode = getPlayPauseKeyCode(event.getAction());
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        CoreRemoteActivity.logButtonEvent(getActivity(),
                                R.string.category_button, R.string.action_play_pause);
                    }
                    break;
                default:
                    // Other ids are ignored here, and returning false leaves the touch to the
                    // view's default handling.
                    return false;
            }
            // Haptic feedback fires only on touch down. Move and other actions send nothing to the
            // remote.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mRemoteInterface != null) {
                    mRemoteInterface.sendKeyEvent(keyCode, KeyEvent.ACTION_DOWN);
                }
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            } else if (event.getAction() == MotionEvent.ACTION_UP && mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(keyCode, KeyEvent.ACTION_UP);
            }
            return false;
        }
    };

    /**
     * The D-pad reports whole key codes. Down is forwarded together with haptic feedback, and up
     * is forwarded and counted for logging.
     */
    private final DpadView.Listener mDpadViewListener = new DpadView.Listener() {
        @Override
        public void onKeyDown(int keyCode) {
            if (mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(keyCode, KeyEvent.ACTION_DOWN);
            }
            // Feedback is given even with no remote attached, so the press still feels answered.
            mDpad.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }

        @Override
        public void onKeyUp(int keyCode) {
            if (mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(keyCode, KeyEvent.ACTION_UP);
            }
            handleDpadKeyEvent();
        }
    };

    /**
     * The gamepad passes its own action through unchanged. Only ups are counted, so one press adds
     * one to the logging tally.
     */
    private final GamepadView.Listener mGamepadListener = new GamepadView.Listener() {
        @Override
        public void onKeyEvent(int action, int keyCode) {
            if (mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(keyCode, action);
            }
            if (action == KeyEvent.ACTION_UP) {
                handleDpadKeyEvent();
            }
        }
    };

    /**
     * Each trackpad gesture arrives as a single key code and is sent as an immediate down and up
     * pair.
     */
    private final TrackpadView.Listener mTrackpadListener = new TrackpadView.Listener() {
        @Override
        public void onTrackpadEvent(int keyCode) {
            if (mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(keyCode, KeyEvent.ACTION_DOWN);
                mRemoteInterface.sendKeyEvent(keyCode, KeyEvent.ACTION_UP);
            }
            handleDpadKeyEvent();
        }

        @Override
        public void onLongPressCenterDown() {
            if (mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN);
            }
        }

        @Override
        public void onLongPressCenterUp() {
            if (mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);
            }
            handleDpadKeyEvent();
        }
    };

    /**
     * Forwards input connection calls of the keyboard input view to the remote interface.
     */
    private final ImeInterceptView.Interceptor mInterceptor = new ImeInterceptView.Interceptor() {
        // The editing methods below return false when no remote is attached and true once the call
        // has been forwarded. None of them changes the local text itself.
        @Override
        public boolean performEditorAction(int editorAction) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.performEditorAction(editorAction);
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.setComposingText(text, newCursorPosition);
            return true;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.commitText(text, newCursorPosition);
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.deleteSurroundingText(beforeLength, afterLength);
            return true;
        }

        @Override
        public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
            Log.w(TAG, "not implemented: deleteSurroundingTextInCodePoints  " + beforeLength + " "
                    + afterLength);
            return false;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Back is never forwarded from the keyboard view. Returning false leaves it with the
            // local view, while every other key goes to the remote with its action.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK && mRemoteInterface != null) {
                mRemoteInterface.sendKeyEvent(event.getKeyCode(), event.getAction());
                return true;
            }
            return false;
        }

        @Override
        public boolean performContextMenuAction(int id) {
            // Cut and paste change the local text directly, so afterwards the remote text is
            // resynced. The whole remote text is selected as the composing region, replaced with
            // the full local text, and then finished. Other menu ids return false.
            if (mTextCapture == null) {
                return false;
            }
            if (id != android.R.id.cut && id != android.R.id.paste) {
                return false;
            }
            // Replace the whole remote text with the local text after cut or paste
            setComposingRegion(0, END_OF_LINE);
            // These calls go to this interceptor's own methods, so each one still checks for a
            // null remote.
            setComposingText(mTextCapture.getText(), END_OF_LINE);
            finishComposingText();
            // Moves the local caret to the end, in step with the remote caret, which was placed
            // after the composed text.
            mTextCapture.setSelection(mTextCapture.getText().length());
            return true;
        }

        @Override
        public boolean beginBatchEdit() {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.beginBatchEdit();
            return true;
        }

        @Override
        public CharSequence getTextBeforeCursor(int length, int flags) {
            // The query methods return null, or 0 for caps mode, when no remote is attached.
            if (mRemoteInterface != null) {
                return mRemoteInterface.getTextBeforeCursor(length, flags);
            }
            return null;
        }

        @Override
        public CharSequence getTextAfterCursor(int length, int flags) {
            if (mRemoteInterface != null) {
                return mRemoteInterface.getTextAfterCursor(length, flags);
            }
            return null;
        }

        @Override
        public CharSequence getSelectedText(int flags) {
            if (mRemoteInterface != null) {
                return mRemoteInterface.getSelectedText(flags);
            }
            return null;
        }

        @Override
        public int getCursorCapsMode(int reqModes) {
            if (mRemoteInterface != null) {
                return mRemoteInterface.getCursorCapsMode(reqModes);
            }
            return 0;
        }

        @Override
        public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
            if (mRemoteInterface != null) {
                return mRemoteInterface.getExtractedText(request, flags);
            }
            return null;
        }

        @Override
        public boolean setComposingRegion(int start, int end) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.setComposingRegion(start, end);
            return true;
        }

        @Override
        public boolean finishComposingText() {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.finishComposingText();
            return true;
        }

        @Override
        public boolean commitCompletion(CompletionInfo text) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.commitCompletion(text);
            return true;
        }

        @Override
        public boolean setSelection(int start, int end) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.setSelection(start, end);
            return true;
        }

        @Override
        public boolean endBatchEdit() {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.endBatchEdit();
            return true;
        }

        @Override
        public boolean requestCursorUpdates(int cursorUpdateMode) {
            if (mRemoteInterface == null) {
                return false;
            }
            mRemoteInterface.requestCursorUpdates(cursorUpdateMode);
            return true;
        }

        @Override
        public boolean clearMetaKeyStates(int states) {
            return false;
        }

        @Override
        public void closeConnection() {
        }

        @Override
        public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
            return false;
        }

        @Override
        public boolean commitCorrection(CorrectionInfo correctionInfo) {
            return false;
        }

        @Override
        public Handler getHandler() {
            return null;
        }

        @Override
        public boolean performPrivateCommand(String action, Bundle data) {
            return false;
        }

        @Override
        public boolean reportFullscreenMode(boolean enabled) {
            return false;
        }
    };

    /**
     * Digit, mute, channel and AV buttons become local broadcasts. The number extra is 0 to 9 for
     * the digits, 10 for mute, 11 for channel up and 12 for channel down. The remaining buttons
     * switch which controls are visible.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.chanel_down:
                // Channel down sends number 12 on the shared numbers action.
                Intent intent=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        12);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                break;

            case R.id.chanel_up:
                // Channel up sends number 11.
                Intent intentx=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intentx.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        11);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intentx);
                break;

            case R.id.manage_connection:
                // Hands control to the host, which returns to the device list.
                if (mListener != null) {
                    mListener.onManageConnection();
                }
                break;

            case R.id.D_Pad:
                // Unlike trackpad_btn, this leaves dpadlo and the number pad as they are. It does
                // not call setControlMode, so the D-pad counter is not reset.
                mDpad.setVisibility(View.VISIBLE);
                mTrackpad.setVisibility(View.GONE);
                break;

            case R.id.mute:
                // Mute sends number 10, then a stop-mute broadcast 150 ms later. The context and
                // action string are read before posting, so the runnable does not call getActivity
                // when it runs.
                Intent intent4=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent4.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        10);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent4);
                final Context muteAppContext = getActivity().getApplicationContext();
                final String stopMuteAction = getResources().getString(R.string.stop_mute_broadcast_intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent44=new Intent(stopMuteAction);
                        LocalBroadcastManager.getInstance(muteAppContext).sendBroadcast(intent44);
                    }
                }, 150);
                break;
            case R.id.numpad_buttton:
                // Switches between the up/down button row and the number pad. Animation errors are
                // swallowed, and the visibility changes happen outside the try blocks, so the
                // switch still takes place.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeout);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeIn);
                    }catch (Exception e){}
                    numbers_layout.setVisibility(View.VISIBLE);
                }else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try{
                        buttons_layout_up_down.startAnimation(All_tv_brands_IR.animFadeIn);
                        numbers_layout.setAnimation(All_tv_brands_IR.animFadeout);
                    }catch (Exception e){}
                }
                break;

            case R.id.trackpad_btn:
                // isShown is false if the D-pad or any of its ancestors is hidden. In that case
                // the button restores the D-pad layout instead of showing the trackpad.
                if (mDpad.isShown()){
                    mDpad.setVisibility(View.GONE);
                    dpadlo.setVisibility(View.GONE);
                    numbers_layout.setVisibility(View.GONE);

                    mTrackpad.setVisibility(View.VISIBLE);

                }else {
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    mDpad.setVisibility(View.VISIBLE);
                    dpadlo.setVisibility(View.VISIBLE);

                    mTrackpad.setVisibility(View.GONE);
                    numbers_layout.setVisibility(View.GONE);
                }

                break;

            case R.id.touch_pad:
                // Always selects the trackpad and the button row, whatever was showing before.
                buttons_layout_up_down.setVisibility(View.VISIBLE);
                mDpad.setVisibility(View.GONE);
                mTrackpad.setVisibility(View.VISIBLE);
                numbers_layout.setVisibility(View.GONE);
                break;

            case R.id.btn_av:
                // The AV broadcast carries no extras.
                Intent intent2=new Intent(getResources().getString(R.string.av_tv_intent_broadcast_intent));
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent2);
                break;

            case R.id.btn_one:
                // Each digit button sends its own value as the number extra on the same action.
                Intent intent22=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent22.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        1);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent22);
                break;

            case R.id.btn_two:
                Intent intent222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        2);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent222);
                break;

            case R.id.btn_three:
                Intent intent2222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent2222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        3);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent2222);
                break;

            case R.id.btn_four:
                Intent intent22222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent22222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        4);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent22222);
                break;

            case R.id.btn_five:
                Intent intent222222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent222222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        5);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent222222);
                break;

            case R.id.btn_six:
                Intent intent2222222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent2222222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        6);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent2222222);
                break;

            case R.id.btn_seven:
                Intent intent22222222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent22222222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        7);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent22222222);
                break;

            case R.id.btn_eight:
                Intent intent222222222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent222222222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        8);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent222222222);
                break;

            case R.id.btn_nine:
                Intent intent2222222222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent2222222222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        9);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent2222222222);
                break;

            case R.id.btn_zero:
                Intent intent22222222222=new Intent(getResources().getString(R.string.numbers_intent_broadcast_intent));
                intent22222222222.putExtra(getActivity().getApplicationContext().getResources().getString(R.string.number_value_intent),
                        0);
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent22222222222);
                break;

        }
    }

    // Fragment lifecycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both interfaces are checked before either field is assigned, so a host that lacks one
        // fails at attach time rather than on a later null reference.
        if (!(context instanceof Listener)) {
            throw new ClassCastException(context.toString() + " must implement onStoreExtractedText().");
        }
        if (!(context instanceof ImeInfoInterface)) {
            throw new ClassCastException(context.toString() + " must implement ImeInfoInterface.");
        }
        mListener = (Listener) context;
        mImeInfoInterface = (ImeInfoInterface) context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as a fragment view must be. The fragment manager adds it to
        // the container.
        View rootView = inflater.inflate(R.layout.remote_input_fragment, container, false);
        // Resets the logging tally for the new view.
        mDpadKeyEventsSeen = 0;
        mDpad = (DpadView) rootView.findViewById(R.id.dpad);
        mDpad.setListener(mDpadViewListener);
        mTrackpad = (TrackpadView) rootView.findViewById(R.id.trackpad);
        mTrackpad.setListener(mTrackpadListener);
        mNavContainer = (ViewGroup) rootView.findViewById(R.id.nav_container);
        mGamepad = (ViewGroup) rootView.findViewById(R.id.gamepad_layout);
        mGamepadView = (GamepadView) rootView.findViewById(R.id.gamepad);
        mGamepadView.setListener(mGamepadListener);
        // The gamepad is given its joystick view from the same layout before it handles any input.
        mGamepadView.initialize(rootView.findViewById(R.id.gp_joystick));
        numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        volup = (ImageView) rootView.findViewById(R.id.volup);
        voldown = (ImageView) rootView.findViewById(R.id.voldown);
        power = (ImageView) rootView.findViewById(R.id.power);
        btn_av = (ImageView) rootView.findViewById(R.id.btn_av);
        btn_one = (ImageView) rootView.findViewById(R.id.btn_one);
        btn_two = (ImageView) rootView.findViewById(R.id.btn_two);
        btn_three = (ImageView) rootView.findViewById(R.id.btn_three);
        btn_four = (ImageView) rootView.findViewById(R.id.btn_four);
        btn_five = (ImageView) rootView.findViewById(R.id.btn_five);
        btn_six = (ImageView) rootView.findViewById(R.id.btn_six);
        btn_seven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btn_eight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btn_nine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btn_zero = (ImageView) rootView.findViewById(R.id.btn_zero);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        chanel_up = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanel_down = (ImageView) rootView.findViewById(R.id.chanel_down);
        buttons_layout_up_down = (LinearLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        trackpad_btn = (ImageView) rootView.findViewById(R.id.trackpad_btn);
        D_pad = (ImageView) rootView.findViewById(R.id.D_Pad);
        Mangage_Conn = (ImageView) rootView.findViewById(R.id.manage_connection);
        Touch_Pad = (ImageView) rootView.findViewById(R.id.touch_pad);
        dpadlo = (RelativeLayout) rootView.findViewById(R.id.dpadlo);
        // These five buttons, and the digit, mute and channel buttons below, are all routed
        // through this fragment's onClick.
        numpad_buttton.setOnClickListener(this);
        trackpad_btn.setOnClickListener(this);
        D_pad.setOnClickListener(this);
        Mangage_Conn.setOnClickListener(this);
        Touch_Pad.setOnClickListener(this);

        // Returns true, so the touch is consumed and no click is produced. Down broadcasts the
        // power action with the stop extra set to false; up sends the same action with it set to
        // true after a delay.
        power.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        power.setImageResource(R.drawable.power_on);
                        Intent intent=new Intent(getResources().getString(R.string.power_off_intent_broadcast_intent));
                        intent.putExtra(getResources().getString(R.string.stop_power_off_intent),false);
                        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                        break;

                    case MotionEvent.ACTION_UP:
                        power.setImageResource(R.drawable.power_on);
                        // The release broadcast is delayed 150 ms, so even a very short tap gives
                        // a press-and-release pair with some length. The context and strings
                        // are read before posting, so the runnable does not need the fragment
                        // to still be attached when it runs.
                        final Context powerAppContext = getActivity().getApplicationContext();
                        final String powerAction = getResources().getString(R.string.power_off_intent_broadcast_intent);
                        final String powerStopExtra = getResources().getString(R.string.stop_power_off_intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(powerAction);
                                intent.putExtra(powerStopExtra,true);
                                LocalBroadcastManager.getInstance(powerAppContext).sendBroadcast(intent);
                            }
                        }, 150);
                        break;
                }

                return true;
            }
        });

        btn_av.setOnClickListener(this);
        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        btn_six.setOnClickListener(this);
        btn_seven.setOnClickListener(this);
        btn_eight.setOnClickListener(this);
        btn_nine.setOnClickListener(this);
        btn_zero.setOnClickListener(this);
        mute.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);


        // The up button reuses the volume_down action with is_volume_down set to false. On release
        // it sends stop_volume_down_broadcast_intent with false, 150 ms later.
        volup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Intent intent=new Intent(getResources().getString(R.string.volume_down_broadcast_intent));
                        intent.putExtra(getResources().getString(R.string.is_volume_down),false);
                        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                        break;

                    case MotionEvent.ACTION_UP:

                        final Context volumeUpAppContext = getActivity().getApplicationContext();
                        final String stopVolumeUpAction = getResources().getString(R.string.stop_volume_down_broadcast_intent);
                        final String volumeDownExtra = getResources().getString(R.string.is_volume_down);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(stopVolumeUpAction);
                                intent.putExtra(volumeDownExtra,false);
                                LocalBroadcastManager.getInstance(volumeUpAppContext).sendBroadcast(intent);
                            }
                        }, 150);
                        break;
                }

                return true;
            }
        });

        // The down button sends the same action with is_volume_down set to true. On release it
        // sends stop_volume_down_broadcast_intent_new with true, 150 ms later. Both touch phases
        // set the same image.
        voldown.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        voldown.setImageResource(R.drawable.arrrow_up_button_selectr);
                        Intent intent=new Intent(getResources().getString(R.string.volume_down_broadcast_intent));
                        intent.putExtra(getResources().getString(R.string.is_volume_down),true);
                        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
                        break;

                    case MotionEvent.ACTION_UP:
                        voldown.setImageResource(R.drawable.arrrow_up_button_selectr);
                        final Context volumeDownAppContext = getActivity().getApplicationContext();
                        final String stopVolumeDownAction = getResources().getString(R.string.stop_volume_down_broadcast_intent_new);
                        final String volumeDownExtra = getResources().getString(R.string.is_volume_down);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(stopVolumeDownAction);
                                intent.putExtra(volumeDownExtra,true);
                                LocalBroadcastManager.getInstance(volumeDownAppContext).sendBroadcast(intent);
                            }
                        }, 150);
                        break;
                }

                return true;
            }
        });

        // Each id must exist in the layout. If findViewById returned null, setupButton would throw
        // a NullPointerException when it attaches a listener.
        final int[] buttonIds = new int[] {
                R.id.back_btn,
                R.id.home_btn,
                R.id.mic_btn,
                R.id.gp_back_btn,
                R.id.gp_home_btn,
                R.id.play_pause_btn,
                R.id.gp_button_center
        };
        for (int buttonId : buttonIds) {
            setupButton(rootView.findViewById(buttonId));
        }

        // The mic button is the speech orb itself, so it is both a button wired by setupButton and
        // the listening animation.
        mSpeechOrb = (SpeechOrbView) rootView.findViewById(R.id.mic_btn);


        // Restores the listening animation if recording is already on when the view is built. With
        // no remote attached yet, isVoiceRecording returns false.
        if (isVoiceRecording()) {
            showVoiceSearchAnimation();
        }

        // Applies the stored control mode, which also resets the trackpad and the logging tally.
        setControlMode(RemotePreferences.getControlMode(getActivity()));

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start keeps the field's initial MEDIA_PLAY.
        if (savedInstanceState != null) {
            mNextPlayPauseKeyCode = savedInstanceState.getInt(KEY_NEXT_PLAY_PAUSE_KEYCODE,
                    KeyEvent.KEYCODE_MEDIA_PLAY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored mode on every resume, so the visible control always matches the
        // stored preference.
        setControlMode(RemotePreferences.getControlMode(getActivity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the trackpad's in-progress state, so a gesture cut short by the pause is not
        // carried over.
        mTrackpad.reset();
    }

    @Override
    public void onDetach() {
        // The keyboard is hidden before mListener is cleared, so the current text still reaches
        // onStoreExtractedText.
        hideIme();
        mListener = null;
        mImeInfoInterface = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        // Stores the code the next play/pause press will send, which onCreate reads back.
        outBundle.putInt(KEY_NEXT_PLAY_PAUSE_KEYCODE, mNextPlayPauseKeyCode);
    }

    // Public Interface

    /**
     * Attaches remote interface that provides methods to pass UI events to.
     */
    public void attachRemoteInterface(RemoteInterface remoteInterface) {
        // Null is accepted and makes every later send a no-op.
        mRemoteInterface = remoteInterface;
    }

    /**
     * Toggle keyboard input mode.
     */
    public void toggleKeyboard() {
        // Opening goes through setKeyboardVisible directly, skipping the checks in showIme.
        setKeyboardVisible(!mKeyboardVisible);
    }

    /**
     * Show the keyboard.
     */
    public void showIme() {
        // Does nothing unless the fragment is attached and visible, because opening the keyboard
        // inflates into the activity window and reads from the host.
        if (getActivity() == null || !isVisible()) {
            return;
        }
        setKeyboardVisible(true);
    }

    /**
     * Hide the keyboard.
     */
    public void hideIme() {
        // With no keyboard view present, only the flag is cleared.
        setKeyboardVisible(false);
    }

    /**
     * Notify an tap event on D-Pad
     */
    public void handleDpadKeyEvent() {
        // Tested before incrementing, so the first event after a reset (count 0) is logged.
        if (mDpadKeyEventsSeen % DPAD_EVENT_MULTIPLE == 0) {
            CoreRemoteActivity.logButtonEvent(getActivity(), R.string.category_button,
                    R.string.action_dpad);
        }
        mDpadKeyEventsSeen++;
    }

    /**
     * Shows or hides the keyboard input view.
     */
    private void setKeyboardVisible(boolean visible) {
        // The flag is set first, so toggleKeyboard and onBackPressed see the new state even when
        // no view is removed.
        mKeyboardVisible = visible;
        if (visible) {
            // Creates the keyboard view and adds it to the window on first use.
            ImeInterceptView captureView = getInterceptor();
            // Restores the text and selection that the host stored when the keyboard was last
            // hidden, so typing continues where it left off.
            ExtractedText savedExtractedText = mImeInfoInterface.getImeExtractedText();
            EditorInfo editorInfo = mImeInfoInterface.getImeEditorInfo();
            captureView.setEditorInfo(editorInfo);
            if (savedExtractedText != null) {
                captureView.setText(savedExtractedText.text);
                captureView.setSelection(savedExtractedText.selectionStart,
                        savedExtractedText.selectionEnd);
            }
            captureView.showKeyboard();
            // Shows the field's hint text when the TV supplies one; a null EditorInfo or empty
            // hint hides the label.
            if (editorInfo != null) {
                mHint.setText(editorInfo.hintText);
                if (TextUtils.isEmpty(editorInfo.hintText)) {
                    mHint.setVisibility(View.GONE);
                } else {
                    mHint.setVisibility(View.VISIBLE);
                }
            } else {
                mHint.setText("");
                mHint.setVisibility(View.GONE);
            }
        } else if (mTextCapture != null) {
            mTextCapture.hideKeyboard();
            mTextCapture.setEditorInfo(null);
            // Snapshots the local text and selection for the host, which hands them back through
            // getImeExtractedText on the next open.
            ExtractedText extractedText = new ExtractedText();
            extractedText.text = mTextCapture.getText();
            extractedText.selectionStart = mTextCapture.getSelectionStart();
            extractedText.selectionEnd = mTextCapture.getSelectionEnd();
            if (mListener != null) {
                mListener.onStoreExtractedText(extractedText);
            }
            // The root is copied to a local variable because the next getInterceptor call assigns
            // a new view to mTextCaptureRoot. The delayed runnable therefore removes this root and
            // not the new one.
            final View captureRoot = mTextCaptureRoot;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ((ViewGroup) captureRoot.getParent()).removeView(captureRoot);
                }
            }, captureRoot.getContext().getResources().getInteger(
                    R.integer.touchpad_interval_normal_ms));
            // Hidden at once by alpha 0 and removed after the same interval the hint animation
            // uses.
            mTextCaptureRoot.setAlpha(0f);
            // Cleared so that the next open inflates a fresh view.
            mTextCapture = null;
        }
    }

    /**
     * Sending test bundle data to the server for testing the bundle data transmission.
     */
    private void sendBundle() {
        final Bundle bundle = new Bundle();
        final byte byteValue = 4;
        bundle.putByte("bytekey", byteValue);
        final int intValue = 23;
        bundle.putInt("intKey", intValue);
        final long longValue = 33235;
        bundle.putLong("longKey", longValue);
        final float floatValue = 45.66f;
        bundle.putFloat("floatKey", floatValue);
        bundle.putBoolean("booleanKey", true);
        final String str = "hello server, how are you?";
        bundle.putString("stringKey", str);

        if (mRemoteInterface != null) {
            try {
                Log.v(TAG, "sendBundle: _S_HELLO");
                mRemoteInterface.sendBundle(1, bundle);
            } catch (InvalidParameterException e) {
                Log.e(TAG, "Bundle not sent. Error: " + e);
            }
        }
    }

    /**
    * @return True if voice recorder(mic) is currently on and listening user's audio input.
    */
    public boolean isVoiceRecording() {
        // Returns false when no remote is attached.
        if (mRemoteInterface != null) {
            return mRemoteInterface.isRecording();
        }
        return false;
    }

    private void startVoice() {
        // Without permission it asks for it first. onRequestPermissionsResult calls startVoice
        // again on grant, and that call finds the permission granted.
        if (!isMicPermissionGranted()) {
            requestMicPermission();
        } else if (mRemoteInterface != null) {
            mRemoteInterface.startVoice();
        }
    }

    public void showVoiceSearchAnimation() {
        mSpeechOrb.showListening();
    }

    public void stopVoice() {
        if (mRemoteInterface != null) {
            mRemoteInterface.stopVoice();
        }
    }

    public void stopVoiceSearchAnimation() {
        mSpeechOrb.showNotListening();
    }

    public void setSoundLevel(int soundNow) {
        mSpeechOrb.setSoundLevel(soundNow);
    }

    public void updateCompletionInfo(CompletionInfo[] completions) {
        // Completions arriving while the keyboard is closed are dropped.
        if (mTextCapture != null) {
            mTextCapture.updateCompletionInfo(completions);
        }
    }

    /**
     * Sets the control mode: 0 shows the D-pad, 1 the trackpad and 2 the gamepad.
     */
    public void setControlMode(int mode) {
        // Every branch resets the trackpad. A mode value outside the three cases changes nothing
        // except the logging tally.
        mDpadKeyEventsSeen = 0;
        switch (mode) {
            case RemotePreferences.DPAD_CONTROL_MODE:
                mNavContainer.setVisibility(View.VISIBLE);
                mDpad.setVisibility(View.VISIBLE);
                mTrackpad.setVisibility(View.GONE);
                mTrackpad.reset();
                mGamepad.setVisibility(View.GONE);
                break;
            case RemotePreferences.SWIPE_CONTROL_MODE:
                mNavContainer.setVisibility(View.VISIBLE);
                mDpad.setVisibility(View.GONE);
                mTrackpad.setVisibility(View.VISIBLE);
                mTrackpad.reset();
                mGamepad.setVisibility(View.GONE);
                break;
            case RemotePreferences.GAMEPAD_CONTROL_MODE:
                // The gamepad hides mNavContainer; the D-pad and trackpad modes show it again.
                mNavContainer.setVisibility(View.GONE);
                mDpad.setVisibility(View.GONE);
                mTrackpad.setVisibility(View.GONE);
                mTrackpad.reset();
                mGamepad.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void setupButton(View button) {
        // Both listeners go on every button. The touch listener sends keys and the click listener
        // handles only the mic.
        button.setOnClickListener(mButtonClickListener);
        button.setOnTouchListener(mButtonTouchListener);
    }
    /**
     * Creates the keyboard input view on first use and returns it.
     */
    private ImeInterceptView getInterceptor() {
        // The view is added to the content_parent view of the activity window, outside this
        // fragment's own layout.
        if (mTextCapture == null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            ViewGroup parent = (ViewGroup) getActivity().getWindow()
                    .getDecorView()
                    .findViewById(R.id.content_parent);
            // The parent is passed only for layout parameters. The view is attached at the end of
            // this block, after its hint and listeners are set up.
            mTextCaptureRoot = inflater.inflate(R.layout.ime_intercept, parent, false);
            // Tapping the root view, outside the edit field, hides the keyboard.
            mTextCaptureRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideIme();
                }
            });
            mTextCapture = (ImeInterceptView) mTextCaptureRoot.findViewById(R.id.ime_intercept);
            mTextCapture.setInterceptor(mInterceptor);
            int hintTextSize = getResources().getDimensionPixelSize(
                    R.dimen.ime_editor_hint_text_size);
            int textSize = getResources().getDimensionPixelSize(
                    R.dimen.ime_editor_text_size);
            int verticalMargin = getResources().getDimensionPixelSize(
                    R.dimen.ime_editor_text_vertical_margin);
            final float translationYFocused = HINT_TEXT_TRANSLATION_Y_FOCUSED;
            // The unfocused hint is scaled up to the size of the typed text and moved down past
            // it, so it reads like a placeholder. Example: hint 24 px and text 48 px give scale
            // 2.0 and an offset of the margin plus 48 px.
            final int translationYUnfocused = verticalMargin + textSize;
            final float scaleFocused = HINT_TEXT_SCALE_FOCUSED;
            final float scaleUnfocused = (float) textSize / hintTextSize;
            final int colorUnfocused = getResources().getColor(
                    R.color.ime_editor_hint_text_color_unfocused);
            final int colorFocused = getResources().getColor(R.color.ime_editor_hint_text_color);
            // The same interval sets the hint animation length and the delay before the keyboard
            // view is removed.
            final int nTime = getResources().getInteger(
                    R.integer.touchpad_interval_normal_ms);
            final Interpolator interpolator = getInterpolator();
            mHint = (TextView) mTextCaptureRoot.findViewById(R.id.hint);
            // A top-left pivot keeps the hint's left and top edges fixed while it scales.
            mHint.setPivotX(0);
            mHint.setPivotY(0);
            mHint.setAlpha(HINT_TEXT_ALPHA_UNFOCUSED);
            mHint.setScaleX(scaleUnfocused);
            mHint.setScaleY(scaleUnfocused);
            mHint.setTranslationY(translationYUnfocused);
            mLastSeenTextLength = 0;
            mTextCapture.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The hint animates on the two empty and non-empty transitions only.
                    // clearAnimation is called first so the new animation starts from the hint's
                    // current state.
                    if (s.length() == 0 && mLastSeenTextLength != 0) {
                        mHint.clearAnimation();
                        ViewPropertyAnimator animator = mHint.animate()
                                .translationY(translationYUnfocused)
                                .scaleX(scaleUnfocused)
                                .scaleY(scaleUnfocused)
                                .alpha(HINT_TEXT_ALPHA_UNFOCUSED)
                                .setDuration(nTime);
                        if (interpolator != null) {
                            animator.setInterpolator(interpolator);
                        }
                        addTextColorAnimation(animator, mHint, colorUnfocused);
                    } else if (s.length() != 0 && mLastSeenTextLength == 0) {
                        mHint.clearAnimation();
                        ViewPropertyAnimator animator = mHint.animate()
                                .translationY(translationYFocused)
                                .scaleX(scaleFocused)
                                .scaleY(scaleFocused)
                                .alpha(HINT_TEXT_ALPHA_FOCUSED)
                                .setDuration(nTime);
                        if (interpolator != null) {
                            animator.setInterpolator(interpolator);
                        }
                        addTextColorAnimation(animator, mHint, colorFocused);
                    }
                    // Recorded after each change so the next call can detect a transition.
                    mLastSeenTextLength = s.length();
                }
            });
            parent.addView(mTextCaptureRoot);
        }
        return mTextCapture;
    }

    /**
     * Splits both colors into red, green and blue and blends each channel linearly by the
     * animation fraction. The result is written to mHint with alpha forced to 0xff. Example: red
     * going from 0x80 to 0xff at fraction 0.5 gives 255×0.5 + 128×0.5 = 191.
     */
    public void addTextColorAnimation(ViewPropertyAnimator animator, final TextView textView,
            int targetColor) {
        
        // Animate text color change only on KitKat and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only the RGB bits of the target are used, so its alpha channel has no effect.
            final int targetRed = (targetColor & 0xff0000) >> 16;
            final int targetGreen = (targetColor & 0xff00) >> 8;
            final int targetBlue = targetColor & 0xff;
            // The start color is read once, when the animation is set up, not on each frame.
            final int currentRed = (textView.getCurrentTextColor() & 0xff0000) >> 16;
            final int currentGreen = (textView.getCurrentTextColor() & 0xff00) >> 8;
            final int currentBlue = textView.getCurrentTextColor() & 0xff;
            animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                    mHint.setTextColor(
                            (((int) (targetRed * fraction + currentRed * (1f - fraction)) & 0xff)
                                    << 16)
                                    + (((int) (targetGreen * fraction
                                            + currentGreen * (1f - fraction)) & 0xff)
                                    << 8)
                                    + ((int) (targetBlue * fraction
                                            + currentBlue * (1f - fraction)) & 0xff)
                                    + 0xff000000);
                }
            });
        } else {
            // ViewPropertyAnimator.setUpdateListener is not available before KitKat, so on older
            // devices the color changes at once.
            textView.setTextColor(targetColor);
        }
    }

    @SuppressLint("NewApi")
    private Interpolator getInterpolator() {
        // fast_out_slow_in needs API 21. Callers receive null below that and keep the animator's
        // default interpolator.
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(getActivity(),
                    android.R.interpolator.fast_out_slow_in);
        }
        return null;
    }

    public void sendKeyPress(int i) {
        // Sends a complete press as an immediate down and up pair; nothing is sent without a
        // remote.
        if (mRemoteInterface != null) {
            mRemoteInterface.sendKeyEvent(i, KeyEvent.ACTION_DOWN);
            mRemoteInterface.sendKeyEvent(i, KeyEvent.ACTION_UP);
        }
    }

    public void toggleVoice() {
        // Without a remote, the mic button does nothing.
        if (mRemoteInterface == null) {
            return;
        }
        if (mRemoteInterface.isRecording()) {
            stopVoice();
        } else {
            startVoice();
        }
    }

    /**
     * Media Play/Pause switches.
     */
    public int getPlayPauseKeyCode() {
        // Flips on every call. Example: PLAY stored returns PLAY and stores PAUSE; the next call
        // returns PAUSE.
        int res = mNextPlayPauseKeyCode;
        if (mNextPlayPauseKeyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            mNextPlayPauseKeyCode = KeyEvent.KEYCODE_MEDIA_PAUSE;
        } else {
            mNextPlayPauseKeyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
        }
        return res;
    }

    /**
     * Media Play/Pause switches.
     */
    public int getPlayPauseKeyCode(int action) {
        // Flips only for ACTION_UP, so the down and up of a single press return the same code.
        int res = mNextPlayPauseKeyCode;
        if (action == KeyEvent.ACTION_UP) {
            if (mNextPlayPauseKeyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                mNextPlayPauseKeyCode = KeyEvent.KEYCODE_MEDIA_PAUSE;
            } else {
                mNextPlayPauseKeyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
            }
        }
        return res;
    }

    /**
     * @return Whether or not this fragment consumes the back event.
     */
    public boolean onBackPressed() {
        // Back is consumed only while the keyboard flag is set, and it closes the keyboard.
        if (!mKeyboardVisible) {
            return false;
        }
        setKeyboardVisible(false);
        return true;
    }

    /**
     * @return if mic permission is granted.
     */
    private boolean isMicPermissionGranted() {
        // Each check also stores true under the permission-dialog preference key, before the
        // actual permission is read.
        SharedPreference.getInstance().saveBooleanToPreferences(getResources().getString(R.string.permission_dialoug_pref),true,getActivity().getApplicationContext());
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests mic permission
     */
    private void requestMicPermission() {
        // Request code 1 is the only code onRequestPermissionsResult acts on.
        requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO },
                1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array is handled the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startVoice();
                } else {
                    Log.w(TAG, "Microphone permission denied.");
                    if (mListener != null) {
                        mListener.onMicPermissionDenied();
                    }
                }
                break;
            default:
                return;
        }
    }

}
