package com.PrilaTra.photo.callback;

/**
 * Layout variant chosen, and the border tab's three bars (scale, corner, space).
 */
public interface IndexListener {
    void onItemLayoutClick(int index);

    void onLeftChanged(int progress);

    void onMiddleChanged(int progress);

    void onRightChanged(int progress);
}
