/*
 * Implements every BackgroundCallback method with an empty body, so running it as a job does
 * nothing; it also keeps the target object it is given.
 */
package com.ZaldeVan.callback;

public class NoOpCallback implements BackgroundCallback {
    Object target;

    public  NoOpCallback(Object target) {
        this.target = target;
    }

    @Override
    public void runInBackground() {

    }

    @Override
    public void onTaskFinished(BatchTask task) {

    }

    @Override
    public void onTaskCancelled(boolean result) {

    }

    @Override
    public void onAborted() {

    }


}
