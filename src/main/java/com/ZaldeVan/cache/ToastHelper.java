package com.ZaldeVan.cache;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through the application context set by the Application.
 */
public class ToastHelper {
    /**
     * Null until init() runs, so show() before it fails.
     */
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(int resId) {
        // The string is resolved through the stored context.
        show(context.getString(resId));
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
