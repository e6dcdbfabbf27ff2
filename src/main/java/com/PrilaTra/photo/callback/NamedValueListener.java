package com.PrilaTra.photo.callback;

/**
 * An asset path chosen together with its number (a frame).
 */
public interface NamedValueListener {
    void onNamedValueChanged(String path, int number);
}
