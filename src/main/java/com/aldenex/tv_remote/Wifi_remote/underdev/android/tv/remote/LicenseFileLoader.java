/*
 * Reads the raw license resource on whichever thread runs it and reports the result as one message
 * to the given Handler. Bytes are gathered in 4096-byte chunks and decoded as UTF-8 only after all
 * are read, so a multi-byte character split across chunks still decodes. A read failure or a
 * missing resource sends STATUS_READ_ERROR, an empty file sends STATUS_EMPTY_FILE, and otherwise
 * STATUS_OK carries the text as the message object.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;

import com.aldenex.tv.remote.control.irremote.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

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
        String text;
        // try-with-resources closes the stream on every path, including the early error return.
        try (InputStream in = mResources.openRawResource(R.raw.license)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            text = bytes.toString("UTF-8");
        } catch (IOException | Resources.NotFoundException e) {
            Log.e(TAG, "Cannot read the license file", e);
            mHandler.sendEmptyMessage(STATUS_READ_ERROR);
            return;
        }
        if (text.isEmpty()) {
            mHandler.sendEmptyMessage(STATUS_EMPTY_FILE);
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(STATUS_OK, text));
        }
    }
}
