/*
 * Receives each touch event together with the view it happened on.
 */
package com.ZaldeVan.callback;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    void onTouch(View v, MotionEvent event);
}
