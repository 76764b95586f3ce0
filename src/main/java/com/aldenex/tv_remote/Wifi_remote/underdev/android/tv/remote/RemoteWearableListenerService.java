/*
 * Wear OS listener service whose creation starts ClientListenerService as a foreground service, so
 * events from a watch bring the client listener up. DEBUG only gates lifecycle logging.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.WearableListenerService;

public class RemoteWearableListenerService extends WearableListenerService {
  private static final String TAG = "AtvRemote.WearLstnSrvc";
  private static boolean DEBUG = false;

  @Override
  public void onCreate() {
    super.onCreate();
    // On Android O and later, the started service must call startForeground promptly.
    ContextCompat.startForegroundService(
        getApplicationContext(), new Intent(getApplicationContext(), ClientListenerService.class));

    if (DEBUG) {
      Log.d(TAG, "WearableListenerService started.");
    }
  }

  @Override
  public void onDestroy() {
    if (DEBUG) {
      Log.d(TAG, "WearableListenerService killed.");
    }

    super.onDestroy();
  }
}
