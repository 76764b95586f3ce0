/*
 * Holds the user on a first-run flow, covering terms acceptance and the coarse location
 * permission, before opening CoreRemoteActivity. onCreate wires the exit and settings buttons of
 * the permission-denied screen, and shows TosFragment unless RemotePreferences already records
 * both acknowledgements. Once that part is done, onTosPartFinished or onResume starts
 * CoreRemoteActivity if the permission is granted. Otherwise mCurrentState drives
 * updateActivityState, which either asks for the permission or shows the denied screen.
 * onRequestPermissionsResult only records the outcome, and the onResume that follows the system
 * dialog acts on it.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.irremote.R;

public class FirstRunActivity extends FragmentActivity
        implements TosFragment.Listener {
    private static final String TAG = "AtvRemote.FirstRnActvty";
    private static final int PERMISSIONS_DENIED_STATE = 2;
    private static boolean DEBUG = false;
    /**
     * Also used as the request code for requestPermissions and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS_STATE = 1;
    private TosFragment mTosFragment;
    /**
     * Starts at -1, meaning no state; only the two constants above are handled.
     */
    private int mCurrentState;

     /**
      * Finishing here keeps Back from returning to the first-run screens.
      */
     private void startCoreRemoteActivityAndFinishTos() {
         Intent intent = new Intent(this, CoreRemoteActivity.class);
         startActivity(intent);
         finish();
    }

    public void logButtonEvent(Activity activity, int category, int action) {
        CoreRemoteActivity.logButtonEvent(activity, category, action);
    }

     /**
      * True only when both the terms acknowledgement and the permissions-informed flag are stored.
      */
     public boolean isTosPartFinished() {
        if (RemotePreferences.getIsTOSAcked(getApplicationContext())) {
            return RemotePreferences.getIsPermissionsInformed(getApplicationContext());
        }
        return false;
    }

    /**
     * Only coarse location is checked; it is the one permission this flow requests.
     */
    public boolean isLocationPermissionGranted() {
        boolean isPermissionGranted =
                ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        return isPermissionGranted;
    }

    /**
     * Any other value, including the initial -1, only logs a warning.
     */
    private void updateActivityState() {
        switch (mCurrentState) {
            case REQUEST_PERMISSIONS_STATE:
                if (FirstRunActivity.DEBUG) {
                    Log.d(TAG, "Entering REQUEST_PERMISSIONS_STATE.");
                }
                requestPermissionsForApp();
                break;

            case PERMISSIONS_DENIED_STATE:
                if (FirstRunActivity.DEBUG) {
                    Log.d(TAG, "Entering PERMISSIONS_DENIED_STATE.");
                }
                showPermissionDeniedScreen();
                break;

            default:
                Log.w(TAG, "Trying to update to undefined state.");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_run_activity);

        // Start without a defined state.
        mCurrentState = -1;

        // Set the listener for the permissions denied buttons.
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish the activity here since we don't have the necessary permissions.
                logButtonEvent(FirstRunActivity.this,
                               R.string.category_app_permissions,
                               R.string.permissions_denied_exit);
                FirstRunActivity.this.finish();
            }
        });
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logButtonEvent(FirstRunActivity.this,
                               R.string.category_app_permissions,
                               R.string.permissions_denied_settings);
                // Opens this app's system settings page, where the permission can be granted;
                // onResume checks again on return.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                           Uri.parse("package:" + getPackageName()));
                FirstRunActivity.this.startActivity(intent);
            }
        });

        // When the terms are already acknowledged, no fragment is added and onResume handles
        // navigation.
        if (!isTosPartFinished()) {
            mTosFragment = new TosFragment();
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.activity_content,
                                                mTosFragment)
                                       .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the terms fragment is showing, onResume does nothing and onTosPartFinished takes
        // over.
        if (!isTosPartFinished()) {
            return;
        }

        if (isLocationPermissionGranted()) {
            startCoreRemoteActivityAndFinishTos();
        } else {
            // A denied state is kept, so returning from settings without granting shows the denied
            // screen again instead of asking again.
            if (mCurrentState != PERMISSIONS_DENIED_STATE) {
                mCurrentState = REQUEST_PERMISSIONS_STATE;
            }
            updateActivityState();
        }
    }

    @Override
    public void onTosPartFinished() {
        if (isLocationPermissionGranted()) {
             startCoreRemoteActivityAndFinishTos();
        } else {
            // Remove the TOS fragment from the page
            if (mTosFragment != null) {
                getSupportFragmentManager().beginTransaction()
                                           .remove(mTosFragment).commit();
                mTosFragment = null;
            }

            // Update Activity mCurrentState to the next state.
            mCurrentState = REQUEST_PERMISSIONS_STATE;
            updateActivityState();
        }
    }

    @Override
    public void onCloseButtonPressed() {
        finish();
    }

    private void requestPermissionsForApp() {
        // Content is hidden while the system dialog is up; showPermissionDeniedScreen makes it
        // visible again.
        findViewById(R.id.activity_content).setVisibility(View.INVISIBLE);
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        requestPermissions(permissions, REQUEST_PERMISSIONS_STATE);
    }

    private void showPermissionDeniedScreen() {
        if (DEBUG) {
            Log.d(TAG, "About to show permission-denied screen");
        }
        findViewById(R.id.activity_content).setVisibility(View.VISIBLE);
        findViewById(R.id.permission_denied_screen).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults) {
        // If request is canceled, the result Arrays are empty.
        switch (requestCode) {
            case REQUEST_PERMISSIONS_STATE:
                if (grantResults.length > 0 &&
                        grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    // A grant only logs the event; the following onResume sees the permission and
                    // starts CoreRemoteActivity.
                    logButtonEvent(FirstRunActivity.this,
                                   R.string.category_app_permissions,
                                   R.string.permissions_granted);
                } else {
                    Log.w(TAG, "Not all permissions are granted.");
                    logButtonEvent(FirstRunActivity.this,
                                   R.string.category_app_permissions,
                                   R.string.permissions_denied);
                    // Makes the next onResume show the denied screen rather than asking again.
                    mCurrentState = PERMISSIONS_DENIED_STATE;
                }
                break;
        }
    }
}
