package com.ixdatro;

/**
 * Fires when o() is still false 5000 ms after a native load starts.
 */
public interface AdTimeoutListener {
    void onTimeout();
}
