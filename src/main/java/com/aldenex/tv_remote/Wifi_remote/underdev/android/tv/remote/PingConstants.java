/*
 * Fixed timing values for pinging and for dropping a connection.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

public class PingConstants {
  public static final int MISSED_PINGS_THRESHOLD_TO_DISCONNECT = 2;
  public static final int PING_INTERVAL_ACTIVE_MS = 1_000;
  /**
   * Integer math gives 1000 * 3 / 2 = 1500 ms, and the inactive values become 10000 and 15000 ms.
   */
  public static final int PING_TIMEOUT_ACTIVE_MS = PING_INTERVAL_ACTIVE_MS * 3 / 2;
  public static final int PING_INTERVAL_INACTIVE_MS = 10 * PING_INTERVAL_ACTIVE_MS;
  public static final int PING_TIMEOUT_INACTIVE_MS = 10 * PING_TIMEOUT_ACTIVE_MS;
}
