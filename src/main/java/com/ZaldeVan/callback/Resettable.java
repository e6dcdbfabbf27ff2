package com.ZaldeVan.callback;

/**
 * Something that can return to its first state.
 */
public interface Resettable {
    void reset();
}
