package com.ZaldeVan.callback;

/**
 * Work handed to AdsManager to run on the main thread, at once or after a delay.
 */
public interface MainThreadTask {
    /**
     * Takes no input and returns nothing.
     */
    void run();
}
