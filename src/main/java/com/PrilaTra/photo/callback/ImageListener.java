package com.PrilaTra.photo.callback;

import android.graphics.Bitmap;

/**
 * Stages of loading an editor image: started (path), loaded, failed, progress.
 */
public interface ImageListener {
    void onLoadStarted(String path);

    /**
     * onLoaded hands over the bitmap. onLoadFailed carries no reason.
     */
    void onLoaded(Bitmap bitmap);

    void onLoadFailed();

    void onProgress(int percent);
}
