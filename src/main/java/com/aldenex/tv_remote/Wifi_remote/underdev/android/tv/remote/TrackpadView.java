/*
 * Turns finger gestures into D-pad key codes for a Listener. ACTION_DOWN records an anchor point
 * and schedules a long-press task. Each MOVE measures the offset from the anchor along its
 * dominant axis and emits one key per full step, moving the anchor by that step. UP reports a tap
 * only if the finger never moved past the touch slop and no long press fired. reset() ends every
 * gesture and releases a held long press.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch surface for moving around the TV: each swipe step gives a D-pad key in its direction, a
 * tap gives center, and a long press gives center down, then center up when the finger lifts.
 */
public class TrackpadView extends View {

    public interface Listener {
        void onTrackpadEvent(int keyCode);

        void onLongPressCenterDown();

        void onLongPressCenterUp();
    }

    /** The distance, in dip, that a swipe travels for one D-pad key. */
    private static final float STEP_DIP = 48;

    private Listener mListener;
    /**
     * Step length in pixels; at density 2.0 it is 48 * 2 = 96 px.
     */
    private final float mStep;
    private final int mTouchSlop;
    /**
     * The anchor advances by whole steps rather than jumping to the finger, so leftover distance
     * counts toward the next key.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Set once the finger passes the touch slop; this blocks the tap on UP and cancels the long
     * press.
     */
    private boolean mMoved;
    private boolean mLongPressed;
    /**
     * True only between ACTION_DOWN and reset(), so a MOVE or UP without a preceding DOWN is
     * ignored.
     */
    private boolean mTracking;

    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            mLongPressed = true;
            if (mListener != null) {
                mListener.onLongPressCenterDown();
            }
        }
    };

    public TrackpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStep = STEP_DIP * getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /** Forgets the gesture in progress; a long press already reported is released. */
    public void reset() {
        removeCallbacks(mLongPress);
        if (mLongPressed && mListener != null) {
            mListener.onLongPressCenterUp();
        }
        mLongPressed = false;
        mMoved = false;
        mTracking = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any leftover gesture first; if a long press is still held, center up is
                // reported before the new gesture starts.
                reset();
                mTracking = true;
                mLastX = event.getX();
                mLastY = event.getY();
                // Fires after the system long-press timeout unless movement past the slop, UP or
                // CANCEL removes it first.
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                // While center is held by a long press, moves emit no D-pad keys.
                if (mTracking && !mLongPressed) {
                    onMove(event.getX() - mLastX, event.getY() - mLastY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mTracking && !mMoved && !mLongPressed && mListener != null) {
                    mListener.onTrackpadEvent(KeyEvent.KEYCODE_DPAD_CENTER);
                }
                // Releases a long press with onLongPressCenterUp and clears the gesture flags.
                reset();
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onMove(float dx, float dy) {
        if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
            mMoved = true;
            removeCallbacks(mLongPress);
        }
        // A tie goes to the horizontal axis, so an exact diagonal counts as left or right.
        boolean horizontal = Math.abs(dx) >= Math.abs(dy);
        float distance = horizontal ? dx : dy;
        // At most one key per MOVE event. With a 96 px step, dx = 200 gives RIGHT and moves the
        // anchor 96 px; the next move then measures 104 px and gives another RIGHT.
        if (Math.abs(distance) < mStep) {
            return;
        }
        int keyCode = horizontal
                ? (distance > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT)
                : (distance > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        if (horizontal) {
            mLastX += Math.signum(distance) * mStep;
        } else {
            mLastY += Math.signum(distance) * mStep;
        }
        if (mListener != null) {
            mListener.onTrackpadEvent(keyCode);
        }
    }
}
