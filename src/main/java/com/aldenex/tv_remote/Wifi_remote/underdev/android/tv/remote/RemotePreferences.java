/*
 * Stores remote-control settings in one private SharedPreferences file: the last connected device
 * for each Wi-Fi network, the control mode, and two boolean flags. Device info is keyed by the
 * current SSID, so each network remembers its own device. It is saved as a URI string and rebuilt
 * with DeviceInfo.fromUri. Every method does nothing or returns a default when the context is
 * null. Writes use synchronous commit and log an error if it fails.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;

public class RemotePreferences {

  private static final String PERMISSIONS_INFORMED_KEY = "permissions_informed";

  private static final String TOS_ACKED_KEY = "tos_needed";

  // Constants for modes to control the device
  public static final int DPAD_CONTROL_MODE = 0;
  public static final int SWIPE_CONTROL_MODE = 1;
  public static final int GAMEPAD_CONTROL_MODE = 2;

  private static final String TAG = "AtvRemote.RemotePrfrncs";

  static boolean RETAIN_SERVICE_INSTANCE = true;

  public static final String PREF_KEY = "com.google.android.android.tv.remote.PREFERENCES";

  private static final String LAST_HUB_SELECTED_KEY = "last_hub_selected.";

  private static final String CONNECTION_INFO_TAG = "-connection-info";

  private static final String CONTROL_MODE_KEY = "control_mode";

  /**
   * Builds "last_hub_selected." followed by the SSID that WifiInfo reports. When there is no
   * connection info, the bare prefix is used, so all those cases share one key.
   */
  private static String getHubKey(Context context) {
    String hubName = LAST_HUB_SELECTED_KEY;
    WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    WifiInfo wifiInfo = wm.getConnectionInfo();

    if (wifiInfo != null) {
      hubName += wifiInfo.getSSID();
    }

    return hubName;
  }

  public static DeviceInfo getDeviceInfo(Context context) {
    if (context == null) {
      return null;
    }

    SharedPreferences prefs = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);

    // The full key has the form "last_hub_selected.<SSID>-connection-info", and saveDeviceInfo
    // builds the same form.
    String key = getHubKey(context) + CONNECTION_INFO_TAG;
    String deviceInfoStr = prefs.getString(key, null);

    if (deviceInfoStr != null) {
      Uri deviceInfoUri = Uri.parse(deviceInfoStr);
      DeviceInfo deviceInfo = DeviceInfo.fromUri(deviceInfoUri);

      return deviceInfo;
    }

    return null;
  }

  public static void saveDeviceInfo(Context context, DeviceInfo deviceInfo) {
    if (context == null) {
      return;
    }

    String hubKey = getHubKey(context);

    SharedPreferences prefs = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    String key = hubKey + CONNECTION_INFO_TAG;

    if (deviceInfo == null) {
      // A null value removes the entry, so a later getDeviceInfo on the same network returns null.
      editor.putString(key, null);
    } else {
      editor.putString(key, deviceInfo.getUri().toString());
    }

    // commit writes synchronously and returns whether it succeeded. A failure is only logged and
    // is not reported to the caller.
    if (!editor.commit()) {
      Log.e(TAG, "Failed to save device info!");
    }
  }

  /**
   * Stores any int as given; values outside the three mode constants are not rejected.
   */
  public static void setControlMode(Context context, int mode) {
    if (context == null) {
      return;
    }
    SharedPreferences prefs = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();

    editor.putInt(CONTROL_MODE_KEY, mode);

    if (!editor.commit()) {
      Log.e(TAG, "Failed to save control mode");
    }
  }

  /**
   * Falls back to DPAD mode when the context is null or no mode has been saved yet.
   */
  public static int getControlMode(Context context) {
    if (context == null) {
      return DPAD_CONTROL_MODE;
    }
    SharedPreferences prefs = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);

    return prefs.getInt(CONTROL_MODE_KEY, DPAD_CONTROL_MODE);
  }

  private static void setBooleanPref(Context context, String key, boolean value) {
    if (context == null) {
      return;
    }
    SharedPreferences prefs = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();

    editor.putBoolean(key, value);

    if (!editor.commit()) {
      Log.e(TAG, "Failed to save boolean status for key: " + key);
    }
  }

  private static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
    if (context == null) {
      return defaultValue;
    }
    SharedPreferences prefs = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
    return prefs.getBoolean(key, defaultValue);
  }

  public static void setIsTOSAcked(Context context, boolean acked) {
    setBooleanPref(context, TOS_ACKED_KEY, acked);
  }

  /**
   * A missing value reads as true, so the flag counts as acknowledged until it is explicitly set
   * to false.
   */
  public static boolean getIsTOSAcked(Context context) {
    return getBooleanPref(context, TOS_ACKED_KEY, true);
  }

  public static void setIsPermissionsInformed(Context context, boolean informed) {
    setBooleanPref(context, PERMISSIONS_INFORMED_KEY, informed);
  }

  /**
   * Like the terms flag, this defaults to true when unset.
   */
  public static boolean getIsPermissionsInformed(Context context) {
    return getBooleanPref(context, PERMISSIONS_INFORMED_KEY, true);
  }
}
