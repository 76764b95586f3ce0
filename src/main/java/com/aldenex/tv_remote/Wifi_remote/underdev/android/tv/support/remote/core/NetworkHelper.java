/*
 * Answers whether TVs can be looked for from this phone: either the active network is connected
 * Wi-Fi or Ethernet, or a Bluetooth adapter exists and is enabled. All checks are static and read
 * system state at the moment of the call.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.core;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The phone's network state, as the device list needs it.
 */
public class NetworkHelper {

    /** TVs can be looked for over a connected network, or over Bluetooth when it is on. */
    public static boolean canDiscover(Context context) {
        // False only when neither a connected Wi-Fi or Ethernet network nor an enabled Bluetooth
        // adapter is present.
        return isConnectedToNetwork(context) || isBluetoothAvailable(context);
    }

    /** Connected to Wi-Fi or Ethernet, the networks that TVs share with the phone. */
    public static boolean isConnectedToNetwork(Context context) {
        return isConnectedToWifi(context) || isConnectedToEthernet(context);
    }

    public static boolean isConnectedToWifi(Context context) {
        return isActiveNetworkOfType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isConnectedToEthernet(Context context) {
        return isActiveNetworkOfType(context, ConnectivityManager.TYPE_ETHERNET);
    }

    public static boolean isBluetoothPossible(Context context) {
        // True whenever the hardware exists, even when Bluetooth is switched off.
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isBluetoothAvailable(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, which is treated as
        // unavailable.
        return adapter != null && adapter.isEnabled();
    }

    private static boolean isActiveNetworkOfType(Context context, int type) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both yield false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only the active network counts: a phone on mobile data with a saved but inactive Wi-Fi
        // returns false for TYPE_WIFI.
        return info != null && info.isConnected() && info.getType() == type;
    }
}
