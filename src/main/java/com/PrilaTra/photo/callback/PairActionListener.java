package com.PrilaTra.photo.callback;

/**
 * The two buttons of a top bar: back (onBack) and the action button (onEnd).
 */
public interface PairActionListener {
    /**
     * ToolsTop calls these only when a listener is set. Any click that is not back goes to onEnd.
     */
    void onBack();

    void onEnd();
}
