/*
 * Something that can be asked to refresh itself through a single no-argument call.
 */
package com.ZaldeVan.callback;

public interface Refreshable {

    void refresh();
}
