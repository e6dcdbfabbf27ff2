/*
 * Static helpers with no shared state: directories, EXIF rotation, JPEG/PNG saving, dp/px
 * conversion, settings intents and Glide loading into an ImageView. File helpers catch
 * IOException, log it and return false or leave the bitmap as it was, rather than throwing.
 */
package com.ZaldeVan.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ZaldeVan.callback.BitmapLoadListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers for files, bitmaps, units, SDK and resources.
 */
public class AndroidUtils {

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // Returns true if the directory already existed or was created; mkdirs also creates
        // missing parent directories.
        return dir.exists() || dir.mkdirs();
    }

    public static Drawable createDrawable(Resources resources, Bitmap bitmap) {
        return new BitmapDrawable(resources, bitmap);
    }

    /** Turns the bitmap as the EXIF orientation of the file at path says. */
    public static Bitmap fixOrientation(Bitmap bitmap, String path) {
        int degrees = 0;
        try {
            // Only the three plain rotations are handled. Other values, such as mirrored
            // orientations, and a failed read leave degrees at 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            }
        } catch (IOException e) {
            Logger.e("AndroidUtils", "fixOrientation: " + e);
        }
        // When there is no rotation, the same bitmap instance is returned, not a copy.
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 and 270 degrees the new bitmap swaps width and height. The source bitmap is left
        // to the caller.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static boolean saveAsJpeg(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG);
    }

    public static boolean saveAsPng(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    private static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100, which PNG ignores because it is lossless. The stream is closed by
            // try-with-resources, and a path that cannot be opened returns false.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Logger.e("AndroidUtils", "save " + path + ": " + e);
            return false;
        }
    }

    public static float dpToPx(float dp, Context context) {
        // For example, 16dp at density 3 is 48px; pxToDp divides by the same density.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getScreenMetrics() {
        // Uses the system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static void openAppSettings(Activity activity, String packageName) {
        // The package name becomes a "package:" URI, which opens the app's details screen in
        // system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        activity.startActivity(intent);
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void loadImage(Context context, ImageView imageView, String path) {
        // Glide ties the request to the given context and loads asynchronously.
        Glide.with(context).load(path).into(imageView);
    }

    /** Loads path (a file path or an asset/file URI) into imageView, then hands the bitmap on. */
    public static void loadImageWithCallback(Context context, ImageView imageView, String path, final BitmapLoadListener listener) {
        // onLoadStart runs at once, before the request starts.
        listener.onLoadStart();
        Glide.with(context).load(path).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                // The image is set on the view first, then the bitmap is passed on. onLoaded fires
                // only on success, because failures are not overridden.
                super.onResourceReady(resource, animation);
                listener.onLoaded(resource);
            }
        });
    }
}
