package com.ZaldeVan.callback;

/**
 * A main-thread task that can also reload its content.
 */
public interface Reloadable extends MainThreadTask {

    void reload();
}
