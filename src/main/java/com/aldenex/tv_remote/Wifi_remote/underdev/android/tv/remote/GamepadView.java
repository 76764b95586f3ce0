/*
 * Turns touches on a circular pad into dpad key presses and moves a joystick view to follow the
 * finger. onTouchEvent routes each action to a handler that tracks at most one finger, the first
 * to land near the center. That finger's offset from the center becomes a direction bitmask, and
 * updateButtonState sends key down and up events to the listener for each bit that changed. After
 * every event the joystick is redrawn under the finger, pulled onto the pad's edge, or re-centered
 * when no finger is tracked. initialize must run before any touch arrives, and setListener before
 * the first direction change.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.aldenex.tv.remote.control.irremote.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class GamepadView extends FrameLayout {

  /**
   * Receives a KeyEvent action (ACTION_DOWN or ACTION_UP) with a dpad key code; a diagonal
   * produces two calls, one per direction.
   */
  public interface Listener {
    void onKeyEvent(int action, int keyCode);
  }

  private static final String TAG = "AtvRemote.GamepadView";
  private static final boolean DEBUG = false;

  // Rotation added to the touch angle before it is mapped to dpad directions (degrees)
  private static final int DPAD_ANGLE_CORRECTION = -5;

  // How wide is the tolerance for simple cardinal directions when deciding the gamepad state
  // (degrees)
  private static final int CARDINAL_DIRECTION_TOLERANCE = 27;

  private static final int INVALID_POINTER_ID = -1;

  // direction bitmasks
  private static final int BUTTON_STATE_NONE = 0;
  /**
   * Single-bit values, so a diagonal is the OR of two, e.g. RIGHT|DOWN = 10, and updateButtonState
   * can test each bit on its own.
   */
  private static final int BUTTON_STATE_DPAD_UP = 1;
  private static final int BUTTON_STATE_DPAD_DOWN = 2;
  private static final int BUTTON_STATE_DPAD_LEFT = 4;
  private static final int BUTTON_STATE_DPAD_RIGHT = 8;

  /**
   * Maps each direction bit to the key codes sent when that bit turns on or off; the iteration
   * order of this map sets the order of events within one update.
   */
  private static final Map<Integer, int[]> keyCodeMap =
      new HashMap<Integer, int[]>() {
        {
          put(
              BUTTON_STATE_DPAD_UP,
              new int[] {
                KeyEvent.KEYCODE_DPAD_UP,
              });
          put(
              BUTTON_STATE_DPAD_DOWN,
              new int[] {
                KeyEvent.KEYCODE_DPAD_DOWN,
              });
          put(
              BUTTON_STATE_DPAD_LEFT,
              new int[] {
                KeyEvent.KEYCODE_DPAD_LEFT,
              });
          put(
              BUTTON_STATE_DPAD_RIGHT,
              new int[] {
                KeyEvent.KEYCODE_DPAD_RIGHT,
              });
        }
      };

  private View mJoystick;

  private Listener mListener;
  /**
   * Mask last reported to the listener; updateButtonState compares against it, so reporting the
   * same mask twice sends nothing.
   */
  private int mCurrentButtonState = BUTTON_STATE_NONE;

  private float mCurrentX = 0;
  private float mCurrentY = 0;

  /**
   * Id of the one finger that drives the pad, or INVALID_POINTER_ID when none is tracked; other
   * fingers never change the direction.
   */
  private int mGamepadPointerId = INVALID_POINTER_ID;
  /**
   * Kept squared so the deadzone test compares against a squared length without taking a square
   * root.
   */
  private int mGamePadDeadzoneRadiusSquared;
  private int mInactiveElevation;
  private int mActiveElevation;

  public GamepadView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Keeps the parent from intercepting the touch stream, so a drag across the pad is not taken
    // over by a scrolling container.
    getParent().requestDisallowInterceptTouchEvent(true);
  }

  @Override
  public void onDetachedFromWindow() {
    getParent().requestDisallowInterceptTouchEvent(false);
    super.onDetachedFromWindow();
  }

  public void setListener(Listener listener) {
    mListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        handleActionDown(event);
        break;
      case MotionEvent.ACTION_MOVE:
        handleActionMove(event);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        handleActionUp(event);
        break;
      case MotionEvent.ACTION_CANCEL:
        // A cancelled gesture releases every held direction and forgets the finger, the same as
        // lifting it.
        updateButtonState(BUTTON_STATE_NONE);
        mGamepadPointerId = INVALID_POINTER_ID;
        break;
    }

    // The display is refreshed after every event, even one that changes nothing, so the joystick
    // snaps back to center once the tracked finger is gone.
    if (mGamepadPointerId != INVALID_POINTER_ID) {
      updateGamepadDisplay(true, mCurrentX, mCurrentY, mCurrentButtonState);
    } else {
      updateGamepadDisplay(false, 0, 0, mCurrentButtonState);
    }
    // Returning true claims the gesture; without it the view would not receive the later MOVE and
    // UP events.
    return true;
  }

  public void initialize(View joystick) {
    mJoystick = joystick;

    Resources resources = getContext().getResources();
    mActiveElevation = resources.getDimensionPixelSize(R.dimen.joystick_button_elevation_activated);
    mInactiveElevation = resources.getDimensionPixelSize(R.dimen.joystick_button_elevation);

    int deadzoneRadius = resources.getDimensionPixelSize(R.dimen.gp_deadzone_radius);
    // Squared once here; before this runs the threshold is zero and mJoystick is null.
    mGamePadDeadzoneRadiusSquared = deadzoneRadius * deadzoneRadius;

    updateJoystickElevation(mInactiveElevation);
  }

  private void updateJoystickElevation(float elevation) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mJoystick.setElevation(elevation);
    }
  }

  private void updateGamepadDisplay(boolean touched, float x, float y, int buttonState) {
    if (!touched) {
      // With no finger the position is the center, so the offset below is exactly zero and the
      // joystick sits centered.
      x = getWidth() / 2;
      y = getHeight() / 2;
    }

    if (buttonState != BUTTON_STATE_NONE) {
      updateJoystickElevation(mInactiveElevation);
    } else {
      updateJoystickElevation(mActiveElevation);
    }

    float radiusX = x - getWidth() / 2;
    float radiusY = y - getHeight() / 2;
    // The clamp circle's radius is half the width on both axes; the height does not enter it.
    float maxRadius = getWidth() / 2;

    if ((radiusX * radiusX + radiusY * radiusY) >= maxRadius * maxRadius) {
      // If the finger strays outside the boundaries of the pad, coerce the position of the
      // joystick to the edge
      float angleFraction =
          ((float) (Math.atan2(radiusY, radiusX) * 360 / (2 * Math.PI)) + 360f) % 360f / 360f;
      // atan2 gives -180..180 degrees; adding 360 and taking the remainder maps it to 0..360, then
      // back to radians, so the direction is kept. Example on a 200x200 pad: a finger at (300,
      // 100) is offset (200, 0), outside radius 100, at angle 0, so the joystick's center lands at
      // (200, 100).
      float radianAngle = (float) (angleFraction * (2 * Math.PI));
      mJoystick.setX((float) (getWidth() / 2 + Math.cos(radianAngle) * maxRadius) - mJoystick.getWidth() / 2);
      mJoystick.setY((float) (maxRadius * Math.sin(radianAngle) + getHeight() / 2) - mJoystick.getHeight() / 2);
    } else {
      // Inside the pad, the joystick is centered under the finger by subtracting half its own
      // size.
      mJoystick.setX(x - mJoystick.getWidth() / 2);
      mJoystick.setY(y - mJoystick.getHeight() / 2);
    }
  }

  private void handleActionDown(MotionEvent event) {
    int index = event.getActionIndex();
    float xPos = event.getX(index);
    float yPos = event.getY(index);

    mCurrentX = xPos;
    mCurrentY = yPos;

    float radiusX = xPos - getWidth() / 2;
    float radiusY = yPos - getHeight() / 2;
    // A new finger counts only within this radius of the center, which is taken from the joystick
    // view's width, not the pad's.
    float maxRadius = mJoystick.getWidth() / 2;

    if ((radiusX * radiusX + radiusY * radiusY) <= maxRadius * maxRadius) {
      // Only track the first finger down on the joystick
      if (mGamepadPointerId == INVALID_POINTER_ID) {
        // The direction is set at once from the touch point, so a press outside the deadzone sends
        // a key down before any move.
        mGamepadPointerId = event.getPointerId(index);
        updateButtonState(
            convertVectorToDirectionMask(
                (int) radiusX,
                (int) radiusY));
      }
    }
  }

  private void handleActionUp(MotionEvent event) {
    int index = event.getActionIndex();
    int pointerId = event.getPointerId(index);
    // Only lifting the tracked finger releases the keys; other fingers going up leave the state
    // alone.
    if (pointerId == mGamepadPointerId) {
      updateButtonState(BUTTON_STATE_NONE);
      mGamepadPointerId = INVALID_POINTER_ID;
    }
  }

  private void handleActionMove(MotionEvent event) {
    int pointerCount = event.getPointerCount();
    // MOVE events carry every pointer, so the tracked id is searched for rather than read at the
    // action index.
    for (int i = 0; i < pointerCount; i++) {
      int pointerId = event.getPointerId(i);
      if (pointerId == mGamepadPointerId) {
        // Coordinates are truncated to ints here, unlike in handleActionDown, before the offset is
        // taken.
        int xPos = (int) event.getX(i);
        int yPos = (int) event.getY(i);

        mCurrentX = xPos;
        mCurrentY = yPos;

        int radiusX = xPos - getWidth() / 2;
        int radiusY = yPos - getHeight() / 2;
        updateButtonState(convertVectorToDirectionMask(radiusX, radiusY));
      }
    }
  }

  private void sendKeyEvent(int action, int keyCode) {
    // Throws NullPointerException with this message if no listener was set; the exception leaves
    // mCurrentButtonState unchanged.
    Objects.requireNonNull(mListener, "Cannot send keycodes before assigning a listener.");
    mListener.onKeyEvent(action, keyCode);
  }

  private void updateButtonState(int newButtonState) {
    Iterator<Map.Entry<Integer, int[]>> it = keyCodeMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<Integer, int[]> entry = it.next();
      int buttonState = entry.getKey();
      // Worked case: going from RIGHT (8) to RIGHT|DOWN (10), RIGHT is pressed both times and
      // sends nothing, while DOWN sends one ACTION_DOWN for KEYCODE_DPAD_DOWN.
      boolean buttonPressed = (newButtonState & buttonState) != 0;
      boolean wasPressed = (mCurrentButtonState & buttonState) != 0;
      int action = buttonPressed ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;

      if (buttonPressed != wasPressed) {
        int [] keyCodes = entry.getValue();
        for (int keyCode : keyCodes) {
          sendKeyEvent(action, keyCode);
        }
      }
    }

    // Stored only after all events go out, so the loop compares against the previous mask.
    mCurrentButtonState = newButtonState;
  }

  private static float lengthSquared(float x, float y) {
    return x * x + y * y;
  }

  private int convertVectorToDirectionMask(int x, int y) {
    // Inside the deadzone no direction is reported, which releases any held keys.
    if (lengthSquared(x, y) < mGamePadDeadzoneRadiusSquared) {
      return BUTTON_STATE_NONE;
    }

    // Screen y grows downward, so 90 degrees points down and -90 points up; the int cast truncates
    // toward zero.
    int degrees = (int) (Math.atan2(y, x) * 360 / (2 * Math.PI));
    // Maps the angle to 0..359 and rotates it by the correction: right (0) becomes 355, down (90)
    // becomes 85, left (180) becomes 175, up (-90) becomes 265, down-right (45) becomes 40.
    degrees = (degrees + 360 + DPAD_ANGLE_CORRECTION) % 360;

    // Bands 27 degrees either side of 0, 90, 180 and 270 give one direction, and the gaps between
    // them give diagonals; e.g. 40 lies in 28..63 and yields RIGHT|DOWN.
    if (degrees <= (180 + CARDINAL_DIRECTION_TOLERANCE)) {
      if (degrees <= (90 + CARDINAL_DIRECTION_TOLERANCE)) {
        if (degrees <= (0 + CARDINAL_DIRECTION_TOLERANCE)) {
          return BUTTON_STATE_DPAD_RIGHT; // degrees <= 27
        } else if (degrees <= (90 - CARDINAL_DIRECTION_TOLERANCE)) {
          return BUTTON_STATE_DPAD_RIGHT | BUTTON_STATE_DPAD_DOWN;
        } else {
          return BUTTON_STATE_DPAD_DOWN; // degrees > 63 and degrees <= 117
        }
      } else {
        if (degrees <= (180 - CARDINAL_DIRECTION_TOLERANCE)) {
          return BUTTON_STATE_DPAD_LEFT | BUTTON_STATE_DPAD_DOWN;
        } else {
          return BUTTON_STATE_DPAD_LEFT; // degrees > 153 and degrees <= 207
        }
      }
    } else {
      if (degrees <= (270 + CARDINAL_DIRECTION_TOLERANCE)) {
        if (degrees <= (270 - CARDINAL_DIRECTION_TOLERANCE)) {
          return BUTTON_STATE_DPAD_LEFT | BUTTON_STATE_DPAD_UP;
        } else {
          return BUTTON_STATE_DPAD_UP; // degrees > 243 and degrees <= 297
        }
      } else {
        if (degrees <= (360 - CARDINAL_DIRECTION_TOLERANCE)) {
          return BUTTON_STATE_DPAD_RIGHT | BUTTON_STATE_DPAD_UP;
        } else {
          // degrees > 333
          return BUTTON_STATE_DPAD_RIGHT;
        }
      }
    }
  }
}
