/*
 * Something that can be told to finish through a single no-argument call.
 */
package com.ZaldeVan.callback;

public interface Finishable {
    void finish();
}
