/*
 * Value object for a discovered TV that holds its display name and a URI carrying scheme, host,
 * port and name. Equality and hashing use the URI alone, so two entries match only when address
 * and name both match.
 */
package com.aldenex.tv_remote.Wifi_remote.underdev.android.tv.support.remote.discovery;

import android.net.Uri;

/**
 * A TV found on the network: its name and address (host and port), kept as a URI of the form
 * tvremote://host:port?name=Name so that it can be stored and read back.
 */
public class DeviceInfo {

    private static final String SCHEME = "tvremote";
    private static final String NAME_PARAMETER = "name";

    private final String mName;
    private final Uri mUri;

    public DeviceInfo(String name, String host, int port) {
        // A host containing ':' is treated as IPv6 and bracketed, so "fe80::1" with port 6466
        // becomes "[fe80::1]:6466". The name is added as an encoded query parameter.
        this(name, new Uri.Builder().scheme(SCHEME)
                .encodedAuthority((host.contains(":") ? "[" + host + "]" : host) + ":" + port)
                .appendQueryParameter(NAME_PARAMETER, name)
                .build());
    }

    private DeviceInfo(String name, Uri uri) {
        mName = name;
        mUri = uri;
    }

    public static DeviceInfo fromUri(Uri uri) {
        // The name is read back from the query; it is null if the URI has no name parameter.
        return new DeviceInfo(uri.getQueryParameter(NAME_PARAMETER), uri);
    }

    public String getName() {
        return mName;
    }

    public Uri getUri() {
        return mUri;
    }

    @Override
    public boolean equals(Object other) {
        // The name is part of the URI, so a renamed TV at the same address is not equal.
        return other instanceof DeviceInfo && mUri.equals(((DeviceInfo) other).mUri);
    }

    @Override
    public int hashCode() {
        return mUri.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare name, so list adapters that print toString show the TV's name.
        return mName;
    }
}
