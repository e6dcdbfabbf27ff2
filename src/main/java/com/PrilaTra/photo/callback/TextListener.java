package com.PrilaTra.photo.callback;

/**
 * A list item chosen: its path or name, and its number.
 */
public interface TextListener {
    void onTextChanged(String text);

    void onSizeChanged(int size);
}
