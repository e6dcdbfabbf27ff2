/*
 * Wraps Google Mobile Ads views for an Android app behind one shared manager: interstitial,
 * banner, medium-rectangle and native express ads are each built, given a listener that logs
 * events and forwards them to a replaceable callback field, and loaded with a fresh AdRequest.
 * Interstitial shows are wrapped in MainThreadTask objects and handed to AdsManager, which decides
 * whether and when they run. The enabled flag makes most load and attach methods return early. The
 * banner, rectangle, native view and interstitial each live in one field, so a new load replaces
 * the previous one, while banners from loadBannerAdWithKey are tracked separately by key.
 * Listeners read the callback fields when an event fires, so setting a callback later also
 * redirects events from an ad that is already loading.
 */
package com.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ZaldeVan.AdHeight;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.callback.LifecycleCallback;
import com.ZaldeVan.callback.MainThreadTask;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.HashMap;

/**
 * Ads and callbacks are public fields, so callers can read or replace them directly; the getters
 * and setters below touch the same fields.
 */
public class AdManager {
    public static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";
    public static final String BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String NATIVE_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String REWARDED_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    /**
     * Created lazily by getInstance. destroy only clears this reference and calls destroy on none
     * of the ads, so the next getInstance builds a new manager with enabled true and no ads.
     */
    public static AdManager instance;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public AdView rectangleAdView;
    public NativeExpressAdView nativeAdView;
    public InterstitialAdCallback interstitialCallback;
    public BannerAdCallback bannerCallback;
    public BannerAdCallback rectangleCallback;
    public NativeAdCallback nativeCallback;
    /**
     * Last listener event from the current rectangle view. It is null until the first event, and
     * loadRectangleAd treats that like any state other than onAdLoaded.
     */
    private AdState adState;
    public boolean enabled = true;

    private HashMap<String, AdView> adViews = new HashMap<>();

