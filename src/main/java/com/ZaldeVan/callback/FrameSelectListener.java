/*
 * Adds page selection, with its position and style, to grid size and item click callbacks.
 */
package com.ZaldeVan.callback;

public interface FrameSelectListener extends GridSizeListener {
    void onFrameSelected(int position, Object style);
}
