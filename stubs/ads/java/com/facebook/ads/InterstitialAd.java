/*
 * Stand-in for the Facebook Audience Network SDK (not served by the registries this project
 * reaches): only the members the app calls. No ad network is reachable here, so a load never
 * fills, reports its failure to the listener of its config, and isAdLoaded() stays false.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String mPlacementId;

    /**
     * The context is dropped here, whereas the SDK's InterstitialAd needs it to load and show the
     * ad.
     */
    public InterstitialAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing: no ad was loaded. */
    public boolean show() {
        return false;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(final LoadConfig config) {
        if (config.mListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.mListener.onError(this,
                    new AdError(AdError.NO_FILL_ERROR_CODE, "No fill for " + mPlacementId)));
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener mListener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            mListener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(mListener);
        }
    }

    public static class LoadConfig {
        private final InterstitialAdListener mListener;

        LoadConfig(InterstitialAdListener listener) {
            mListener = listener;
        }
    }
}
