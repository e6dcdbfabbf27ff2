/*
 * Receives start, stop and destroy lifecycle events, none of which take arguments.
 */
package com.ZaldeVan.callback;

public interface LifecycleCallback {

    void onStart();

    void onStop();

    void onDestroy();
}
