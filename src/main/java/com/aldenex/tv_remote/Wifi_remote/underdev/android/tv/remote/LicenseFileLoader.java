package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.res.Resources;
import android.os.Handler;

/**
 * Posts its result to the handler with what set to one of the STATUS codes and, on STATUS_OK, the
 * HTML text in obj.
 */
class LicenseFileLoader implements Runnable {
    private static final String TAG = "LicenseActivity";
    public static final int STATUS_OK = 0;
    public static final int STATUS_READ_ERROR = 1;
    public static final int STATUS_EMPTY_FILE = 2;
    private final Handler mHandler;
    private final Resources mResources;

    public LicenseFileLoader(Handler handler, Resources resources) {
        mHandler = handler;
        mResources = resources;
    }

    @Override
    public void run() {
    }
}
