/*
 * Forwarding activity that relaunches its own intent at CoreRemoteActivity and then finishes at
 * once.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SmartTVRemoteActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();

    // Launch main activity with the given intent
    intent.setClass(this, CoreRemoteActivity.class);
    // The bitwise AND keeps FLAG_ACTIVITY_NEW_TASK only if it was already set and clears every
    // other flag.
    intent.setFlags(
        intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);

    finish();

  }
}
