package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    @Test
    public void showsLicenseTextOnceThePageIsFinished() throws Exception {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        while (activity.mTextDlg == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.mTextDlg);
        WebView webView = (WebView) shadowOf(activity.mTextDlg).getView();
        ShadowWebView shadowWebView = shadowOf(webView);
        assertTrue(shadowWebView.getLastLoadDataWithBaseURL().data.contains("Apache License"));

        // The host reports the page finished; only then is the dialog shown.
        shadowWebView.getWebViewClient().onPageFinished(webView, null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(webView, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView());
        assertNull(activity.mSpinnerDlg);
    }

    @Test
    public void loaderReportsReadError() {
        Resources base = RuntimeEnvironment.getApplication().getResources();
        Resources failing = new Resources(base.getAssets(), base.getDisplayMetrics(),
                base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException("disk error");
                    }
                };
            }
        };
        List<Integer> statuses = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                statuses.add(msg.what);
            }
        };
        new LicenseFileLoader(handler, failing).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(LicenseFileLoader.STATUS_READ_ERROR), statuses);
    }
}
