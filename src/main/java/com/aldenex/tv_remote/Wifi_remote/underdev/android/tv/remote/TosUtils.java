/*
 * Builds localized page URLs for the terms, privacy policy and learn-more pages by appending the
 * current locale string to a base address for each page. It also holds a permission request code
 * and a package URI prefix.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.remote;

import android.content.Context;

public class TosUtils {
    private static final String TERMS_OF_SERVICE_URL = "";
    private static final String PRIVACY_POLICY_URL = "";
    private static final String LEARN_MORE_URL = "";
    public static final int TERMS_OF_SERVICE = 1;
    public static final int PRIVACY_POLICY = 2;
    public static final int LEARN_MORE = 3;
    public static final int REQUEST_PERMISSION = 1;
    public static final String PACKAGE_PREFIX = "package:";

    public static String getURL(Context context, int type) {
        // Locale.toString gives forms such as "en_US".
        String lang = context.getResources().getConfiguration().locale.toString();
        switch (type) {
            case TERMS_OF_SERVICE:
                // Example: "en_US" becomes "en-US" here and for the privacy policy, while the
                // learn-more URL gets "en_US" unchanged.
                return TERMS_OF_SERVICE_URL + lang.replace('_', '-');
            case PRIVACY_POLICY:
                return PRIVACY_POLICY_URL + lang.replace('_', '-');
            case LEARN_MORE:
                return LEARN_MORE_URL + lang;
            default:
                // Any type code other than the three page constants yields null.
                return null;
        }
    }
}
