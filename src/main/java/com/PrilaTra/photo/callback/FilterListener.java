package com.PrilaTra.photo.callback;

/**
 * A value chosen (the filter number).
 */
public interface FilterListener {
    /**
     * Only the number is passed, so the listener resolves the filter itself.
     */
    void onFilterSelected(int number);
}
