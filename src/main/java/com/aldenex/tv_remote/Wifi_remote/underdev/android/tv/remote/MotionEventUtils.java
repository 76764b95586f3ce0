package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.view.MotionEvent;

/** Utility methods for converting MotionEvent */
public class MotionEventUtils {

  private MotionEventUtils() {
    // prevent instantiation of Utility class
  }

  /**
   * Encode MotionEvent into the byte array that will be sent to server. Scale factor is used to
   * scale the touch co-ordinates.
   *
   * <p>The method assumes there are one or more pointers and none of them is out of range.
   */
  public static byte[] encodeMotionEvent(MotionEvent event, PacketEncoder encoder, float scale) {

    final int pointerCount = event.getPointerCount();

    // Pointer ids follow pointer index order, matching the order of locations inside every record.
    final int[] ids = new int[pointerCount];
    for (int i = 0; i < pointerCount; i++) {
      ids[i] = event.getPointerId(i);
    }

    final int historySize = event.getHistorySize();
    // One record per historical sample, oldest first, plus the current sample at index
    // historySize; with 3 historical samples this gives 4 records, the current one at index 3.
    final TouchRecord[] records = new TouchRecord[historySize + 1];

    for (int h = 0; h < historySize; h++) {
      final TouchRecord.Location[] locations = new TouchRecord.Location[pointerCount];
      for (int i = 0; i < pointerCount; i++) {
        locations[i] =
            new TouchRecord.Location(
                event.getHistoricalX(i, h), event.getHistoricalY(i, h), scale);
      }
      records[h] = new TouchRecord(event.getHistoricalEventTime(h), locations);
    }

    // The current coordinates are always the last record, after all historical ones.
    final TouchRecord.Location[] locations = new TouchRecord.Location[pointerCount];
    for (int i = 0; i < pointerCount; i++) {
      locations[i] = new TouchRecord.Location(event.getX(i), event.getY(i), scale);
    }
    records[historySize] = new TouchRecord(event.getEventTime(), locations);

    return encoder.encodeMotionEvent(event.getAction(), ids, records);
  }
}
