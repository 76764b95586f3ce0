/*
 * Reacts to each incoming intent by reading the current Wi-Fi state. It starts
 * ClientListenerService as a foreground service when Wi-Fi is connected. It stops the service when
 * Wi-Fi is disconnected or when no Wi-Fi manager or connection info is available. Any other
 * network state leaves the service as it is.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

public class OnWifiChangedService extends IntentService {
  private static final String TAG = "AtvRemote.OnWifiChanged";
  private static final boolean DEBUG = false;

  public OnWifiChangedService() {
    // The name given to IntentService labels its worker thread, on which onHandleIntent runs.
    super("OnWifiChangedService");
  }

  @Override
  public void onHandleIntent(Intent intent) {
    Context context = getApplicationContext();
    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    if (wifiManager == null) {
      stopService(context);
      return;
    }

    WifiInfo info = wifiManager.getConnectionInfo();
    if (info == null) {
      stopService(context);
      return;
    }

    String ssid = info.getSSID();
    ConnectivityManager connection =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // States such as CONNECTING or DISCONNECTING match neither branch, so nothing is started or
    // stopped.
    NetworkInfo.State state =
        connection.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
    if (state == NetworkInfo.State.CONNECTED) {
      startService(context, ssid);
    } else if (state == NetworkInfo.State.DISCONNECTED) {
      stopService(context);
    }
  }

  private void startService(Context context, String wifiSsid) {
    Intent intent = new Intent(context, ClientListenerService.class);
    // On API 26 and above this calls startForegroundService, so the started service must call
    // startForeground soon after starting.
    ContextCompat.startForegroundService(context, intent);
  }

  private void stopService(Context context) {
    boolean isServiceRunning = ClientListenerService.isRunning(context);
    // Returns early when the service is not running, so no broadcast or stop request goes out.
    if (!isServiceRunning) return;

    // When set, shutdown uses the same broadcast as the notification's close action instead of
    // stopping the service directly.
    if (RemotePreferences.RETAIN_SERVICE_INSTANCE) {
      context.sendBroadcast(new Intent(NotificationsHelper.KILL_SERVICE_ACTION));
    } else {
      context.stopService(new Intent(context, ClientListenerService.class));
    }
  }
}
