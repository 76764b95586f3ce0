/*
 * Application subclass whose onCreate only calls the framework default and adds no setup of its
 * own.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.app.Application;

public class RemoteApplication extends Application {

  private static final String TAG = "AtvRemote.RemoteApp";

  @Override
  public void onCreate() {
    super.onCreate();
  }
}
