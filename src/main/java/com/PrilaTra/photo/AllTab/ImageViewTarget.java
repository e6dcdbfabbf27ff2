package com.PrilaTra.photo.AllTab;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * A Universal Image Loader listener bound to the image view the picture is loaded into (see
 * ImageLoaderHelper.displayImage); the caller implements the four callbacks.
 */
public abstract class ImageViewTarget implements ImageLoadingListener {

    /**
     * Fixed for the target's whole life, so one target always serves exactly one view.
     */
    private final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
