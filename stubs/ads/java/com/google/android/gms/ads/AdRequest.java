/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this project reaches):
 * only the members the app calls. No ad network is reachable here, so a load never fills and
 * reports its failure through the SDK's callback.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
