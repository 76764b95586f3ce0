/*
 * Reports whether Primes and its crash, memory and package stats metrics are enabled. Each of the
 * four getters returns a constant false, so callers see everything disabled. The constructor only
 * keeps the application's content resolver.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.ContentResolver;
import android.content.Context;

/**
 * A class to access and manage settings for Primes.
 */
class PrimesSettings {
  /**
   * Package-visible name of the log source, so other classes in this package can read it.
   */
  static final String CLEARCUT_LOG_SOURCE_NAME = "ATV_REMOTE_PRIMES";

  private static String ATV_REMOTE_PREFIX = "atvremote:";

  /**
   * Each key gets the shared prefix, for example "atvremote:primes_enabled".
   */
  private static final String PRIMES_ENABLED_KEY = ATV_REMOTE_PREFIX + "primes_enabled";
  private static final boolean PRIMES_ENABLED_DEFAULT = false;

  private static final String PRIMES_CRASH_METRIC_ENABLED_KEY =
      ATV_REMOTE_PREFIX + "primes_crash_metric_enabled";
  private static final boolean PRIMES_CRASH_METRIC_ENABLED_DEFAULT = false;

  private static final String PRIMES_MEMORY_METRIC_ENABLED_KEY =
      ATV_REMOTE_PREFIX + "primes_memory_metric_enabled";
  private static final boolean PRIMES_MEMORY_METRIC_ENABLED_DEFAULT = false;

  private static final String PRIMES_PACKAGE_STATS_METRIC_ENABLED_KEY =
      ATV_REMOTE_PREFIX + "primes_package_stats_metric_enabled";
  private static final boolean PRIMES_PACKAGE_STATS_METRIC_ENABLED_DEFAULT = false;

  private static final String TAG = "AtvRemote.PrimesSettings";
  private static final boolean DEBUG = false;

  private final ContentResolver mContentResolver;

  PrimesSettings(Context context) {
    // Taking the resolver from the application context means this object never holds a
    // shorter-lived context such as an activity.
    mContentResolver = context.getApplicationContext().getContentResolver();
  }

  /**
   * Whether to enable primes.
   */
  public boolean isPrimesEnabled() {
    return false;
  }

  /**
   * Whether to enable crash metric.
   */
  public boolean isCrashMetricEnabled() {
    return false;
  }

  /**
   * Whether to enable memory metric.
   */
  public boolean isMemoryMetricEnabled() {
    return false;
  }

  /**
   * Whether to enable Package Stats metric.
   */
  public boolean isPackageStatsMetricEnabled() {
    return false;
  }
}
