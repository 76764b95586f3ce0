/*
 * Runs as a started, sticky foreground service whose only state is the static sRunning flag and
 * two receivers. The receivers are registered once in onCreate and removed in onDestroy.
 * onStartCommand can run many times and only rebuilds the notification.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery.DeviceInfo;

/**
 * Keeps the Wi-Fi remote at hand: a foreground service whose notification names the TV chosen
 * for this Wi-Fi network and opens the remote. It stops on KILL_SERVICE_ACTION (the
 * notification's close action, or OnWifiChangedService on a Wi-Fi loss), and while it runs it
 * hands each connectivity change to OnWifiChangedService.
 */
public class ClientListenerService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy; volatile, so readers on other threads see the
     * change. isRunning ignores its context argument.
     */
    private static volatile boolean sRunning;

    private final BroadcastReceiver mKillReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stopping leads to onDestroy, which removes the notification and both receivers.
            stopSelf();
        }
    };

    private final BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each connectivity broadcast starts OnWifiChangedService again, which on a Wi-Fi loss
            // sends the kill action back here.
            startService(new Intent(context, OnWifiChangedService.class));
        }
    };

    /** Whether the service runs. */
    static boolean isRunning(Context context) {
        return sRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sRunning = true;
        registerReceiver(mKillReceiver, new IntentFilter(NotificationsHelper.KILL_SERVICE_ACTION));
        registerReceiver(mConnectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Read on every start, so starting the service again after another TV is saved refreshes
        // the title. With no saved TV, the not_connected string is shown.
        DeviceInfo device = RemotePreferences.getDeviceInfo(this);
        String title = device != null ? device.getName() : getString(R.string.not_connected);
        startForeground(NotificationsHelper.NOTIFICATION_ID,
                NotificationsHelper.createNotification(this, title));
        // START_STICKY lets the system restart the service after killing it. The intent is never
        // read, so a null restart intent causes no problem.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mKillReceiver);
        unregisterReceiver(mConnectivityReceiver);
        // Passing true removes the notification along with the foreground state.
        stopForeground(true);
        sRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
