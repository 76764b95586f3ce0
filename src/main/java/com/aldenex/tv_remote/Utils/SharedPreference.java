/*
 * A stateless singleton: every call opens the default preferences for the given context, so all
 * state lives in that preferences file.
 */
package com.aldenex.tv_remote.Utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes flags in the app's default SharedPreferences.
 */
public class SharedPreference {

    private static final SharedPreference INSTANCE = new SharedPreference();

    public static SharedPreference getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValueFromPreference(String key, boolean defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public void saveBooleanToPreferences(String key, boolean value, Context context) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
