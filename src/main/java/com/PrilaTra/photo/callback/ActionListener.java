package com.PrilaTra.photo.callback;

/**
 * A single action finished (MenuNative's native ad slot loaded).
 */
public interface ActionListener {
    /**
     * No result is carried; the listener learns only that the action finished.
     */
    void onAction();
}
