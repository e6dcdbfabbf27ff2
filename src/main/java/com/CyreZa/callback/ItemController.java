package com.CyreZa.callback;

/**
 * Hooks for one collage item: start, stop, scale changes and visibility.
 */
public interface ItemController {

    void onStart();
    void onStop();
    void onScale(float scale);
    void setVisible(boolean flag);

}
