package com.PrilaTra.photo.callback;

/**
 * A list item chosen: its path or name, and its number.
 */
public interface ItemSelectListener {
    /**
     * These are two separate calls, so an item may report its path, its number or both.
     */
    void onItemPathSelected(String path);

    void onItemNumberSelected(int number);
}
