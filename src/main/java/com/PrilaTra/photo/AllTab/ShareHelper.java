/*
 * Builds ACTION_SEND intents that pass an image path to one messaging or social app through a
 * system chooser, and shows a toast if startActivity throws ActivityNotFoundException. Each share
 * method except shareViaDialog first calls disableFileUriExposure, so that file-scheme URIs in the
 * intent do not trip StrictMode on Android N and later. The SMS variant picks its target package
 * at run time through getDefaultSmsPackage, while the others pin a fixed package name.
 * shareViaDialog skips intents entirely and hands a title and store-link message to AdsManager.
 */
package com.PrilaTra.photo.AllTab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.provider.Telephony;

import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastHelper;

import java.lang.reflect.Method;

/**
 * Sử dụng cho các activity share data.
 */

public class ShareHelper {

    /**
     * Log tag used by the share methods that log the incoming path before building their intent.
     */
    public final String shareTag = "Share";

    public ShareHelper() {
    }

    /**
     * Chia sẻ ảnh lên facebook.
     *
     * @param filePath File path
     */
    public void shareToFacebook(Activity activity, String filePath) {
        // Must run before startActivity, because the StrictMode check fires when the intent
        // carrying the file URI is sent.
        disableFileUriExposure();
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            // The path string is parsed as given, so the stream URI carries whatever scheme the
            // caller's string has; a bare path yields a URI with no scheme.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
            // Restricts the intent to one package, so the chooser offers only that app's matching
            // activities.
            sharingIntent.setPackage("com.facebook.katana");
            activity.startActivity(Intent.createChooser(sharingIntent, "Share photo to Facebook"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // Only ActivityNotFoundException is caught here; any other exception from
            // startActivity propagates to the caller.
            ToastHelper.show("Please install Facebook app to use this function!");
        }
    }

    /**
     * Chia sẻ ảnh lên Instagram
     *
     * @param filePath File path
     */
    public void shareToInstagram(Activity activity, String filePath) {
        disableFileUriExposure();
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Some text you would like to share...");
            sharingIntent.setPackage("com.instagram.android");
            activity.startActivity(Intent.createChooser(sharingIntent, "Share photo to Instagram"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastHelper.show("Please install Instagram app to use this function!");
        }
    }

    /**
     * Returns the default SMS app's package name, or null when none can be found; the caller
     * passes this straight to setPackage.
     */
    private String getDefaultSmsPackage(Context aContext) {

        String result;

        // Before KitKat there is no public default-SMS API, so the secure setting is read and then
        // confirmed by resolving the package's launcher intent.
        if (AndroidUtils.getSdkInt() < Build.VERSION_CODES.KITKAT) {

            String packageName = Settings.Secure.getString(aContext.getContentResolver(),
                    "sms_default_application");
            PackageManager pm = aContext.getApplicationContext().getPackageManager();

            // If the setting is unset or that package has no launcher activity, the result is
            // null, as below.
            Intent mmsIntent = packageName == null ? null : pm.getLaunchIntentForPackage(packageName);
            ResolveInfo info = mmsIntent == null ? null : pm.resolveActivity(mmsIntent, 0);
            // Takes the package from the resolved activity rather than trusting the raw setting,
            // so a package without a launchable activity yields null.
            result = info == null ? null : info.activityInfo.packageName;

        } else {
            // From KitKat on, the platform call returns the user's default SMS app, or null if
            // there is none.
            result = Telephony.Sms.getDefaultSmsPackage(aContext);
        }

        return result;
    }

    /**
     * On Android N and later, turns off StrictMode's penalty for exposing file URIs to other apps;
     * below N it does nothing.
     */
    public void disableFileUriExposure() {
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.N) {
            try {
                // The method is looked up by reflection instead of being called directly; any
                // failure is only printed, so the share still proceeds.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                // The method is static, so a null receiver is passed to invoke.
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chia sẻ ảnh qua Message
     *
     * @param filePath File path
     */
    public void shareToSms(Activity activity, String filePath) {
        disableFileUriExposure();


        try {
            Logger.e(shareTag, "PATH FILE: " + filePath);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // When getDefaultSmsPackage returns null, setPackage(null) leaves the intent
            // unrestricted, and the chooser lists every app that accepts it.
            sharingIntent.setPackage(getDefaultSmsPackage(activity));
            String appName = activity.getString(R.string.app_name);
            String appUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            // The same text goes into both "sms_body", read by messaging apps, and EXTRA_TEXT,
            // read by other receivers. With an app name of "X", it is "Created by X :" followed by
            // the store details link for this app's package.
            sharingIntent.putExtra("sms_body", "Created by " + appName + " :" + appUrl);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + appUrl);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            sharingIntent.setType("image/*");
            // setFlags replaces any flags set earlier on the intent, leaving only NEW_TASK.
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(Intent.createChooser(sharingIntent, "Share photo to SMS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastHelper.show("Please install SMS app to use this function!");
        }
    }

    /**
     * Chia sẻ ảnh lên Twitter
     *
     * @param filePath File path
     */
    public void shareToTwitter(Activity activity, String filePath) {
        disableFileUriExposure();

        try {
            Logger.e(shareTag, "PATH FILE: " + filePath);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // Pinned to one package name; the text and stream extras match the SMS variant apart
            // from "sms_body".
            sharingIntent.setPackage("com.twitter.android");
            String appName = activity.getString(R.string.app_name);
            String appUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + appUrl);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            sharingIntent.setType("image/*");
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(Intent.createChooser(sharingIntent, "Share Photo to Twitter"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastHelper.show("Please install Twitter to use this function!");
        }
    }

    /**
     * Chia sẻ ảnh lên G+
     *
     * @param filePath File path
     */
    public void shareToGooglePlus(Activity activity, String filePath) {
        disableFileUriExposure();


        try {
            Logger.e(shareTag, "PATH FILE: " + filePath);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // Same intent shape as the other pinned shares, differing only in target package,
            // chooser title and toast text.
            sharingIntent.setPackage("com.google.android.apps.plus");
            String appName = activity.getString(R.string.app_name);
            String appUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + appUrl);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            sharingIntent.setType("image/*");
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(Intent.createChooser(sharingIntent, "Share photo to Google+"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastHelper.show("Please install Google+ to use this function!");
        }
    }

    /**
     * Chia sẻ ảnh lên messenger
     *
     * @param filePath File path
     */
    public void shareToMessenger(Activity activity, String filePath) {

        disableFileUriExposure();

        try {
            Logger.e(shareTag, "PATH FILE: " + filePath);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // Same intent shape again, pinned to this method's own package name.
            sharingIntent.setPackage("com.facebook.orca");
            String appName = activity.getString(R.string.app_name);
            String appUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :" + appUrl);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            sharingIntent.setType("image/*");
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(Intent.createChooser(sharingIntent, "Share photo to Facebook Messenger"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastHelper.show("Please install FB Messenger to use this function!");
        }
    }

    /**
     * Hiển thị dialog chia sẻ ảnh
     *
     * @param filePath File path
     */
    public void shareViaDialog(Activity activity, String filePath) {
        String title = activity.getString(R.string.app_name);
        // The store link and the share-message resource are concatenated directly, with no
        // separator between them.
        String message = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + activity.getResources().getString(R.string.message_share_photo);
        // Sharing is delegated entirely to AdsManager, so no StrictMode change and no
        // ActivityNotFoundException handling happen in this method.
        AdsManager.getInstance().shareImage(activity, filePath, title, message);
    }
}
