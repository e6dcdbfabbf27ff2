package com.PrilaTra.photo.callback;

import android.graphics.Bitmap;

/**
 * Stages of loading an editor image: started (path), loaded, failed, progress.
 */
public interface ImageListener {
    void onPathSelected(String path);

    void onBitmapSelected(Bitmap bitmap);

    void onClear();

    void onColorSelected(int value);
}
