/*
 * Caches the default display's pixel width and height in static fields. Both read 0 until
 * readScreenSize has been called, and they keep the last values read until it is called again.
 */
package com.PrilaTra.photo.Other;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {
    public static int screenWidth;
    public static int screenHeight;

    public static void readScreenSize(Activity activity) {
        Display display = ((WindowManager) activity.getSystemService(activity.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The size comes from the display's DisplayMetrics, filled in by getMetrics.
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }
}
