/*
 * Loads native ads and, when each one arrives, puts a given or freshly inflated layout into a
 * container, fills it from the ad's fields and registers it for clicks. getInstance creates one
 * shared manager on its first call, and reset() drops it so the next getInstance builds a new one.
 * Each loadNative call creates its own NativeAd; an ad given a non-empty key is kept in a map
 * until destroyNative removes it. A check posted 5000 ms after a load marks the manager timed out
 * if that ad has still not loaded and tells the AdTimeoutListener; once timed out, later loads on
 * the same instance post no check.
 */
package com.ixdatro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAdManager {
    private final String TAG = "FacebookAdvanced";
    private static NativeAdManager instance = null;
    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
            Logger.e("FacebookAdvanced", "Create new FacebookAdvanced");
        }
        return instance;
    }
    /**
     * Only the static reference is cleared: ads in the old instance's map are not destroyed, and
     * checks already posted still act on the old instance.
     */
    public static void reset(){
        instance = null;
    }

    /**
     * Key to the ad loaded under it, so destroyNative can find that ad again.
     */
    private HashMap<String, NativeAd> nativeAds = new HashMap<String, NativeAd>();
    /**
     * Starts false and is only ever set to true, by the delayed check; the only way back to false
     * is a new instance through reset().
     */
    private boolean timedOut = false;
    /**
     * Kept apart from the per-load AdLoadListener. The loadNative parameter of the same name hides
     * this field, so the timeout task reaches it as NativeAdManager.this.listener.
     */
    private AdTimeoutListener listener;

    public NativeAdManager() {
        nativeAds = new HashMap<String, NativeAd>();
        timedOut = false;
        listener = null;
    }

    /**
     * This is the delay, in milliseconds, before isAdLoaded() is checked on a native ad that has just
     * started loading.
     */
    private final int timeoutMillis = 5000;

    public void loadNative(final Activity activity,
                           final String placementId,
                           final LinearLayout containerView,
                           final com.ZaldeVan.AdHeight size,
                           final AdLoadListener listener,
                           final String keyManager) {
        // Passes no custom layout and no style, so the layout is inflated by size and left
        // unstyled.
        loadNative(activity, placementId, containerView, null, size, listener, null, keyManager);
    }

    public void loadNative(final Activity activity,
                           final String placementId,
                           final LinearLayout containerView,
                           final RelativeLayout customAdLayout,
                           final com.ZaldeVan.AdHeight size,
                           final AdLoadListener listener,
                           final String keyManager) {
        // Same, with the caller's layout and no style.
        loadNative(activity, placementId, containerView, customAdLayout, size, listener, null, keyManager);
    }

    public void loadNative(final Activity activity,
                           final String placementId,
                           final LinearLayout containerView,
                           final RelativeLayout customAdLayout,
                           final com.ZaldeVan.AdHeight size,
                           final AdLoadListener listener,
                           final NativeAdStyle nativeAdStyle,
                           final String keyManager) {

        // Nothing is added to containerView until onAdLoaded; on error only the AdLoadListener is
        // told, and the container is left as it was.
        final NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                String errorDetail = adError.getErrorMessage();
                Logger.e(TAG, "onError = "+ errorDetail);
                if (listener!=null)listener.onAdError(errorDetail);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.e(TAG, "onAdLoaded");
                LayoutInflater inflater = LayoutInflater.from(activity);
                RelativeLayout adView = customAdLayout;

                // HEIGHT_LARGER uses the 300dp layout; every other size, null included, uses the
                // 100dp layout. A supplied customAdLayout is used in both branches and nothing is
                // inflated; for example HEIGHT_50DP with no custom layout inflates
                // facebook_advanced_layout_100dp.
                if (size == com.ZaldeVan.AdHeight.HEIGHT_LARGER) {
                     if (customAdLayout==null){
                         // Inflating with attachToRoot false gives the view the container's layout
                         // params without adding it; bindNativeAd adds it.
                         adView = (RelativeLayout) inflater.inflate(R.layout.facebook_advanced_layout_300dp, containerView, false);
                     }
                    bindNativeAd(activity, nativeAd, size, adView, containerView, nativeAdStyle);
                } else {
                    if (customAdLayout==null){
                        adView = (RelativeLayout) inflater.inflate(R.layout.facebook_advanced_layout_100dp, containerView, false);
                    }
                    bindNativeAd(activity, nativeAd, size, adView, containerView, nativeAdStyle);
                }

                // This runs after bindNativeAd, so the ad view is already in the container when
                // the listener hears of it.
                if (listener!=null)listener.onAdLoaded();
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        // Loading runs asynchronously, so the ad is stored under its key, and the timeout check is
        // posted, before any callback can fire.
        nativeAd.loadAd();

        // Only a non-empty key is stored, and a repeated key destroys the stored ad before replacing it.
        if (keyManager != null && keyManager.length() > 0) {
            destroyNative(keyManager);
            nativeAds.put(keyManager, nativeAd);
            Logger.e(TAG, "Add keyManager = " + keyManager + " nativeAdHashMap.size = " + nativeAds.size());
        }

        // Example: if the first load is not done within 5000 ms, timedOut becomes true, and a
        // second loadNative posts no check even if it is slow as well.
        if (!timedOut) {
            // The task captures this call's nativeAd, so each check looks only at the ad from its
            // own load.
            AdsManager.getInstance().postDelayed(new MainThreadTask() {
                @Override
                public void run() {
                    // If isAdLoaded() is still false 5000 ms after loading began, the instance is marked
                    // timed out and the timeout listener is told. The load itself is not
                    // cancelled.
                    if (!nativeAd.isAdLoaded()) {
                        timedOut = true;
                        if (NativeAdManager.this.listener != null) NativeAdManager.this.listener.onTimeout();
                        Logger.e(TAG, "");
                        Logger.e(TAG, "Facebook time out");
                    }
                }
            }, timeoutMillis);
        }
    }

    /**
     * adView is appended without clearing containerView, so earlier children stay in place. A
     * custom layout must carry the same view ids as the default layouts.
     */
    private void bindNativeAd(final Activity activity,
                              final NativeAd ad,
                              final com.ZaldeVan.AdHeight size,
                              final RelativeLayout adView,
                              final LinearLayout containerView,
                              final NativeAdStyle nativeAdStyle) {
        // Add the Ad view into the ad container

        containerView.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout mainView;
        TextView nativeAdTitle;
        MediaView nativeAdMedia = null;
        ImageView nativeAdIcon;
        TextView nativeAdSocialContext;
        TextView nativeAdBody;
        LinearLayout adChoicesContainer;
        TextView nativeAdCallToAction;

        // The views found here, other than the media view, are used below without null checks, so
        // a missing id ends in NullPointerException.
        mainView = adView.findViewById(R.id.mainView);
        nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        // The media view is looked up only for HEIGHT_LARGER. For other sizes it stays null, and
        // null is what registerViewForInteraction receives below.
        if (size == com.ZaldeVan.AdHeight.HEIGHT_LARGER){
            nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        }
        nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        nativeAdBody = adView.findViewById(R.id.native_ad_body);
        nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        // Create a AdChoicesView.
        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // A new AdChoicesView is added to ad_choices_container on every bind.
        AdChoicesView adChoicesView = new AdChoicesView(activity, ad, true);
        adChoicesContainer.addView(adChoicesView);

        // Zero in any int colour means "not set" and leaves the layout's own colour, so fully
        // transparent black (0x00000000) can never be applied.
        if (nativeAdStyle != null) {
            if(nativeAdStyle.getBackgroundColor() != 0){
                mainView.setBackgroundColor(nativeAdStyle.getBackgroundColor());
            }
            if (nativeAdStyle.getTitleColor() != 0) {
                nativeAdTitle.setTextColor(nativeAdStyle.getTitleColor());
            }
            if (nativeAdStyle.getSocialContextColor() != 0) {
                nativeAdSocialContext.setTextColor(nativeAdStyle.getSocialContextColor());
            }
            // A null drawable likewise keeps the layout's own button background.
            if (nativeAdStyle.getCtaBackground() != null) {
                nativeAdCallToAction.setBackground(nativeAdStyle.getCtaBackground());
            }
            if (nativeAdStyle.getCtaTextColor() != 0) {
                nativeAdCallToAction.setTextColor(nativeAdStyle.getCtaTextColor());
            }
        }

        // Register the title, call-to-action, media and icon views for clicks.
        List<View> clickableViews = new ArrayList<View>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The media view joins the clickable list only for HEIGHT_LARGER, the one case where it
        // was looked up and is not null.
        if (size == com.ZaldeVan.AdHeight.HEIGHT_LARGER){
            clickableViews.add(nativeAdMedia);
        }
        clickableViews.add(nativeAdIcon);

        // adView is the registered root; the media argument is null for every size other than
        // HEIGHT_LARGER.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The ad's view is not tracked here, so it stays in its container after destroy.
     */
    public void destroyNative(String keyManager) {
        NativeAd nativeAd = nativeAds.get(keyManager);
        if (nativeAd != null) {
            // Unknown keys are ignored, and the ad is removed from the map before destroy() is called.
            nativeAds.remove(keyManager);
            nativeAd.destroy();
            Logger.e(TAG, "");
            Logger.e(TAG, "destroy keyManager = " + keyManager + " \t nativeAdHashMap.size = " + nativeAds.size());
        }
    }

    public AdTimeoutListener getListener() {
        return listener;
    }

    /**
     * One listener serves every load; checks already posted read this field when they run, so they
     * report to whichever listener is set then.
     */
    public void setListener(AdTimeoutListener listener) {
        this.listener = listener;
    }
}
