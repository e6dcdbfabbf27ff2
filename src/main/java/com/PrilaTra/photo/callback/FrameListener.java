package com.PrilaTra.photo.callback;

/**
 * An asset path chosen together with its number (a frame).
 */
public interface FrameListener {
    /**
     * Path and number describe the same frame, so the listener need not derive one from the other.
     */
    void onFrameSelected(String path, int number);
}
