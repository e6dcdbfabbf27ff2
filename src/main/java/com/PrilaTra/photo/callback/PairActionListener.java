package com.PrilaTra.photo.callback;

/**
 * The two buttons of a top bar: back (onStart2) and the action button (onEnd).
 */
public interface PairActionListener {
    void onStart2();

    void onEnd();
}
