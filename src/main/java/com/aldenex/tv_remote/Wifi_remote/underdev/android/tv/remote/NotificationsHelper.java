/*
 * Builds the notifications for the remote. The main notification is titled with the app name.
 * Tapping it opens CoreRemoteActivity, and its close action broadcasts KILL_SERVICE_ACTION. Three
 * bug-report notifications share one private builder. The capturing and captured variants target
 * ClientListenerService, carrying an EXTRA_BUGREPORT value of cancel or send. The failed variant
 * targets CoreRemoteActivity instead.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.aldenex.tv.remote.control.irremote.R;

/** Helper class containing software specific methods related to notifications */
public class NotificationsHelper {
  /**
   * Kept different from NOTIFICATION_ID, so a notification posted under one id does not replace
   * one posted under the other.
   */
  public static int BUG_REPORT_NOTIFICATION_ID = 370;
  public static int NOTIFICATION_ID = 369;

  /**
   * OnWifiChangedService also broadcasts this action directly when RETAIN_SERVICE_INSTANCE is set,
   * so both paths share one shutdown signal.
   */
  public static final String KILL_SERVICE_ACTION = "com.google.android.tv.remote.KILL_SERVICE";

  // This constant is used to post intent that trigger bug report.
  static final String EXTRA_BUGREPORT = "com.google.android.tv.remote.bug_report";
  /**
   * Values carried under EXTRA_BUGREPORT: the capturing notification pairs with cancel and the
   * captured notification pairs with send.
   */
  static final String EXTRA_BUGREPORT_CANCEL = "cancel";
  static final String EXTRA_BUGREPORT_SEND = "send";

  public static Notification createNotification(Context context, String contentTitle) {
    final String appName = context.getString(R.string.app_name);
    final PendingIntent launchPI = createLaunchIntent(context);
    final PendingIntent killPI = createKillerIntent(context);
    final int dismissIconResId;
    // The light stop icon is used only above KITKAT (API 19). For example, API 21 gets the light
    // icon, while API 19 or lower gets the dark one.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      dismissIconResId = R.drawable.ic_notifications_remotestop_light;
    } else {
      dismissIconResId = R.drawable.ic_notifications_remotestop_dark;
    }

    // The caller's contentTitle goes into the content text, not the title; the title is always the
    // app name.
    return new NotificationCompat.Builder(context)
        .setContentTitle(appName)
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(context.getResources().getColor(R.color.remote_input_background))
        .setContentText(contentTitle)
        .setContentIntent(launchPI)
        .addAction(
            dismissIconResId,
            context.getResources().getString(R.string.close_remote_control),
            killPI)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .build();
  }

  /** Creates a PendingIntent that broadcasts KILL_SERVICE_ACTION */
  private static PendingIntent createKillerIntent(Context context) {
    // The intent names no component, so it reaches any receiver registered for
    // KILL_SERVICE_ACTION.
    final Intent launchIntent = new Intent(KILL_SERVICE_ACTION);
    // With request code 0 and FLAG_UPDATE_CURRENT, every call returns the same PendingIntent,
    // updated in place, rather than a new one.
    return PendingIntent.getBroadcast(
        context, /* requestCode= */ 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /** Creates a PendingIntent that opens CoreRemoteActivity */
  private static PendingIntent createLaunchIntent(Context context) {
    final Intent launchIntent = new Intent(context, CoreRemoteActivity.class);
    return PendingIntent.getActivity(
        context, /* requestCode= */ 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Auto-cancel removes the notification once tapped. The tap delivers the given intent through
   * PendingIntent.getService.
   */
  private static Notification createBugReportNotification(
      Context context, Intent intent, CharSequence contentTitle, CharSequence contentText) {
    return new NotificationCompat.Builder(context)
        .setDefaults(Notification.DEFAULT_SOUND)
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(context.getResources().getColor(R.color.remote_input_background))
        .setTicker(contentTitle)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setContentIntent(
            PendingIntent.getService(
                context,
                /* requestCode= */ 0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT))
        .build();
  }

  public static Notification createBugReportCapturedNotification(Context context) {
    return createBugReportNotification(
        context,
        new Intent(context, ClientListenerService.class).putExtra(EXTRA_BUGREPORT, EXTRA_BUGREPORT_SEND),
        context.getText(R.string.title_success),
        context.getText(R.string.share_bugreport));
  }

  public static Notification createBugReportCapturingNotification(Context context) {
    return createBugReportNotification(
        context,
        new Intent(context, ClientListenerService.class).putExtra(EXTRA_BUGREPORT, EXTRA_BUGREPORT_CANCEL),
        context.getText(R.string.title_capturing),
        context.getText(R.string.cancel_bugreport));
  }

  /**
   * Passes an empty string as content text, so this notification has no body text under its title.
   */
  public static Notification createBugReportFailedNotification(Context context) {
    return createBugReportNotification(
        context,
        new Intent(context, CoreRemoteActivity.class),
        context.getText(R.string.title_failed),
        "");
  }
}
