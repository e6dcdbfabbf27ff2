/*
 * Wraps the ads SDK to load and show one interstitial and any number of banners, and passes SDK
 * events on to optional listeners. getInstance creates one shared manager on its first call and
 * returns that same manager afterwards. The interstitial lives in a single field: loadInterstitial
 * replaces it, the show methods check isAdLoaded before showing, and each dismissal starts the
 * next load of that same ad. Banners go either into the single bannerView field, which every
 * loadBannerInto call rebuilds, or into a map keyed by a caller string, which destroyKeyedBanner
 * clears one entry at a time. The listener fields are plain public state, and each callback reads
 * them, checking for null, at the moment its event fires.
 */
package com.ixdatro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ZaldeVan.callback.LifecycleCallback;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;

public class FacebookAdManager {
    public static final String INTERSTITIAL_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    public static final String BANNER_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    public static final String NATIVE_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    /**
     * Null until the first loadInterstitial, then the ad most recently created there; destroyAll
     * destroys it but keeps the reference.
     */
    public  InterstitialAd interstitialAd;
    /**
     * Only the newest banner made by loadBannerInto; banners made by the public loadBanner never
     * touch this field.
     */
    public  AdView bannerView;

    public static FacebookAdManager instance = null;
    /**
     * The manager is created on the first call only, so listeners and ads set through one caller
     * are seen by every other caller until they are replaced.
     */
    public static FacebookAdManager getInstance() {
        if (instance == null) {
            instance = new FacebookAdManager();
        }
        return instance;
    }
    /**
     * Maps a caller-chosen key to the banner loadBanner created for it, so that exact banner can
     * later be destroyed by the same key.
     */
    private HashMap<String, AdView> bannerViews = new HashMap<String, AdView>();
    /**
     * Banner callbacks read this field when an event fires, not when the banner is created, so a
     * listener set after a load still gets that banner's later events.
     */
    public BannerAdListener bannerListener;
    /**
     * Read in the same late way by the interstitial callbacks; showInterstitialOrFinish overwrites
     * it with its own listener.
     */
    public InterstitialListener interstitialListener;

    public FacebookAdManager() {
        bannerViews = new HashMap<>();
    }