    /**
     * Returns the same manager on every call until destroy clears the reference; the constructor
     * is public, so separate managers can also exist beside this one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    public AdManager() {
        adViews = new HashMap<>();
    }

    // load native express ad
    public void loadNativeExpressAd(final Activity activity, final String keyNativeAd, final AdSize adSize) {
        // When disabled, the previous native view is left as it is. Otherwise the old view is
        // destroyed and replaced, and the new one is never added to a layout here; it is only
        // reachable through the public nativeAdView field.
        if (!enabled) return;

        // init native ad view
        if (nativeAdView != null) nativeAdView.destroy();
        nativeAdView = new NativeExpressAdView(activity);
        nativeAdView.setAdUnitId(keyNativeAd);
        nativeAdView.setAdSize(adSize);
        // Each event except close is logged, and every event is forwarded to nativeCallback as it
        // stands at that moment; the failure error code is dropped.
        nativeAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (nativeCallback != null) {
                    nativeCallback.onClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdFailedToLoad");
                if (nativeCallback != null) {
                    nativeCallback.onFailedToLoad();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdLeftApplication");
                if (nativeCallback != null) {
                    nativeCallback.onLeftApplication();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdOpened");
                if (nativeCallback != null) {
                    nativeCallback.onOpened();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdLoaded");
                if (nativeCallback != null) {
                    nativeCallback.onLoaded();
                }
            }
        });
        // The load starts only after size, unit id and listener are set, so this request's events
        // reach the listener above.
        AdRequest adRequest = new AdRequest.Builder().build();
        nativeAdView.loadAd(adRequest);
    }

    /**
     * Unlike loadNativeExpressAd, the view is returned and not stored, so the caller owns placing
     * and destroying it. Every view made here reports to the single nativeCallback field, so a
     * callback cannot tell which view raised an event.
     */
    public NativeExpressAdView createNativeExpressAd(final Activity activity, final String keyNativeExpress, final AdSize adSize) {
        final NativeExpressAdView adView = new NativeExpressAdView(activity);
        // When disabled, the caller still gets a view, but one with no unit id, size or listener
        // and no load started.
        if (!enabled) return adView;

        adView.setAdUnitId(keyNativeExpress);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (nativeCallback != null) {
                    nativeCallback.onClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The unit key is logged here so that failures from several views made by this
                // method can be told apart.
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdFailedToLoad keyNativeExpress = " + keyNativeExpress);
                if (nativeCallback != null) {
                    nativeCallback.onFailedToLoad();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdLeftApplication");
                if (nativeCallback != null) {
                    nativeCallback.onLeftApplication();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdOpened");
                if (nativeCallback != null) {
                    nativeCallback.onOpened();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.e("AdMobAd", "nativeExpressAdView" + " onAdLoaded");
                if (nativeCallback != null) {
                    nativeCallback.onLoaded();
                }
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        return adView;
    }


    // load interstitial ad
    public void loadInterstitialAd(final Activity activity, String keyInterstitial) {
        if (!enabled) return;
        // A loaded interstitial is kept so that a ready ad is not thrown away. One that is still
        // loading or has failed is replaced by a new InterstitialAd, and the old object is dropped
        // without any cleanup call.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }

        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(keyInterstitial);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests the next ad as soon as one closes, so isLoaded becomes true again once
                // this reload finishes; the callback runs after the request is issued.
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);

                if (interstitialCallback != null) {
                    interstitialCallback.onClosed();
                }
                Logger.e("AdMobAd", "iniInterstitialAd onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Nothing retries here; a later loadInterstitialAd call sees no loaded ad and
                // builds a new one.
                super.onAdFailedToLoad(i);
                if (interstitialCallback != null) {
                    interstitialCallback.onFailedToLoad();
                }
                Logger.e("AdMobAd", "iniInterstitialAd onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (interstitialCallback != null) {
                    interstitialCallback.onLeftApplication();
                }
                Logger.e("AdMobAd", "iniInterstitialAd onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialCallback != null) {
                    interstitialCallback.onLoaded();
                }
                Logger.e("AdMobAd", "iniInterstitialAd onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (interstitialCallback != null) {
                    interstitialCallback.onOpened();
                }
                Logger.e("AdMobAd", "iniInterstitialAd onAdOpened");
            }
        });
    }

    // show interstitial ad with ads manager logic handling.
    public void showInterstitialAd() {
        if (!enabled) return;

        // The show is handed to AdsManager, which decides whether and when the task runs; enabled
        // is checked before handing off, not when the task runs.
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                // Checked again inside the task, because the ad may have been shown or replaced
                // between handing off and running. An ad that is not ready is skipped with no
                // callback.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    public void showInterstitialWithCallback(final InterstitialAdCallback callback) {
        // Wrapped twice: this MainThreadTask sets the callback, then showInterstitialAd passes its own
        // MainThreadTask through AdsManager again.
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                // Replaces any earlier callback, including the one from showInterstitialOrFinish,
                // and stays set afterwards, so it also gets events from later reloads and shows.
                interstitialCallback = callback;

                // This outer method does not check enabled; showInterstitialAd checks it when this
                // task runs.
                showInterstitialAd();
            }
        });
    }

    // show interstitial ad with ads manager logic handling.
    public void showInterstitialAfter(int triggerTimes) {
        // Shows only when countTrigger(0, triggerTimes) returns 0; how the count advances is
        // decided in AdsManager.
        if (AdsManager.getInstance().countTrigger(0, triggerTimes) == 0) {
            showInterstitialAd();
        }
    }

    // show interstitial ad with ads manager logic handling.
    public void showInterstitialDelayed(final int delayInStep) {
        // delayInStep is passed straight to postDelayed, which defines its unit. enabled is
        // checked when the task runs, through showInterstitialAd, not when it is scheduled.
        AdsManager.getInstance().postDelayed(new MainThreadTask() {
            @Override
            public void run() {
                showInterstitialAd();
            }
        }, delayInStep);
    }


    // show interstitial ad with ads manager logic handling.
    public void showInterstitialOrFinish(final Activity activity) {
        // The activity is finished at once when AdsManager refuses ads or no interstitial is
        // ready. Otherwise finishing waits for the interstitial's close or load-failure event.
        boolean trigger = AdsManager.getInstance().canShowAds(activity);
        if (!trigger || interstitialAd == null || !interstitialAd.isLoaded()) {
            activity.finish();
            return;
        }
        // Finishes the activity on close or failure and ignores the other three events; it
        // replaces interstitialCallback and stays set after the show.
        interstitialCallback = new InterstitialAdCallback() {
            @Override
            public void onClosed() {
                activity.finish();
            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onFailedToLoad() {
                activity.finish();
            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onLeftApplication() {

            }
        };
        // If enabled is false or AdsManager does not run the task, no event fires, so this path
        // leaves the activity running.
        showInterstitialAd();
    }

    private void loadBannerAd(final Activity activity, String keyBanner, boolean smartBanner) {
        if (!enabled) return;
        // Each call builds a new banner view and destroys the previous one.
        if (bannerAdView != null) bannerAdView.destroy();
        bannerAdView = new AdView(activity);
        // false gives the fixed standard banner size; true gives the smart banner size, which
        // adapts its width to the screen.
        if (!smartBanner) {
            bannerAdView.setAdSize(AdSize.BANNER);
        } else {
            bannerAdView.setAdSize(AdSize.SMART_BANNER);
        }
        bannerAdView.setAdUnitId(keyBanner);
        // Reads bannerCallback when each event fires; the attach methods set it just before
        // calling this method.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (bannerCallback != null) {
                    bannerCallback.onClosed();
                }
                Logger.e("AdMobAd", "iniAdview onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (bannerCallback != null) {
                    bannerCallback.onFailedToLoad();
                }

                // A failed banner is set to GONE so it takes no space, and it is not reloaded.
                bannerAdView.setVisibility(View.GONE);
                Logger.e("AdMobAd", "iniAdview onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (bannerCallback != null) {
                    bannerCallback.onLeftApplication();
                }
                Logger.e("AdMobAd", "iniAdview onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (bannerCallback != null) {
                    bannerCallback.onLoaded();
                }
                Logger.e("AdMobAd", "iniAdview onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (bannerCallback != null) {
                    bannerCallback.onOpened();
                }
                Logger.e("AdMobAd", "iniAdview onAdOpened");
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        bannerAdView.loadAd(request);
    }

    public void attachBannerAd(final Activity activity, final LinearLayout layout, String bannerAdKey, boolean smartBanner) {
        if (layout == null || !enabled) return;

        // Set before loadBannerAd so that the first events reach it; it replaces any earlier
        // bannerCallback, shared by all banner attach methods.
        setBannerCallback(new BannerAdCallback() {
            @Override
            public void onOpened() {

            }

            @Override
            public void onFailedToLoad() {
                // Collapses the host layout by editing its existing layout params, so the layout
                // must already have params when a load fails.
                layout.getLayoutParams().height = 0;
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onClosed() {

            }
        });
        loadBannerAd(activity, bannerAdKey, smartBanner);
        // The banner is a new view with no parent, so it can be added directly. Existing children
        // stay in place, whereas the rectangle attach methods clear the layout first.
        layout.addView(bannerAdView);
    }

    public void attachBannerAdById(final Activity activity, int layoutId, String bannerAdKey, boolean smartBanner) {

        // The found view must be a LinearLayout; a different type throws
        // ClassCastException.
        final LinearLayout layout = activity.findViewById(layoutId);
        // An id not found in the activity gives null, and the method returns without loading
        // anything.
        if (layout == null || !enabled) return;

        setBannerCallback(new BannerAdCallback() {
            @Override
            public void onOpened() {

            }

            @Override
            public void onFailedToLoad() {
                // Same collapse as in attachBannerAd: the found layout drops to zero height on
                // failure.
                layout.getLayoutParams().height = 0;
            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onClosed() {

            }
        });
        loadBannerAd(activity, bannerAdKey, smartBanner);
        layout.addView(bannerAdView);
    }

    public void attachBannerAdToView(final Activity activity, int layoutId, View view,
                                     String bannerAdKey, boolean smartBanner) {

        // Looks inside the given view's subtree instead of the activity; the activity is used only
        // to build the AdView.
        final LinearLayout layout = view.findViewById(layoutId);
        if (layout == null || !enabled) return;

        setBannerCallback(new BannerAdCallback() {
            @Override
            public void onOpened() {

            }

            @Override
            public void onFailedToLoad() {
                // Collapses the layout found in the given view, not any layout in the activity.
                layout.getLayoutParams().height = 0;
            }

            @Override
            public void onLoaded() {

            }


            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onClosed() {

            }
        });
        loadBannerAd(activity, bannerAdKey, smartBanner);
        layout.addView(bannerAdView);
    }

    public void loadRectangleAd(final Activity activity, final String keyAdBanner) {
        if (!enabled) return;
        // Reuses the existing rectangle only while its last event was onAdLoaded; after close,
        // open, failure or leaving the app the old view is destroyed and a new one is created.
        if (rectangleAdView != null && adState == AdState.onAdLoaded) {
            // do nothing
            return;
        }

        // The old view is destroyed before the field is reassigned; the attach methods clear their
        // own target layout before calling this method.
        if (rectangleAdView != null) rectangleAdView.destroy();
        rectangleAdView = new AdView(activity);
        // Medium rectangle, logged below as 300x250.
        rectangleAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        rectangleAdView.setAdUnitId(keyAdBanner);
        rectangleAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.e("AdMobAd", "iniAdView" + "300x250" + " onAdClosed");


                // adState is set on each event, before the callback runs.
                adState = AdState.onAdClosed;
                if (rectangleCallback != null) {
                    rectangleCallback.onClosed();
                }

                // Reloads the same view after a close. adState stays onAdClosed until this
                // reload's onAdLoaded, so a loadRectangleAd call in between destroys this view and
                // starts over.
                AdRequest adRequest = new AdRequest.Builder().build();
                rectangleAdView.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.e("AdMobAd", "iniAdView" + "300x250" + " onAdFailedToLoad");

                // Nothing retries; the next loadRectangleAd sees a state other than onAdLoaded and
                // builds a new view.
                adState = AdState.onAdFailedToLoad;
                if (rectangleCallback != null) {
                    rectangleCallback.onFailedToLoad();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.e("AdMobAd", "iniAdView" + "300x250" + " onAdLeftApplication");

                adState = AdState.onAdLeftApplication;
                if (rectangleCallback != null) {
                    rectangleCallback.onLeftApplication();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.e("AdMobAd", "iniAdView" + "300x250" + " onAdLoaded");

                // This state is the only one that lets the next loadRectangleAd reuse this view.
                adState = AdState.onAdLoaded;
                if (rectangleCallback != null) {
                    rectangleCallback.onLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Logger.e("AdMobAd", "iniAdView" + "300x250" + " onAdOpened");

                adState = AdState.onAdOpened;
                if (rectangleCallback != null) {
                    rectangleCallback.onOpened();
                }
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        rectangleAdView.loadAd(request);
    }

    public void attachRectangleAdToView(Activity activity, int layoutId, View view,
                                        String rectangleAdKey) {
        final LinearLayout layout = view.findViewById(layoutId);
        if (layout == null || !enabled) return;

        // Clears the target first so that the rectangle is the only child.
        layout.removeAllViews();
        // May reuse a loaded rectangle that still sits in another layout.
        loadRectangleAd(activity, rectangleAdKey);

        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that already has one, so a reused rectangle is detached first.
        if (rectangleAdView.getParent() != null) {
            ((ViewGroup) rectangleAdView.getParent()).removeView(rectangleAdView);
        }
        layout.addView(rectangleAdView);
    }

    public void attachRectangleAdById(final Activity activity, int layoutId, String rectangleAdKey) {
        final LinearLayout layout = activity.findViewById(layoutId);
        // Like attachRectangleAdToView, but the layout is looked up in the activity.
        if (layout == null || !enabled) return;

        layout.removeAllViews();
        loadRectangleAd(activity, rectangleAdKey);

        // Detaches a reused rectangle from its previous layout before the addView below.
        if (rectangleAdView.getParent() != null) {
            ((ViewGroup) rectangleAdView.getParent()).removeView(rectangleAdView);
        }
        layout.addView(rectangleAdView);
    }

    public void attachRectangleAd(final Activity activity, final LinearLayout layout,
                                  final String rectangleAdKey) {

        // The caller passes the layout directly, so no id lookup happens.
        if (layout == null || !enabled) return;

        layout.removeAllViews();
        loadRectangleAd(activity, rectangleAdKey);

        // Same detach as in the other rectangle attach methods, needed when the rectangle is
        // reused.
        if (rectangleAdView.getParent() != null) {
            ((ViewGroup) rectangleAdView.getParent()).removeView(rectangleAdView);
        }
        layout.addView(rectangleAdView);
    }

    public void loadBannerAdWithListener(final Activity activity, String keyBanner,
                                         final LinearLayout layout, AdHeight layoutParams, String keyManager) {
        // No lifecycle callback is passed, so load results are only logged.
        loadBannerAdWithKey(activity, keyBanner, layout, layoutParams,
                null, keyManager);
    }

    public void loadDefaultBannerAd(Activity activity, String keyBanner, final LinearLayout layout, String keyManager) {
        // A null AdHeight selects the smart banner size in loadBannerAdWithKey.
        loadBannerAdWithKey(activity, keyBanner, layout, null, null, keyManager);
    }

    /**
     * Builds a standalone banner that joins the layout only once it has loaded, so the layout
     * keeps its old content until an ad arrives and is untouched on failure. enabled is not
     * checked here.
     */
    public void loadBannerAdWithKey(final Activity activity, String keyBanner, final LinearLayout layout,
                                    AdHeight layoutParams, final LifecycleCallback callback, final String keyManager) {
        final AdView adView = new AdView(activity);
        // null or HEIGHT_50DP gives SMART_BANNER, HEIGHT_100DP gives LARGE_BANNER, and any other
        // AdHeight gives MEDIUM_RECTANGLE; loadDefaultBannerAd passes null and gets a smart
        // banner.
        if (layoutParams == null || layoutParams == AdHeight.HEIGHT_50DP) {
            adView.setAdSize(AdSize.SMART_BANNER);
        } else if (layoutParams == AdHeight.HEIGHT_100DP) {
            adView.setAdSize(AdSize.LARGE_BANNER);
        } else {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }
        adView.setAdUnitId(keyBanner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Logger.e("loadBannerAdMob", "onAdFailedToLoad, keyManager = " + keyManager + "\terrorCode = " + i);
                // A load failure is reported through callback.onStop.
                if (callback != null) {
                    callback.onStop();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.e("loadBannerAdMob", "onAdLoaded, keyManager = " + keyManager);
                // The view is detached from any current parent before the layout is cleared and
                // the view added, so addView does not throw if this event fires for a view that is
                // already placed.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
                layout.removeAllViews();
                layout.addView(adView);

                // A successful load is reported through callback.onDestroy, after the view is in
                // the layout.
                if (callback != null) {
                    callback.onDestroy();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // Views with a null or empty key are not tracked, so destroyKeyedBannerAd cannot reach
        // them; a repeated key destroys the earlier view before replacing its entry.
        if (keyManager != null && keyManager.length() > 0) {
            // Destroys and drops any view stored under the same key before storing the new one, so
            // each key maps to at most one live banner.
            destroyKeyedBannerAd(keyManager);
            adViews.put(keyManager, adView);
        }
    }

    public void destroyKeyedBannerAd(String key) {
        // An unknown key, or null, finds nothing and the call does nothing. Destroying does not
        // take the view out of its layout.
        AdView adView = adViews.get(key);
        if (adView != null) {
            adView.destroy();
            adViews.remove(key);
        }
    }

    public void destroyBannerAdView() {
        // Covers only the banner from the attach methods; keyed banners go through
        // destroyKeyedBannerAd, and the rectangle, native and interstitial ads are not touched.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

    public InterstitialAdCallback getInterstitialCallback() {
        return interstitialCallback;
    }

    public void setInterstitialCallback(InterstitialAdCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    public AdView getBannerAdView() {
        return bannerAdView;
    }

    public void setBannerAdView(AdView bannerAdView) {
        // A view set here is the one the next loadBannerAd call destroys.
        this.bannerAdView = bannerAdView;
    }

    public BannerAdCallback getBannerCallback() {
        return bannerCallback;
    }

    public void setBannerCallback(BannerAdCallback bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    public BannerAdCallback getRectangleCallback() {
        return rectangleCallback;
    }

    public void setRectangleCallback(BannerAdCallback rectangleCallback) {
        this.rectangleCallback = rectangleCallback;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Affects only later calls; loads already running continue. Tasks from
        // showInterstitialDelayed and showInterstitialWithCallback check the flag when they run,
        // but a task that showInterstitialAd has already handed off does not.
        this.enabled = enabled;
    }

    public boolean isInterstitialReady() {
        // The same readiness test that the show task uses before calling show.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public NativeAdCallback getNativeCallback() {
        return nativeCallback;
    }

    public void setNativeCallback(NativeAdCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
    }

    /**
     * Mirrors the AdListener events recorded for the rectangle; only onAdLoaded changes
     * loadRectangleAd's behaviour.
     */
    private enum AdState {
        onAdClosed, onAdFailedToLoad, onAdLeftApplication, onAdLoaded, onAdOpened
    }


    public interface NativeAdCallback {
        void onLeftApplication();

        void onOpened();

        void onFailedToLoad();

        void onLoaded();

        void onClosed();
    }

    /**
     * Used for both the banner and the rectangle. Implementers supply all five methods, even the
     * unused ones, as the attach methods' empty bodies do.
     */
    public interface BannerAdCallback {
        void onLeftApplication();

        void onOpened();

        void onFailedToLoad();

        void onLoaded();

        void onClosed();
    }

    public interface InterstitialAdCallback {
        void onLeftApplication();

        void onOpened();

        void onFailedToLoad();

        void onLoaded();

        void onClosed();
    }
}
