package com.CyreZa.callback;

import android.view.MotionEvent;
import android.view.View;

import com.CyreZa.customview.CollageItemContainer;

/**
 * Events passed from a collage container to its host: selection, touches, lock state and reset.
 */
public interface CollageCallback {

    void onContainerSelected(CollageItemContainer container);
    void onTouchEvent(View view, MotionEvent event);
    void setLocked(boolean flag);
    void onReset();

}
