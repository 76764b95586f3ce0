/*
 * Holds the activity passed in and builds a one-button alert over it on demand.
 */
package com.aldenex.tv_remote.Utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.aldenex.tv.remote.control.irremote.R;

/**
 * Dialogs shown over a remote screen.
 */
public class NativeAd {

    private final Activity mActivity;

    public NativeAd(Activity activity) {
        mActivity = activity;
    }

    /** Tells the user that this phone has no IR emitter, so no code can be sent. */
    public void alert_dialog() {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.no_ir_emitter_title)
                .setMessage(R.string.no_ir_emitter_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
