/*
 * Callbacks for a background job: the work itself, then finished, cancelled or aborted.
 */
package com.ZaldeVan.callback;

public interface BackgroundCallback {

    void runInBackground();

    void onTaskFinished(BatchTask task);

    void onTaskCancelled(boolean result);

    void onAborted();
}
