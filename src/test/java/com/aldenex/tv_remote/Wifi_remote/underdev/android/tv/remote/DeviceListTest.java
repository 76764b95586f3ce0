package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.announceTv;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.app;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.connectWifi;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.disconnect;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.launch;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.loseTv;
import static com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote.WifiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @Before
    public void setUp() {
        WifiTestSupport.grantLocation();
    }

    private static List<String> listedNames(CoreRemoteActivity activity) {
        ListView list = activity.findViewById(R.id.hubs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((DeviceInfo) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void foundTvsAreListedAndChosenOneIsStoredForThisNetwork() throws Exception {
        connectWifi("Home");
        CoreRemoteActivity activity = launch();
        announceTv("Living room", 7001);
        announceTv("Bedroom", 7002);
        announceTv("Kitchen", 7003);
        assertEquals(Arrays.asList("Bedroom", "Kitchen", "Living room"), listedNames(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hubs).getVisibility());

        loseTv("Kitchen");
        assertEquals(Arrays.asList("Bedroom", "Living room"), listedNames(activity));

        ListView list = activity.findViewById(R.id.hubs);
        list.performItemClick(null, 1, 1);
        DeviceInfo stored = RemotePreferences.getDeviceInfo(activity);
        assertEquals("Living room", stored.getName());
        assertEquals(Uri.parse("tvremote://127.0.0.1:7001?name=Living%20room"), stored.getUri());
        // No TV answers at that address: the app says so and stays at the list.
        waitUntil(() -> activity.getString(R.string.connection_failed, "Living room")
                .equals(ShadowToast.getTextOfLatestToast()));
        connectWifi("Office");
        assertNull(RemotePreferences.getDeviceInfo(activity));
    }

    @Test
    public void withoutNetworkTheNoWifiOverlayShows() {
        disconnect(false);
        CoreRemoteActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_wifi_error_overlay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hubs).getVisibility());
        assertEquals(activity.getString(R.string.action_enable_wifi),
                ((Button) activity.findViewById(R.id.no_wifi_error_button)).getText().toString());

        disconnect(true);
        activity = launch();
        assertEquals(activity.getString(R.string.action_connect_wifi),
                ((Button) activity.findViewById(R.id.no_wifi_error_button)).getText().toString());
    }

    @Test
    public void withNetworkAndNoTvTheNoDevicesOverlayNamesTheNetwork() {
        connectWifi("Home");
        CoreRemoteActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_devices_error_overlay).getVisibility());
        assertEquals(activity.getString(R.string.searching_for_devices_on_network, "Home"),
                ((TextView) activity.findViewById(R.id.no_devices_error_status)).getText().toString());
    }

    @Test
    public void deviceInfoRoundTripsThroughItsUri() {
        DeviceInfo tv = new DeviceInfo("Den & Co", "fe80::1", 6466);
        DeviceInfo back = DeviceInfo.fromUri(Uri.parse(tv.getUri().toString()));
        assertEquals(tv, back);
        assertEquals("Den & Co", back.getName());
        assertEquals("fe80::1", back.getUri().getHost().replaceAll("[\\[\\]]", ""));
        assertEquals(6466, back.getUri().getPort());
    }

    @Test
    public void preferencesKeepOneDevicePerWifiNetwork() {
        connectWifi("Home");
        RemotePreferences.saveDeviceInfo(app(), new DeviceInfo("A", "10.0.0.2", 1));
        RemotePreferences.saveDeviceInfo(app(), new DeviceInfo("B", "10.0.0.3", 1));
        connectWifi("Office");
        RemotePreferences.saveDeviceInfo(app(), new DeviceInfo("C", "10.0.1.2", 1));
        assertEquals("C", RemotePreferences.getDeviceInfo(app()).getName());
        connectWifi("Home");
        assertEquals("B", RemotePreferences.getDeviceInfo(app()).getName());
    }
}