    /**
     * Example: two calls in a row before the first ad has loaded find isAdLoaded false, so the
     * first ad is destroyed and a second load starts.
     */
    public void loadInterstitial(final Activity activity, final String placementId) {
        // When isAdLoaded() is true on the current ad, that ad is kept and no new load starts. Otherwise
        // the current ad is destroyed and the field is replaced with a fresh ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            return;
        }
        // Nothing here still references the old ad once the field is reassigned, so it is
        // destroyed first.
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(activity, placementId);
        // The callbacks use the interstitialAd field rather than the ad they were attached to, so
        // they act on whichever ad the field holds when the event arrives.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (interstitialListener != null) interstitialListener.onInterstitialClicked();
                Logger.e("FacebookAd", "initInterstitialAd onAdClicked");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialListener != null) interstitialListener.onInterstitialLoaded();
                Logger.e("FacebookAd", "initInterstitialAd onAdLoaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (interstitialListener != null) interstitialListener.onInterstitialError();
                Logger.e("FacebookAd", "initInterstitialAd onError = " + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (interstitialListener != null)
                    interstitialListener.onInterstitialDismissed();

                Logger.e("FacebookAd", "initInterstitialAd onInterstitialDismissed");
                // Reloading right after dismissal lets a later showInterstitial find isAdLoaded
                // true without another loadInterstitial call; if the field was replaced meanwhile,
                // the newer ad is the one reloaded.
                interstitialAd.loadAd();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (interstitialListener != null) interstitialListener.onInterstitialDisplayed();
                Logger.e("FacebookAd", "initInterstitialAd onInterstitialDisplayed");
            }
        });

        // The load starts only after the listener is attached, so the loaded and error events
        // reach it.
        interstitialAd.loadAd();
    }

    public void showInterstitial() {
        // isAdLoaded() is checked when the posted task runs, not when it is posted, so an ad that stopped
        // reporting true meanwhile is not shown.
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    /**
     * Showing is requested only when AdsManager.countTrigger(0, limit) returns 0; any other result
     * skips it, and showInterstitial still checks isAdLoaded on its own.
     */
    public void showInterstitialIfAvailable(int limit) {
        if (AdsManager.getInstance().countTrigger(0, limit) == 0) {
            showInterstitial();
        }
    }

    public void showInterstitialDelayed(int adDelayMillis) {
        // The isAdLoaded check happens only after adDelayMillis has passed and showInterstitial's
        // own task has run, not at the time of this call.
        AdsManager.getInstance().postDelayed(new MainThreadTask() {
            @Override
            public void run() {
                showInterstitial();
            }
        }, adDelayMillis);
    }

    public void showInterstitialOrFinish(final Activity activity) {
        // With no ad, or with isAdLoaded() false, the activity finishes at once.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            activity.finish();
        } else {
            // This replaces any listener set earlier. The activity finishes only on error or
            // dismissal, so it stays open while the ad is on screen.
            interstitialListener = new InterstitialListener() {
                @Override
                public void onInterstitialClicked() {
                }

                @Override
                public void onInterstitialLoaded() {
                }

                @Override
                public void onInterstitialError() {
                    activity.finish();
                }

                @Override
                public void onInterstitialDismissed() {
                    activity.finish();
                }

                @Override
                public void onInterstitialDisplayed() {
                }
            };

            // The listener is installed before showInterstitial because the show runs in a posted
            // task, and events from the shown ad must find it in place.
            showInterstitial();
        }
    }

    //Banner
    private void createBannerView(final Activity activity, final String placementId) {
        // The previous banner is destroyed before bannerView is overwritten, so only the newest
        // banner is left for destroyBannerView and destroyAll.
        if (bannerView != null) bannerView.destroy();
        // Every banner built here uses the 50 dp height, whatever the container.
        bannerView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        // Events go to bannerListener only; the keyed banners from loadBanner have their own
        // listener and never notify it.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (bannerListener != null) bannerListener.onBannerAdClicked();
                Logger.e("FacebookAd", "initAdView onAdClicked");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (bannerListener != null) bannerListener.onBannerAdLoaded();
                Logger.e("FacebookAd", "initAdView onAdLoaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (bannerListener != null) bannerListener.onBannerAdError();
                Logger.e("FacebookAd", "initAdView onError");
            }
        });
    }

    /**
     * The banner is added to the LinearLayout with id bannerContainer before its load starts. The
     * cast fails with ClassCastException if that view is not a LinearLayout, and a missing id
     * fails with NullPointerException.
     */
    public void loadBannerInto(final Activity activity, int bannerContainer, final String placementId) {
        createBannerView(activity, placementId);
        ((LinearLayout) activity.findViewById(bannerContainer)).addView(bannerView);
        bannerView.loadAd();
    }

    /**
     * Same as the overload above, but the container is looked up inside parentView instead of the
     * whole activity.
     */
    public void loadBannerInto(final Activity activity, int bannerContainer, View parentView, final String placementId) {
        createBannerView(activity, placementId);
        ((LinearLayout) parentView.findViewById(bannerContainer)).addView(bannerView);
        bannerView.loadAd();
    }

    public void destroyBannerView() {
        // The banner is destroyed but still stays in its parent view and in the field; keyed
        // banners are untouched.
        if (bannerView != null) bannerView.destroy();
    }

    /**
     * Only bannerView and interstitialAd are released; banners in bannerViews stay until
     * destroyKeyedBanner is called for each key.
     */
    public void destroyAll() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    private void loadBanner(final Activity activity,
                            final String placementId,
                            final LinearLayout containerView,
                            final String keyManager) {
        // A null size is mapped to BANNER_HEIGHT_50 by the full overload; no callback is passed.
        loadBanner(activity, placementId, containerView, null, null, keyManager);
    }

    private void loadBanner(final Activity activity,
                            final String placementId,
                            final LinearLayout containerView,
                            final com.ZaldeVan.AdHeight size,
                            final String keyManager) {
        // Passes the size through and no callback.
        loadBanner(activity, placementId, containerView, size, null, keyManager);
    }

    /**
     * Each call builds its own banner, which never goes into bannerView, so it does not affect
     * loadBannerInto banners or bannerListener.
     */
    public void loadBanner(final Activity activity,
                           final String placementId,
                           final LinearLayout containerView,
                           final com.ZaldeVan.AdHeight size,
                           final LifecycleCallback callback,
                           final String keyManager) {
        final AdView banner;
        // Null or HEIGHT_50DP gives BANNER_HEIGHT_50, HEIGHT_100DP gives BANNER_HEIGHT_90, and any
        // other value gives RECTANGLE_HEIGHT_250; for example HEIGHT_100DP is shown at the 90
        // size.
        if (size == null || size == com.ZaldeVan.AdHeight.HEIGHT_50DP) {
            banner = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        } else if (size == com.ZaldeVan.AdHeight.HEIGHT_100DP) {
            banner = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_90);
        } else {
            banner = new AdView(activity, placementId, AdSize.RECTANGLE_HEIGHT_250);
        }

        banner.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.e("loadBannerFacebook", "onAdLoaded, keyManager = " + keyManager);
                // The banner is detached from any current parent first, because Android's addView
                // throws IllegalStateException for a view that already has a parent.
                ViewGroup parent = (ViewGroup) banner.getParent();
                if (parent != null) {
                    parent.removeView(banner);
                }

                // Clearing the container leaves only this banner showing; any view removed here is
                // not destroyed.
                containerView.removeAllViews();
                containerView.addView(banner);
                if (callback != null) callback.onDestroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.e("loadBannerFacebook", "onError, keyManager = " + keyManager + "\t AdError = " + adError.getErrorMessage());
                if (callback != null) callback.onStop();
            }
        });

        // The banner goes into containerView only in onAdLoaded, so nothing shows until the SDK
        // reports a load; the banner is stored under its key right after the load starts.
        banner.loadAd();

        // A null or empty key stores nothing, so that banner cannot be destroyed through
        // destroyKeyedBanner. A repeated key destroys the stored banner before replacing it.
        if (keyManager != null && keyManager.length() > 0) {
            destroyKeyedBanner(keyManager);
            bannerViews.put(keyManager, banner);
        }
    }

    public void destroyKeyedBanner(String keyManager) {
        // An unknown key, or a key whose banner was already destroyed, makes get return null and
        // nothing happens. The destroyed banner is not taken out of its container.
        AdView banner = bannerViews.get(keyManager);
        if (banner != null) {
            banner.destroy();
            bannerViews.remove(keyManager);
        }
    }

    public BannerAdListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(BannerAdListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public InterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    /**
     * Takes effect from the current ad's next event, since the callbacks read the field each time.
     */
    public void setInterstitialListener(InterstitialListener interstitialsListener) {
        this.interstitialListener = interstitialsListener;
    }

    /**
     * Receives events only from banners built by createBannerView.
     */
    public interface BannerAdListener {
        void onBannerAdClicked();
        void onBannerAdLoaded();
        void onBannerAdError();
    }

    /**
     * Receives events from the ad built in loadInterstitial; onInterstitialDismissed is called
     * before that ad starts reloading.
     */
    public interface InterstitialListener {
        void onInterstitialClicked();
        void onInterstitialLoaded();
        void onInterstitialError();
        void onInterstitialDismissed();
        void onInterstitialDisplayed();
    }
}
