package com.ZaldeVan.callback;

/**
 * Able to reset, and also to reload its content.
 */
public interface Reloadable extends Resettable {

    void reload();
}
