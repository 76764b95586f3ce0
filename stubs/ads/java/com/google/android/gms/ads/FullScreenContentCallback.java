/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this project reaches):
 * only the members the app calls. No ad network is reachable here, so a load never fills and
 * reports its failure through the SDK's callback.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
