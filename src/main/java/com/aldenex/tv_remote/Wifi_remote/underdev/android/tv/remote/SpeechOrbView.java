/*
 * Mic button whose activated state marks listening and whose scale grows with the reported sound
 * level, returning to normal size when listening ends.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The mic button: activated while the TV listens, and swelling with the sound level.
 */
public class SpeechOrbView extends ImageView {

    /** How much the orb grows at full sound level. */
    private static final float MAX_GROWTH = 0.3f;

    public SpeechOrbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showListening() {
        setActivated(true);
    }

    public void showNotListening() {
        setActivated(false);
        // Resets the scale to 1 so the orb does not stay enlarged after listening stops.
        setSoundLevel(0);
    }

    /** Sound level from 0 to 100. */
    public void setSoundLevel(int level) {
        // The level is clamped to 0..100 before scaling: 50 gives 1.15, 150 is capped to give 1.3,
        // and -5 gives 1.0.
        float scale = 1f + MAX_GROWTH * Math.max(0, Math.min(100, level)) / 100f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
