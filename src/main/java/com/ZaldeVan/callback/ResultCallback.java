package com.ZaldeVan.callback;

/**
 * Used to delegate result was received
 */
public interface ResultCallback {

    void onResult(BatchTask args);
}
