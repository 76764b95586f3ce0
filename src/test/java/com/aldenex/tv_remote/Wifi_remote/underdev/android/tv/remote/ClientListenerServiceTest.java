package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.app;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.aldenex.tv.remote.control.irremote.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClientListenerServiceTest {

    @Before
    public void setUp() {
        WifiTestSupport.grantLocation();
        WifiTestSupport.connectWifi("Home");
    }

    /** The host runs the next service the app started, which must be of the given class. */
    private static Intent nextStarted(Class<?> service) {
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void runWifiWatcher(Intent intent) {
        Robolectric.buildService(OnWifiChangedService.class, intent).create().get()
                .onHandleIntent(intent);
    }

    private static ServiceController<ClientListenerService> runListener() {
        Intent intent = nextStarted(ClientListenerService.class);
        return Robolectric.buildService(ClientListenerService.class, intent).create()
                .startCommand(0, 1);
    }

    @Test
    public void openingTheRemoteOnWifiBringsUpTheForegroundService() throws Exception {
        CoreRemoteActivity activity = WifiTestSupport.launch();
        runWifiWatcher(nextStarted(OnWifiChangedService.class));
        ServiceController<ClientListenerService> controller = runListener();
        ClientListenerService service = controller.get();
        assertTrue(ClientListenerService.isRunning(app()));

        // A TV chosen from the list while the service runs (no TV answers there).
        WifiTestSupport.announceTv("Living room", 7001);
        ((ListView) activity.findViewById(R.id.hubs)).performItemClick(null, 0, 0);
        WifiTestSupport.waitUntil(() -> activity.getString(R.string.connection_failed, "Living room")
                .equals(ShadowToast.getTextOfLatestToast()));
        runWifiWatcher(nextStarted(OnWifiChangedService.class));
        controller.withIntent(nextStarted(ClientListenerService.class)).startCommand(0, 2);

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(NotificationsHelper.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Living room",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(CoreRemoteActivity.class.getName(), shadowOf(notification.contentIntent)
                .getSavedIntent().getComponent().getClassName());
        assertEquals(app().getString(R.string.close_remote_control), notification.actions[0].title);

        notification.actions[0].actionIntent.send();
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void wifiLossStopsTheServiceAndWifiDownStartsNothing() {
        Intent watch = new Intent(app(), OnWifiChangedService.class);
        runWifiWatcher(watch);
        ServiceController<ClientListenerService> controller = runListener();
        ClientListenerService service = controller.get();
        assertEquals(app().getString(R.string.not_connected), shadowOf(service)
                .getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT)
                .toString());
        shadowOf(app()).clearStartedServices();

        WifiTestSupport.disconnect(true);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        runWifiWatcher(nextStarted(OnWifiChangedService.class));
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());

        controller.destroy();
        assertFalse(ClientListenerService.isRunning(app()));
        runWifiWatcher(watch);
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void wearableListenerStartsTheServiceInTheForeground() {
        Robolectric.buildService(RemoteWearableListenerService.class).create();
        ClientListenerService service = runListener().get();
        assertEquals(NotificationsHelper.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
    }
}
