/*
 * Reports that a bitmap load has started, then delivers the loaded bitmap.
 */
package com.ZaldeVan.callback;

import android.graphics.Bitmap;

public interface BitmapLoadListener {

    void onLoadStart();

    void onLoaded(Bitmap b);
}
