package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.app;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.aldenex.tv.remote.control.irremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** Starts the Wi-Fi remote from its launcher and follows it to the first-run screen. */
    private ActivityController<FirstRunActivity> launch() {
        SmartTVRemoteActivity launcher = Robolectric.buildActivity(SmartTVRemoteActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent core = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CoreRemoteActivity.class.getName(), core.getComponent().getClassName());
        CoreRemoteActivity coreActivity = Robolectric.buildActivity(CoreRemoteActivity.class, core)
                .setup().get();
        assertTrue(coreActivity.isFinishing());
        Intent firstRun = shadowOf(coreActivity).getNextStartedActivity();
        assertEquals(FirstRunActivity.class.getName(), firstRun.getComponent().getClassName());
        ActivityController<FirstRunActivity> controller =
                Robolectric.buildActivity(FirstRunActivity.class, firstRun).setup();
        idle();
        return controller;
    }

    private void assertPermissionRequested(FirstRunActivity activity) {
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    private void press(FirstRunActivity activity, int buttonId) {
        ((Button) activity.findViewById(buttonId)).performClick();
        idle();
    }

    @Test
    public void deniedPermissionShowsTheDeniedScreen() {
        ActivityController<FirstRunActivity> controller = launch();
        FirstRunActivity activity = controller.get();
        assertPermissionRequested(activity);

        activity.onRequestPermissionsResult(1,
                new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permission_denied_screen).getVisibility());

        press(activity, R.id.settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getData().toString());
        press(activity, R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsThenDisclosureThenPermissionRequest() {
        RemotePreferences.setIsTOSAcked(app(), false);
        RemotePreferences.setIsPermissionsInformed(app(), false);
        FirstRunActivity activity = launch().get();
        assertTrue(activity.findViewById(R.id.tos_agreement_links).isShown());

        press(activity, R.id.positive_button);
        assertTrue(RemotePreferences.getIsTOSAcked(app()));
        assertEquals(activity.getString(R.string.disclosure_yes),
                ((Button) activity.findViewById(R.id.positive_button)).getText().toString());

        press(activity, R.id.positive_button);
        assertTrue(RemotePreferences.getIsPermissionsInformed(app()));
        assertPermissionRequested(activity);
    }

    @Test
    public void decliningTheTermsClosesTheApp() {
        RemotePreferences.setIsTOSAcked(app(), false);
        FirstRunActivity activity = launch().get();
        press(activity, R.id.negative_button);
        assertTrue(activity.isFinishing());
        assertTrue(!RemotePreferences.getIsTOSAcked(app()));
    }

    @Test
    public void decliningTheDisclosureClosesTheApp() {
        RemotePreferences.setIsPermissionsInformed(app(), false);
        FirstRunActivity activity = launch().get();
        press(activity, R.id.negative_button);
        assertTrue(activity.isFinishing());
    }
}
