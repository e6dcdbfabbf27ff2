package com.PrilaTra.photo.AllTab;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * The editor's Universal Image Loader path: loads an image (URL, file or asset URI) into the
 * target's image view, reporting progress and the result to the target.
 */
public class ImageLoaderHelper {

    public static void displayImage(Context context, String uri, ImageViewTarget target, ImageLoadingProgressListener progress) {
        ImageLoader loader = ImageLoader.getInstance();
        // The loader is a process-wide singleton and must be initialised before displayImage. The
        // first call does it, with the application context so the singleton never holds an
        // activity.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        // The disk cache is on, so a uri loaded before is read back from disk rather than fetched
        // or decoded from its source again.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
        // The target is both the listener for start, failure, completion and cancel, and the owner
        // of the view drawn into.
        loader.displayImage(uri, target.getImageView(), options, target, progress);
    }

    /** A detached image view to load uri into; the view carries the uri as its tag. */
    public static ImageView obtainImageView(Context context, String uri) {
        ImageView imageView = new ImageView(context);
        imageView.setTag(uri);
        return imageView;
    }
}
