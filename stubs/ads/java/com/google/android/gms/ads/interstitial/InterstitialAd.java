/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this project reaches):
 * only the members the app calls. No ad network is reachable here, so a load never fills and
 * reports its failure through the SDK's callback.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback mCallback;

    private InterstitialAd() {
    }

    /** Reports on the main thread that the request was not filled: no ad network is reachable. */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill for " + adUnitId,
                        "com.google.android.gms.ads")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    public void show(Activity activity) {
        // Reports a failure to show at once, where the SDK's show displays the loaded ad; with no
        // callback set it does nothing.
        if (mCallback != null) {
            mCallback.onAdFailedToShowFullScreenContent(
                    new AdError(0, "No ad content", "com.google.android.gms.ads"));
        }
    }
}
