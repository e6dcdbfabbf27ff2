package com.PrilaTra.photo.callback;

/**
 * An item number chosen (a collage layout variant).
 */
public interface LayoutListener {
    /**
     * index is the number of the chosen layout variant.
     */
    void onLayoutSelected(int index);
}
