package com.ZaldeVan.callback;

import android.os.AsyncTask;

/**
 * Multi threading mechanism uses sequential operation.
 * <p/>
 * Each callback is run one by one in the background, then onTaskFinished() is invoked on each.
 * When the task is cancelled, onTaskCancelled() and onAborted() are invoked instead.
 */
public class BatchTask extends AsyncTask<NoOpCallback, Void, Boolean> {
    NoOpCallback[] targets = new NoOpCallback[0];

    @Override
    protected Boolean doInBackground(NoOpCallback... callbacks) {
        return processTargets(callbacks);
    }

    @Override
    protected void onCancelled(Boolean result) {
        notifyCancelled(result);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyFinished(result);
    }

    /**
     * Cancellation before doInBackground starts leaves targets empty, so no target is told then.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        for (NoOpCallback target : targets) {
            target.onAborted();
        }
    }

    protected Boolean processTargets(NoOpCallback... callbacks) {
        // The callbacks are stored so the main-thread finish and cancel handlers can reach them
        // later.
        this.targets = callbacks;
        for (NoOpCallback callback : callbacks) {
            callback.runInBackground();
        }

        return true; // notifyFinished() then calls each target's onTaskFinished()
    }

    protected void notifyFinished(Boolean result) {
        for (NoOpCallback callback : targets) {
            callback.onTaskFinished(this);
        }
    }

    protected void notifyCancelled(Boolean result) {
        // Calls the base cancelled handler, which in AsyncTask calls the no-argument onCancelled,
        // so onAborted runs before onTaskCancelled.
        super.onCancelled(result);
        for (int i = 0; i < targets.length; i++) {
            // Null entries are skipped here, but not in notifyFinished or onCancelled.
            if (targets[i] != null) {
                targets[i].onTaskCancelled(result);
            }
        }
    }
}
