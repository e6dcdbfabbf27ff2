package com.ZaldeVan.callback;

/**
 * Receives the BatchTask before it starts, so the caller can keep it and cancel it later.
 */
public interface TaskCreatedListener {

    /**
     * Called before the task starts.
     */
    void onTaskCreated(BatchTask task);
}
