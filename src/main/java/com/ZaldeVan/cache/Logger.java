/*
 * Sends messages to android.util.Log only while one static flag is set, and the flag is false
 * until setDebug runs. Each print method checks the flag first and drops the message while it is
 * off. The tagless error and log overloads use the fixed tag "Logger".
 */
package com.ZaldeVan.cache;

import android.util.Log;

/**
 * Log wrapper; prints only while debug is on (set by the Application from BuildConfig.DEBUG).
 */
public class Logger {
    private static final String TAG = "Logger";
    private static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isEnabled() {
        return debug;
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, msg);
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (debug) Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (debug) Log.v(tag, msg);
    }
}
