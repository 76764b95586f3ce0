/*
 * Holds a timestamp and the touch points at that moment, each given in density-independent pixels.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

public class TouchRecord {
    public static class Location {
        public final float xDip;
        public final float yDip;
        public Location(float xDip, float yDip) {
            this.xDip = xDip;
            this.yDip = yDip;
        }

        /**
         * Converts raw pixels by dividing by density; for example, x = 300 at density 2.0 gives
         * xDip = 150, and a density of zero gives Infinity or NaN.
         */
        public Location(float x, float y, float density) {
            this.xDip = x / density;
            this.yDip = y / density;
        }
    }
    public final long time;
    public final Location[] locations;
    public TouchRecord(long time, Location[] locations) {
        this.time = time;
        this.locations = locations;
    }
}
