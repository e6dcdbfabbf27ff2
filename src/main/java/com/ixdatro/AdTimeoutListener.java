package com.ixdatro;

/**
 * Fires when isAdLoaded() is still false 5000 ms after a native load starts.
 */
public interface AdTimeoutListener {
    void onTimeout();
}
