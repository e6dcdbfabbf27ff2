/*
 * Keeps one SharedPreferences in a static field. init must run before getBoolean or putBoolean,
 * because both use that field. putBoolean saves with apply, so the write to disk happens
 * asynchronously.
 */
package com.ZaldeVan.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences, set up once by the Application.
 */
public class PrefUtil {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
