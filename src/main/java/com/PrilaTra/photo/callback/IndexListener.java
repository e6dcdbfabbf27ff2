package com.PrilaTra.photo.callback;

/**
 * Layout variant chosen, and the border tab's three bars (scale, corner, space).
 */
public interface IndexListener {
    void onItemLayoutClick(int index);

    /**
     * TabBorder passes the raw seek bar progress, 0 to that bar's max, and only for user moves.
     */
    void onScaleChanged(int scale);

    void onCornerChanged(int corner);

    void onSpaceChanged(int space);
}
