package com.ZaldeVan.callback;

/**
 * Work run through a BatchTask: runInBackground on the worker thread, then onTaskFinished with
 * the task on the main thread.
 */
public interface BackgroundJob {

    void onTaskFinished(BatchTask task);

    /**
     * Runs on the worker thread, before onTaskFinished.
     */
    void runInBackground(boolean running);
}
