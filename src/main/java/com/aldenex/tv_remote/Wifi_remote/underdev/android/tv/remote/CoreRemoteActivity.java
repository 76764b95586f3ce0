/*
 * Connects the device list, the remote fragment and a RemoteConnection. DeviceListFragment reports
 * a chosen TV, connect opens a RemoteConnection, and that connection's callbacks either swap in a
 * RemoteInputFragment or bring the list back. Button fragments reach this activity through local
 * broadcasts, which mKeyReceiver turns into key events. IME state from the TV is cached here for
 * the fragment to read through ImeInfoInterface. A non-null mRemoteFragment is the single sign
 * that the remote is showing; the options menu and all forwarding depend on it.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.widget.DeviceListFragment;

/**
 * The Wi-Fi remote's main screen. Until the first-run part is done it hands over to
 * FirstRunActivity. Then it lists the TVs on the network; with a TV chosen, or one saved for this
 * Wi-Fi network, it connects and shows the remote, and it goes back to the list when the
 * connection fails or drops.
 */
public class CoreRemoteActivity extends FragmentActivity implements DeviceListFragment.Listener,
        RemoteInputFragment.Listener, ImeInfoInterface, RemoteConnection.Listener {

    private static final String TAG = "AtvRemote.CoreRemote";

    /**
     * Null whenever no connection is open. connect replaces it; disconnect and onDestroy close and
     * clear it.
     */
    private RemoteConnection mConnection;
    /**
     * Set only in onConnected and cleared only in showDeviceList.
     */
    private RemoteInputFragment mRemoteFragment;
    /**
     * The last editor state from the TV, kept for getImeEditorInfo; null until the first
     * onShowIme.
     */
    private EditorInfo mEditorInfo;
    /**
     * Updated by onShowIme when that call carries text, and by the fragment through
     * onStoreExtractedText.
     */
    private ExtractedText mExtractedText;

    /** Turns the remote fragment's broadcasts into key events for the TV. */
    private final BroadcastReceiver mKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(getString(R.string.numbers_intent_broadcast_intent))) {
                // The -1 default for a missing extra matches no branch, so such a broadcast is
                // ignored.
                int value = intent.getIntExtra(getString(R.string.number_value_intent), -1);
                if (value >= 0 && value <= 9) {
                    // KEYCODE_0 to KEYCODE_9 are consecutive, so a value of 7 gives KEYCODE_7,
                    // sent as a down and up pair.
                    sendKeyPress(KeyEvent.KEYCODE_0 + value);
                } else if (value == 10) {
                    // Mute is only pressed here; the release comes later from the stop_mute
                    // broadcast.
                    sendKey(KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.ACTION_DOWN);
                } else if (value == 11) {
                    sendKeyPress(KeyEvent.KEYCODE_CHANNEL_UP);
                } else if (value == 12) {
                    sendKeyPress(KeyEvent.KEYCODE_CHANNEL_DOWN);
                }
            } else if (action.equals(getString(R.string.stop_mute_broadcast_intent))) {
                sendKey(KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.ACTION_UP);
            } else if (action.equals(getString(R.string.av_tv_intent_broadcast_intent))) {
                sendKeyPress(KeyEvent.KEYCODE_TV_INPUT);
            } else if (action.equals(getString(R.string.power_off_intent_broadcast_intent))) {
                boolean stop = intent.getBooleanExtra(getString(R.string.stop_power_off_intent), false);
                // Power is held like mute: the first broadcast presses it, and a later one with
                // the stop extra set to true releases it.
                sendKey(KeyEvent.KEYCODE_POWER, stop ? KeyEvent.ACTION_UP : KeyEvent.ACTION_DOWN);
            } else {
                // Every other registered action is a volume action. volume_down_broadcast_intent
                // presses the key, the two stop actions release it, and is_volume_down picks which
                // key. For example, volume_down_broadcast_intent without the extra presses
                // VOLUME_UP.
                boolean down = intent.getBooleanExtra(getString(R.string.is_volume_down), false);
                int keyCode = down ? KeyEvent.KEYCODE_VOLUME_DOWN : KeyEvent.KEYCODE_VOLUME_UP;
                sendKey(keyCode, action.equals(getString(R.string.volume_down_broadcast_intent))
                        ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP);
            }
        }
    };

    /** The app's button-event log; its metrics are off (see PrimesSettings), so it goes to logcat. */
    public static void logButtonEvent(Activity activity, int categoryRes, int actionRes) {
        Log.i(TAG, "Button event: " + activity.getString(categoryRes) + " / "
                + activity.getString(actionRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so an unfinished first run leaves this activity with no
        // layout, receiver or connection.
        if (!isFirstRunDone()) {
            startActivity(new Intent(this, FirstRunActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.core_remote_activity);
        // On Wi-Fi this brings up ClientListenerService and its notification.
        startService(new Intent(this, OnWifiChangedService.class));
        IntentFilter filter = new IntentFilter();
        // These are the actions the receiver handles. Any new action that is not a number, mute,
        // input or power action lands in the volume branch.
        for (int action : new int[] {R.string.numbers_intent_broadcast_intent,
                R.string.stop_mute_broadcast_intent, R.string.av_tv_intent_broadcast_intent,
                R.string.power_off_intent_broadcast_intent, R.string.volume_down_broadcast_intent,
                R.string.stop_volume_down_broadcast_intent,
                R.string.stop_volume_down_broadcast_intent_new}) {
            filter.addAction(getString(action));
        }
        // Local broadcasts stay inside this process; the receiver is removed in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mKeyReceiver, filter);
        // The list shows first; a saved TV's remote replaces it only once onConnected fires.
        showDeviceList();
        DeviceInfo saved = RemotePreferences.getDeviceInfo(this);
        if (saved != null) {
            connect(saved);
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mKeyReceiver);
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
        }
        super.onDestroy();
    }

    /** The checks FirstRunActivity makes: terms acknowledged, permissions informed and granted. */
    private boolean isFirstRunDone() {
        // All three conditions must hold. If the location permission is revoked later, the next
        // launch goes back to FirstRunActivity.
        return RemotePreferences.getIsTOSAcked(this)
                && RemotePreferences.getIsPermissionsInformed(this)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    private void showDeviceList() {
        // Cleared before the swap so that onPrepareOptionsMenu, rerun by invalidateOptionsMenu,
        // hides the remote items.
        mRemoteFragment = null;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_parent, new DeviceListFragment())
                .commitAllowingStateLoss();
        invalidateOptionsMenu();
    }

    private void connect(DeviceInfo device) {
        if (mConnection != null) {
            // Closes the old link first so only one connection is open at a time; the field is
            // overwritten just below.
            mConnection.close();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Passes the screen size in pixels, and this activity as the listener for connection and
        // IME callbacks.
        mConnection = new RemoteConnection(device, metrics.widthPixels, metrics.heightPixels, this);
        mConnection.connect();
    }

    /** Goes back to the device list, closing the connection (Manage connection). */
    private void disconnect() {
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
        }
        showDeviceList();
    }

    private void sendKey(int keyCode, int action) {
        if (mConnection != null) {
            // Keys pressed while there is no connection are dropped.
            mConnection.sendKeyEvent(keyCode, action);
        }
    }

    private void sendKeyPress(int keyCode) {
        // A full press is a down followed by an up.
        sendKey(keyCode, KeyEvent.ACTION_DOWN);
        sendKey(keyCode, KeyEvent.ACTION_UP);
    }

    @Override
    public void onBackPressed() {
        // The remote fragment gets the first chance to use the back key; the activity handles it
        // only if the fragment declines.
        if (mRemoteFragment != null && mRemoteFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remote_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean remoteShown = mRemoteFragment != null;
        menu.findItem(R.id.menu_keyboard).setVisible(remoteShown);
        menu.findItem(R.id.menu_control_mode).setVisible(remoteShown);
        int[] modeItems = {R.id.menu_mode_dpad, R.id.menu_mode_trackpad, R.id.menu_mode_gamepad};
        // The stored mode is used as an index into modeItems, so a value outside 0 to 2 leaves no
        // item checked.
        int mode = RemotePreferences.getControlMode(this);
        if (mode >= 0 && mode < modeItems.length) {
            menu.findItem(modeItems[mode]).setChecked(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The keyboard item acts only while the remote shows; otherwise the selection falls
        // through to super.
        if (id == R.id.menu_keyboard && mRemoteFragment != null) {
            mRemoteFragment.toggleKeyboard();
        } else if (id == R.id.menu_mode_dpad) {
            setControlMode(RemotePreferences.DPAD_CONTROL_MODE);
        } else if (id == R.id.menu_mode_trackpad) {
            setControlMode(RemotePreferences.SWIPE_CONTROL_MODE);
        } else if (id == R.id.menu_mode_gamepad) {
            setControlMode(RemotePreferences.GAMEPAD_CONTROL_MODE);
        } else if (id == R.id.menu_licenses) {
            startActivity(new Intent(this, LicenseActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void setControlMode(int mode) {
        // Saves the mode first so later fragments use it, then applies it to the fragment on
        // screen.
        RemotePreferences.setControlMode(this, mode);
        if (mRemoteFragment != null) {
            mRemoteFragment.setControlMode(mode);
        }
        invalidateOptionsMenu();
    }

    // DeviceListFragment.Listener

    @Override
    public void onNoDevices() {
    }

    /**
     * Like onNoDevices, these list events need no response here; the list keeps showing.
     */
    @Override
    public void onDevicesUpdated() {
    }

    @Override
    public void onNoConnectivity() {
    }

    @Override
    public void onDeviceSelected(DeviceInfo dev) {
        // Saved before OnWifiChangedService starts, so the notification built from the saved TV
        // names this one.
        RemotePreferences.saveDeviceInfo(this, dev);
        startService(new Intent(this, OnWifiChangedService.class));
        connect(dev);
    }

    // RemoteConnection.Listener

    @Override
    public void onConnected() {
        mRemoteFragment = new RemoteInputFragment();
        // The connection is attached before the fragment is committed, so the fragment already
        // holds it when it starts.
        mRemoteFragment.attachRemoteInterface(mConnection);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_parent, mRemoteFragment)
                .commitAllowingStateLoss();
        invalidateOptionsMenu();
    }

    @Override
    public void onConnectFailed() {
        connectionEnded(R.string.connection_failed);
    }

    @Override
    public void onDisconnected() {
        connectionEnded(R.string.connection_lost);
    }

    private void connectionEnded(int messageRes) {
        // With no connection the name is empty; the name fills the message's placeholder.
        String name = mConnection == null ? "" : mConnection.getDevice().getName();
        Toast.makeText(this, getString(messageRes, name), Toast.LENGTH_LONG).show();
        // A failed or lost connection always ends on the device list, with the connection closed
        // and cleared.
        disconnect();
    }

    @Override
    public void onShowIme(EditorInfo editorInfo, ExtractedText text) {
        mEditorInfo = editorInfo;
        // A null text keeps the previous extracted text.
        if (text != null) {
            mExtractedText = text;
        }
        // While the list shows, IME state is still stored but nothing is displayed.
        if (mRemoteFragment != null) {
            mRemoteFragment.showIme();
        }
    }

    @Override
    public void onHideIme() {
        if (mRemoteFragment != null) {
            mRemoteFragment.hideIme();
        }
    }

    @Override
    public void onCompletionInfo(CompletionInfo[] completions) {
        if (mRemoteFragment != null) {
            mRemoteFragment.updateCompletionInfo(completions);
        }
    }

    @Override
    public void onVoiceStarted() {
        if (mRemoteFragment != null) {
            mRemoteFragment.showVoiceSearchAnimation();
        }
    }

    @Override
    public void onVoiceStopped() {
        if (mRemoteFragment != null) {
            mRemoteFragment.stopVoiceSearchAnimation();
        }
    }

    @Override
    public void onSoundLevel(int level) {
        if (mRemoteFragment != null) {
            mRemoteFragment.setSoundLevel(level);
        }
    }

    // RemoteInputFragment.Listener

    @Override
    public void onStoreExtractedText(ExtractedText text) {
        mExtractedText = text;
    }

    @Override
    public void onMicPermissionDenied() {
        Toast.makeText(this, R.string.mic_permission_denied, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onManageConnection() {
        // Ends the same way as a lost connection, but shows no toast.
        disconnect();
    }

    // ImeInfoInterface

    @Override
    public ExtractedText getImeExtractedText() {
        // May be null before any text arrives from the TV or the fragment.
        return mExtractedText;
    }

    @Override
    public EditorInfo getImeEditorInfo() {
        return mEditorInfo;
    }
}
