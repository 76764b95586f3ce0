package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.Discoverer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Plays the phone's network for the Wi-Fi remote's tests: Wi-Fi state and TVs found by NSD. */
final class WifiTestSupport {

    private WifiTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void connectWifi(String ssid) {
        // One connected Wi-Fi NetworkInfo (subtype 0, available) serves as both the active network
        // and the TYPE_WIFI entry, so getActiveNetworkInfo() and getNetworkInfo(TYPE_WIFI) both
        // report Wi-Fi connected.
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ShadowConnectivityManager connectivity = shadowOf(
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(network);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        // The SSID is set on a WifiInfo that WifiManager then returns from getConnectionInfo().
        // Wi-Fi is also switched on, so isWifiEnabled() agrees with the connected state.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setConnectionInfo(info);
    }

    static void disconnect(boolean wifiEnabled) {
        ShadowConnectivityManager connectivity = shadowOf(
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no active network at all, the TYPE_WIFI entry still exists but is DISCONNECTED. The
        // flag lets a test tell Wi-Fi switched off apart from Wi-Fi on but not connected.
        connectivity.setActiveNetworkInfo(null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        ((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(wifiEnabled);
    }

    private static ShadowNsdManager nsd() {
        return shadowOf((NsdManager) app().getSystemService(Context.NSD_SERVICE));
    }

    /**
     * Only the name and Discoverer.SERVICE_TYPE are set here. loseTv therefore hands listeners a
     * fresh object that carries just these two fields.
     */
    private static NsdServiceInfo service(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(Discoverer.SERVICE_TYPE);
        return info;
    }

    /** The network announces a TV, which resolves to 127.0.0.1 and the given port. */
    static void announceTv(String name, int port) throws Exception {
        NsdServiceInfo found = service(name);
        for (NsdManager.DiscoveryListener listener : nsd().getDiscoveryListeners(Discoverer.SERVICE_TYPE)) {
            listener.onServiceFound(found);
        }
        NsdServiceInfo resolved = service(name);
        resolved.setHost(InetAddress.getByName("127.0.0.1"));
        resolved.setPort(port);
        // Resolve listeners are looked up by the found object delivered above, so only resolves
        // started from that object get the answer, which adds host and port. If there are none,
        // the TV is found but never resolved.
        for (NsdManager.ResolveListener listener : nsd().getResolveListeners(found)) {
            listener.onServiceResolved(resolved);
        }
        idle();
    }

    static void loseTv(String name) {
        for (NsdManager.DiscoveryListener listener : nsd().getDiscoveryListeners(Discoverer.SERVICE_TYPE)) {
            listener.onServiceLost(service(name));
        }
        idle();
    }

    static void idle() {
        // Runs only the tasks that are already due; anything posted with a delay still waits for
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's work that falls due within the given time. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the Wi-Fi remote from its launcher, past the finished first run; its window has focus. */
    static CoreRemoteActivity launch() {
        SmartTVRemoteActivity launcher = Robolectric.buildActivity(SmartTVRemoteActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        // Robolectric records the launcher's startActivity instead of starting it, so the recorded
        // intent is replayed to build the remote activity itself.
        Intent core = shadowOf(launcher).getNextStartedActivity();
        CoreRemoteActivity activity = Robolectric.buildActivity(CoreRemoteActivity.class, core)
                .setup().windowFocusChanged(true).get();
        // Lets work posted during setup with a delay of up to 300 ms run before the test acts.
        idleFor(300);
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, not looper time. Between checks the loop really
        // sleeps so other threads can make progress, and it idles the main looper so work they
        // post runs. Checks come about every 10 ms, so a condition that never holds fails with
        // AssertionError after about 500 checks.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
            idle();
        }
    }
}
