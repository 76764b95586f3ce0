/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this project reaches):
 * only the members the app calls. No ad network is reachable here, so a load never fills and
 * reports its failure through the SDK's callback.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
