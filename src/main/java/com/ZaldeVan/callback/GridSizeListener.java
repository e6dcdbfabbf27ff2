/*
 * Adds a callback for a new grid cell width and height to item click handling.
 */
package com.ZaldeVan.callback;

public interface GridSizeListener extends ItemClickListener {

    void onSizeChanged(int width, int height);
}
