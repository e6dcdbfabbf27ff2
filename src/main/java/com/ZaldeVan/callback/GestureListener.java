/*
 * Receives the press, move, release and cancel stages of a touch gesture, each with its view and
 * motion event.
 */
package com.ZaldeVan.callback;

import android.view.MotionEvent;
import android.view.View;

public interface GestureListener {

    void onPress(View v, MotionEvent event);

    void onMove(View v, MotionEvent event);

    void onRelease(View v, MotionEvent event);

    void onCancel(View v, MotionEvent event);
}
