/*
 * Static helpers for the activities: Glide image loading with fixed placeholders,
 * runtime-permission checks and requests on Android M and later, confirmation dialogs for denied
 * permissions and updates, and assorted device and drawable queries. Permission requests go out
 * with requestPermissions, so their results arrive in the activity's onRequestPermissionsResult
 * under the request code passed, REQUEST_PERMISSIONS for hasStoragePermissions. The remaining
 * helpers each stand alone.
 */
package com.PrilaTra.photo.Other;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.PrilaTra.photo.dialog.AlertDialogs;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonUtils {
    /**
     * Request code that hasStoragePermissions passes to requestPermissions; the activity matches
     * it in onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSIONS = 1000;

    public static void loadImage(Context context, ImageView imageView, String image_url) {
        loadImageWithPlaceholders(context, imageView, image_url, R.drawable.icon_default, R.drawable.icon_default);
    }

    public static void loadImageResource(Context context, ImageView imageView, int resourceId) {
        loadImageWithPlaceholders(context, imageView, resourceId, R.drawable.icon_default, R.drawable.icon_default);
    }

    public static void loadImageFile(Context context, ImageView imageView, File imageFile) {
        loadImageWithPlaceholders(context, imageView, imageFile, R.drawable.icon_default, R.drawable.icon_default);
    }

    public static void loadImageWithPlaceholders(Context context, ImageView imageView, Object resource, int placeholderResourceId, int errorPlaceholderResourceId) {
        // The error resource is also used as the loading placeholder; fallback is shown when the
        // loaded model is null, and error when the load fails.
        Glide.with(context).load(resource)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(errorPlaceholderResourceId)
                .fallback(placeholderResourceId)
                .error(errorPlaceholderResourceId)
                .animate(R.anim.fade_in)
                .into(imageView);
    }

    public static void loadImageWithTransform(Context context, ImageView imageView, String image_url, Transformation transformation) {
        // Loads as a Bitmap so the given Transformation runs on the decoded bitmap; this variant
        // sets no placeholder.
        Glide.with(context).load(image_url)
                .asBitmap()
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);
    }

    public static void loadImageAny(Context context, ImageView imageView, Object resource) {
        loadImageUncached(context, imageView, resource, R.drawable.icon_default, R.drawable.icon_default);
    }

    public static void loadImageUncached(Context context, ImageView imageView, Object resource, int placeholderResourceId, int errorPlaceholderResourceId) {
        // The current-time signature gives every call a new cache key, and with disk cache off and
        // memory cache skipped, every call reloads from the source.
        Glide.with(context).load(resource)
                .centerCrop()
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .crossFade()
                .fallback(placeholderResourceId)
                .error(errorPlaceholderResourceId)
                .into(imageView);
    }

    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasStoragePermissions(Activity activity) {
        // Check if we have write permission
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.M) {
            // Collects every storage-related permission not yet granted, so they can all be
            // requested in one call.
            List<String> permissions = new ArrayList<>();
            List<String> permissionsNeeded = new ArrayList<>();
            if(!addMissingPermission(activity, permissions, Manifest.permission.SET_WALLPAPER)) {
                permissionsNeeded.add("SET_WALLPAPER");
            }
            if(!addMissingPermission(activity, permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("WRITE_EXTERNAL_STORAGE");
            }
            if (!addMissingPermission(activity, permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionsNeeded.add("READ_EXTERNAL_STORAGE");
            }
            // Returns false as soon as a request is sent; the caller has to wait for the
            // permission result callback rather than proceed.
            if (permissions.size() > 0) {
                String[] permissionToRequest = permissions.toArray(new String[permissions.size()]);
                activity.requestPermissions(permissionToRequest, REQUEST_PERMISSIONS);
                return false;
            }
        }
        // Below M, permissions are granted at install time, so the method reports true without
        // checking.
        return true;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public static boolean addMissingPermission(Activity activity, List<String> permissionsList, String permission) {
        if (activity.checkSelfPermission(permission) !=  PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!activity.shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermission(Activity activity, String permission, int request_code) {
        // Does nothing below M, where there is no runtime request.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<>();
            permissionsList.add(permission);
            String[] permissionToRequest = permissionsList.toArray(new String[permissionsList.size()]);
            activity.requestPermissions(permissionToRequest, request_code);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkPermission(Activity activity, String permission) {
        // Below M this always reports granted.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(permission) !=  PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void showPermissionDeniedDialog(final Activity activity, DialogInterface.OnClickListener retryListener) {
        showPermissionRetryDialog(activity, retryListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel finishes the activity, so the screen cannot continue without the
                // permission.
                activity.finish();
            }
        });
    }

    public static void showSettingsDialog(final Activity activity) {
        showPermissionSettingsDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system settings page, where the user can grant a permission
                // that was denied with "don't ask again".
                AndroidUtils.openAppSettings(activity, activity.getPackageName());
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
    }

    public static void showPermissionRetryDialog(Activity activity, DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener exitListener) {
        AlertDialogs.showConfirmDialog(activity, R.string.message_permission_denied, "Retry", "Cancel", retryListener, exitListener);
    }

    public static void showPermissionSettingsDialog(Activity activity, DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener exitListener) {
        AlertDialogs.showConfirmDialog(activity, R.string.message_permission_denied_remember, "Settings", "Cancel", retryListener, exitListener);
    }

    public static void showUpdateDialog(Activity activity, DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener exitListener) {
        AlertDialogs.showConfirmDialog(activity, R.string.message_update_new_version_app, "Update", "Cancel", retryListener, exitListener);
    }

    public static void showUpdateDialogNoCancel(Activity activity, DialogInterface.OnClickListener retryListener) {
        AlertDialogs.showAlertDialog(activity, R.string.message_update_new_version_app, "Update", retryListener);
    }

    public static boolean isVietnamese() {
        // True when the default locale's language code is "vi", compared without regard to case.
        return getLanguageCode().equalsIgnoreCase("vi");
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();

        // Looks up the platform's own dimension by name; an identifier of 0 means it was not
        // found, and the height is then reported as 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getDrawableAlpha(Drawable drawable) {
        // 255 (opaque) is returned for any drawable whose alpha cannot be read, including a null
        // drawable, which matches none of the branches.
        int alpha = 255;
        if (drawable instanceof ColorDrawable) {
            // retrieve the alpha of the color
            alpha = ((ColorDrawable)drawable).getColor() >>> 24;
        } else if (drawable instanceof BitmapDrawable) {
            // Bitmap's has a paint property
            alpha = ((BitmapDrawable)drawable).getPaint().getAlpha();
        } else if (drawable instanceof RotateDrawable) {
            // another drawable
            alpha = getDrawableAlpha(((RotateDrawable)drawable).getDrawable());
        } else if (drawable instanceof ScaleDrawable) {
            // another drawable
            alpha = getDrawableAlpha(((ScaleDrawable) drawable).getDrawable());
        } else if (drawable instanceof ClipDrawable) {
            // no getter for the alpha...
        } else if (drawable instanceof ShapeDrawable) {
            // no getter for the alpha either, keeps the default
        } else if (drawable instanceof DrawableContainer) {
            // keeps the default alpha
        } else if (drawable instanceof GradientDrawable) {
            // keeps the default alpha
        }  else  {
            // not able to retrieve the alpha (not implemented in drawable)
        }
        return alpha;
    }

    public static void scanMediaFile(Context context, String path) {
        // Broadcasts a file-scheme URI for the path, asking the media scanner to index that file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * The view must already be laid out, because a width or height of 0 makes createBitmap throw.
     * The background is drawn first, then the view, both at the view's own alpha.
     */
    public static Bitmap captureView(View v) {
        Bitmap screenShot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShot);
        // The view's alpha from 0 to 1 is converted to a 0–255 layer alpha; 0.5 becomes 128.
        canvas.saveLayerAlpha(0, 0, v.getWidth(), v.getHeight(), Math.round(v.getAlpha() * 255));
        Drawable bg = v.getBackground();
        if (null != bg) {
            bg.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
        v.draw(canvas);
        // Restoring composites the saved layer back onto the bitmap at that alpha.
        canvas.restore();
        return screenShot;
    }

    /**
     * Computes the Base64 SHA digest of the app's signing certificate, logs it, and returns it, or
     * an empty string when the package or the algorithm is unavailable.
     */
    public static String getKeyHash(Activity context){
        try {
        PackageInfo info = context.getPackageManager().getPackageInfo(
        context.getPackageName(),
                PackageManager.GET_SIGNATURES);
        String keyHash = "";
        Signature[] signatures = info.signatures;
        // keyHash is overwritten on each pass, so with several signatures only the last one's hash
        // is returned; with none, the result is empty.
        for (Signature signature : signatures) {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(signature.toByteArray());
            // Base64.DEFAULT wraps lines and ends the output with a newline, so the returned
            // string carries a trailing line break.
            keyHash = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            Logger.debug("KeyHashFacebook:", keyHash);
        }
        return keyHash;
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the empty result
        } catch (NoSuchAlgorithmException e) {
            // falls through to the empty result
        }
        return "";
    }

    public static int getDefaultCount() {
        return 6;
    }
}
