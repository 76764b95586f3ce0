/*
 * Shows the bundled license text inside a fragment layout. onCreateView inflates it with the web
 * view hidden and the progress bar shown, then starts LicenseFileLoader on a new thread; the
 * Handler created here receives its single result message. STATUS_OK reveals the web view, hides
 * the progress bar and loads the text as HTML, while any other status only shows a toast and
 * leaves the progress bar visible.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.irremote.R;

/**
 * Displays the open source license information
 */
public class LicenseFragment extends Fragment {
    private Handler mHandler;
    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_license, container, false);
        mWebView = (WebView) view.findViewById(R.id.license);
        mWebView.setVisibility(View.INVISIBLE);

        mProgressBar = (ProgressBar) view.findViewById(R.id.license_progress);
        mProgressBar.setVisibility(View.VISIBLE);

        // Bound to the looper of the thread running onCreateView, the main thread, so the result
        // is handled on the UI thread and only after this method has returned the view.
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

        // Load the file in the background
        Thread fileLoaderThread= new Thread(new LicenseFileLoader(mHandler, getResources()));
        // The loader starts before the view is returned; its message waits in the main looper, so
        // the web view and progress bar fields are already set when it is handled.
        fileLoaderThread.start();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showPageOfText(String documentAsHtml) {
        mWebView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mWebView.loadDataWithBaseURL(null, documentAsHtml, "text/html", "utf-8", null);
    }

    public void showErrorAndFinish() {
        Toast.makeText(getActivity(), R.string.license_activity_unavailable, Toast.LENGTH_LONG).show();
    }
}
