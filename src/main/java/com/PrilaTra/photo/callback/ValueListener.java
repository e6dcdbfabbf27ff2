package com.PrilaTra.photo.callback;

/**
 * A value chosen (the filter number).
 */
public interface ValueListener {
    void onValueChanged(int value);
}
