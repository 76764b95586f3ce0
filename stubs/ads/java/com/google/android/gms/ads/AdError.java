/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries this project reaches):
 * only the members the app calls. No ad network is reachable here, so a load never fills and
 * reports its failure through the SDK's callback.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int mCode;
    private final String mMessage;
    private final String mDomain;

    public AdError(int code, String message, String domain) {
        mCode = code;
        mMessage = message;
        mDomain = domain;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return mDomain + " " + mCode + ": " + mMessage;
    }
}
