/*
 * Shows the bundled license text in a dialog over an activity whose own window stays hidden.
 * onCreate shows a spinner and starts LicenseFileLoader on a new thread, whose result arrives
 * through a Handler built here. On STATUS_OK, showPageOfText wraps the WebView in a dialog and
 * loads the HTML; only when the page finishes is the spinner swapped for the dialog, and
 * dismissing that dialog ends the activity. Any other status dismisses the spinner, shows a toast
 * and finishes.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.aldenex.tv.remote.control.irremote.R;

public class LicenseActivity extends Activity {
    private Handler mHandler = null;
    public ProgressDialog mSpinnerDlg = null;
    public AlertDialog mTextDlg = null;
    private WebView mWebView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(false);
        mWebView = new WebView(getApplicationContext());
        // Created without a Looper argument, so it binds to the looper of the thread running
        // onCreate, the main thread, and the methods below run on the UI thread even though the
        // loader posts from its own thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == LicenseFileLoader.STATUS_OK) {
                    showPageOfText((String) msg.obj);
                } else {
                    showErrorAndFinish();
                }
            }
        };
        // Show a spinner while the file is loaded
        mSpinnerDlg = ProgressDialog.show(this, getText(R.string.open_source_licenses),
                getText(R.string.loading), true, false);
        mSpinnerDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Load the file in the background
        Thread fileLoaderThread= new Thread(new LicenseFileLoader(mHandler, getResources()));
        fileLoaderThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the text dialog if the activity is destroyed while this field still refers to
        // it.
        if (mTextDlg != null) {
            mTextDlg.dismiss();
        }
    }

    public void showPageOfText(String documentAsHtml) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true).setView(mWebView).setTitle(R.string.open_source_licenses);
        mTextDlg = builder.create();
        mTextDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog in any way finishes the activity, which has nothing else to
                // show.
                finish();
            }
        });
        mWebView.loadDataWithBaseURL(null, documentAsHtml, "text/html", "utf-8", null);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // once the web view has loaded, stop the spinner and display the text
                mSpinnerDlg.dismiss();
                // The dialog is shown only after the page has loaded, so it never appears empty.
                mTextDlg.show();
                mSpinnerDlg = null;
                mTextDlg = null;
            }
        });
        mWebView = null;
    }

    public void showErrorAndFinish() {
        mSpinnerDlg.dismiss();
        mSpinnerDlg = null;
        Toast.makeText(this, R.string.license_activity_unavailable, Toast.LENGTH_LONG).show();
        finish();
    }
}
