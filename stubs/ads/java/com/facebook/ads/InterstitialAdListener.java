/*
 * Stand-in for the Facebook Audience Network SDK (not served by the registries this project
 * reaches): only the members the app calls. No ad network is reachable here, so a load never
 * fills, reports its failure to the listener of its config, and isAdLoaded() stays false.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
