/*
 * Gives an image view a circular outline, sized by a dimension resource read in every constructor,
 * which shapes its shadow. Below Lollipop no outline provider is set.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.aldenex.tv.remote.control.irremote.R;

/**
 * Image view with a circular outline sized to the joystick diameter
 */
public class JoystickView extends ImageView {

  public JoystickView(Context context) {
    super(context);
    initDimensions();
  }

  public JoystickView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initDimensions();
  }

  public JoystickView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initDimensions();
  }

  public int mJoystickDiameter;

  public void initDimensions() {
    mJoystickDiameter = getContext().getResources().getDimensionPixelSize(R.dimen.gp_joystick_diameter);
    initOutlineProvider();
  }

  private void initOutlineProvider() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setOutlineProvider(new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          // The oval is anchored at the top-left and sized by the resource rather than the
          // measured view, so a view laid out at another size keeps an outline of the resource
          // diameter.
          outline.setOval(0, 0, mJoystickDiameter, mJoystickDiameter);
        }
      });
    }
  }
}
