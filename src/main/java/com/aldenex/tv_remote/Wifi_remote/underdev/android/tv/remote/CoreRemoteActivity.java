package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.widget.DeviceListFragment;

/**
 * The Wi-Fi remote's main screen. Until the first-run part is done it hands over to
 * FirstRunActivity; then it lists the TVs on the network.
 */
public class CoreRemoteActivity extends FragmentActivity implements DeviceListFragment.Listener {

    private static final String TAG = "AtvRemote.CoreRemote";

    /** The app's button-event log; its metrics are off (see PrimesSettings), so it goes to logcat. */
    public static void logButtonEvent(Activity activity, int categoryRes, int actionRes) {
        Log.i(TAG, "Button event: " + activity.getString(categoryRes) + " / "
                + activity.getString(actionRes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFirstRunDone()) {
            startActivity(new Intent(this, FirstRunActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.core_remote_activity);
        if (savedInstanceState == null) {
            showDeviceList();
        }
    }

    /** The checks FirstRunActivity makes: terms acknowledged, permissions informed and granted. */
    private boolean isFirstRunDone() {
        return RemotePreferences.getIsTOSAcked(this)
                && RemotePreferences.getIsPermissionsInformed(this)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    private void showDeviceList() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_parent, new DeviceListFragment())
                .commit();
    }

    @Override
    public void onNoDevices() {
    }

    @Override
    public void onDevicesUpdated() {
    }

    @Override
    public void onNoConnectivity() {
    }

    @Override
    public void onDeviceSelected(DeviceInfo dev) {
        RemotePreferences.saveDeviceInfo(this, dev);
    }
}
