/*
 * Chooses between an AdMob loader (com.ads) and a Facebook loader (com.ixdatro) for interstitial,
 * banner and native ads, following the current Advertisement. loadInterstitial,
 * loadNativeWithFallback and loadBanner first check their enable flag and AdsManager.canShowAds.
 * They then give loadWithFallback a FallbackCallback, which calls at most one branch: one network
 * alone, or one network with the other as fallback on failure. Interstitial loads record in two
 * flags which network holds a ready ad, and showInterstitialWithListener later shows it and
 * reports through the stored listener. Keys must be set through setKeyParameter before any load,
 * since loadWithFallback does nothing while they are null.
 */
package com.bridetor;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ZaldeVan.AdHeight;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.callback.LifecycleCallback;
import com.ads.AdLoadListener;
import com.ads.AdStyle;
import com.ads.NativeAdManager;
import com.ixdatro.FacebookAdManager;
import com.ixdatro.NativeAdStyle;
import com.ixdatro.AdTimeoutListener;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdManager {

    private final String TAG = "AdManager";
    /**
     * Created lazily by getInstance and cleared by reset; the instance fields below, keys and
     * routing config included, last only as long as this instance does.
     */
    private static AdManager instance = null;
    /**
     * Ad-unit keys for both networks; while null, loadWithFallback returns at once, so no ad of
     * any kind is requested.
     */
    private KeyAdParameter keyParameter;
    /**
     * Routing config read on every load. Null means Facebook first with AdMob as fallback;
     * useAdMobOnly, useFacebookOnly or start replace it.
     */
    private Advertisement advertisement = null;
    /**
     * Which network's interstitial is ready to show. Each successful load callback sets one flag
     * and clears the other, so at most one is true after a load result arrives; a final failure
     * clears both.
     */
    private boolean showAdMobInterstitial = false;
    private boolean showFacebookInterstitial = false;
    private boolean adEnabled = true;
    /**
     * Per-kind switches. A false interstitial switch makes loadInterstitial return and makes
     * showInterstitialWithListener call the listener's onStart at once. A false native or banner
     * switch makes that load call onStart and return.
     */
    private boolean interstitialEnabled = true;
    private boolean bannerEnabled = true;
    private boolean nativeEnabled = true;
    private boolean rewardEnabled = true;
    private boolean testMode = false;
    /**
     * Static views shared across instances; reset sets each of them back to null.
     */
    public static RelativeLayout layout1;
    public static RelativeLayout layout2;
    public static RelativeLayout layout3;
    public static NativeAppInstallAdView nativeAdView1;
    public static NativeAppInstallAdView nativeAdView2;
    public static NativeAppInstallAdView nativeAdView3;
    /**
     * Set by showInterstitialWithListener and read when an interstitial closes or cannot be shown,
     * so the listener current at close time, not at load time, receives onStart.
     */
    private LifecycleCallback interstitialListener = null;
    /**
     * Creates the instance on first use and again after reset; each creation registers a new
     * Facebook timeout listener through the constructor.
     */
    public static AdManager getInstance() {

        if (instance == null) {
            instance = new AdManager();
            Logger.e(instance.TAG, "Create new AdManager");
        }

        return instance;
    }

    /**
     * Besides restating the field defaults, registers a listener with the Facebook native manager.
     * When that listener reports a timeout, the routing config is replaced so that later loads use
     * AdMob alone.
     */
    public AdManager() {
        adEnabled = true;
        interstitialEnabled = true;
        bannerEnabled = true;
        nativeEnabled = true;
        rewardEnabled = true;
        showAdMobInterstitial = false;
        showFacebookInterstitial = false;
        interstitialListener = null;
        advertisement = null;
        com.ixdatro.NativeAdManager.getInstance().setListener(new AdTimeoutListener() {
            @Override
            public void onTimeout() {
                useAdMobOnly();
                Logger.e(TAG, "Facebook time out, set AdMob true, only load AdMob");
            }
        });
    }
    /**
     * Installs a config with only AdMob enabled, so loadWithFallback takes its AdMob-only branch.
     * The empty country and null target list are never consulted, because the country-order flag
     * is false.
     */
    public void useAdMobOnly()
    {
        Advertisement ads = new Advertisement();
        ads.setAdMob(true);
        ads.setFacebook(false);
        ads.setTypeAdFirst(false);
        ads.setCountry("");
        ads.setCountryTargets(null);
        this.setAdvertisement(ads);
    }
    /**
     * Mirror of useAdMobOnly that sends every later load to the Facebook-only branch.
     */
    public void useFacebookOnly()
    {

        Advertisement ads = new Advertisement();
        ads.setAdMob(false);
        ads.setFacebook(true);
        ads.setTypeAdFirst(false);
        ads.setCountry("");
        ads.setCountryTargets(null);
        this.setAdvertisement(ads);
    }

    /**
     * Clears the singleton and the static views, and resets the three other managers it calls.
     * Keys and routing config go with the old instance, so setKeyParameter must be called again on
     * the new one before loads work.
     */
    public static void reset()
    {
        instance = null;
        com.ixdatro.NativeAdManager.reset();
        NativeAdManager.releaseInstance();
        com.ads.AdManager.destroy();
        nativeAdView1 = null;
        layout1 = null;
        nativeAdView2 = null;
        layout2 = null;
        nativeAdView3 = null;
        layout3 = null;
    }


    /**
     * Branches that loadWithFallback chooses from; each call invokes at most one of them, and the
     * caller's implementation decides what loading means for its ad kind.
     */
    private interface FallbackCallback {
        void onFacebookOnly();

        void onAdMobOnly();

        void onAdMobFirst();

        void onFacebookFirst();
    }

    /**
     * Decision table: no config gives Facebook first. Both networks on with the country flag off
     * gives AdMob first. Both on with the flag on gives AdMob first when the country is in the
     * target list, and Facebook first otherwise. One network on gives that network alone, and both
     * off calls nothing. Example: a default Advertisement has both networks on and the flag off,
     * so onAdMobFirst runs.
     */
    private void loadWithFallback(FallbackCallback callback) {
        // Checked before the config, so no branch can reach a getKeyAdMobParameter or
        // getKeyFacebookParameter call on null keys.
        if (keyParameter == null) {
            return;
        }
        if (advertisement == null) {
            Logger.e(TAG, "CallLoadAd: \t advertisement = null, First load Facebook, fail load AdMob");
            callback.onFacebookFirst();
        } else { // get config ok
            if (advertisement.isAdMobTarget() && advertisement.isFacebookTarget()) { // if true, contain both target (AdMob first or Facebook first)
                if (advertisement.isTypeAdFirstFlag()) {// if true, the order depends on the target country
                    Logger.e(TAG, "CallLoadAd: \t  isTypeAdFirst = true");

                    // Example: targets "VN,US" split to ["VN","US"], so country "US" matches and
                    // AdMob goes first. With targets "VN, US" the second entry is " US", nothing
                    // matches, and Facebook goes first.
                    if (containsCountry(advertisement.getCountry(), splitCountries(advertisement.getCountryTargets()))) { //  isContainTargetFacebookCountry = true, AdMob first, if fail, Facebook second
                        Logger.e(TAG, "CallLoadAd: \t  Load AdMob if fail load Facebook. isContainTargetFacebookCountry = true");

                        callback.onAdMobFirst(); // Load AdMob, if fail load Facebook

                    } else {  //  isContainTargetFacebookCountry = false, Facebook first, if fail, AdMob second
                        Logger.e(TAG, "CallLoadAd: \t  Load Facebook if fail load AdMob");

                        callback.onFacebookFirst(); // Load Facebook, if fail load AdMob

                    }
                } else {  // if false, AdMob first
                    Logger.e(TAG, "CallLoadAd: \t  isTypeAdFirst = false, Load AdMob if fail load Facebook");
                    // Load AdMob, if fail load Facebook
                    callback.onAdMobFirst();
                }
            } else if (advertisement.isFacebookTarget()) {  // if true, contain only Facebook target

                Logger.e(TAG, "CallLoadAd: \t  Load only Facebook");

                callback.onFacebookOnly();

            } else if (advertisement.isAdMobTarget()) {  // if true, contain only AdMob target

                Logger.e(TAG, "CallLoadAd: \t  Load only AdMob");

                callback.onAdMobOnly();

            }
        }
    }


    /**
     * Preloads an interstitial in the network order from loadWithFallback; the result lands in the
     * ready flags, and nothing is shown here.
     */
    public void loadInterstitial(Activity activity) {
        Logger.e(TAG, "CallLoadAd: \t  Load only AdMob");


        // When interstitials are off or canShowAds refuses, returns without loading and without
        // any callback, leaving the ready flags as they were.
        if (interstitialEnabled && AdsManager.getInstance().canShowAds(activity)) {
            loadWithFallback(new FallbackCallback() {
                @Override
                public void onFacebookOnly() {
                    loadFacebookInterstitial(activity);
                }

                @Override
                public void onAdMobOnly() {
                    loadAdMobInterstitial(activity);
                }

                @Override
                public void onAdMobFirst() {
                    loadAdMobInterstitialWithFallback(activity);
                }

                @Override
                public void onFacebookFirst() {
                    loadFacebookInterstitialWithFallback(activity);
                }
            });
        } else
            return;
    }
    /**
     * AdMob interstitial with Facebook as fallback: an AdMob load failure starts
     * loadFacebookInterstitial, whose own callbacks then set or clear the ready flags. It is
     * public and, unlike loadInterstitial, checks neither the enable flag nor canShowAds, and it
     * needs keyParameter to be set.
     */
    public void loadAdMobInterstitialWithFallback(Activity activity) {
        com.ads.AdManager.getInstance().setInterstitialCallback(new com.ads.AdManager.InterstitialAdCallback() {
            @Override
            public void onFailedToLoad() {
                loadFacebookInterstitial(activity);
            }

            @Override
            public void onLoaded() {
                showFacebookInterstitial = false;
                showAdMobInterstitial = true;
            }



            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
                // Closing the ad is reported as onStart on the listener stored at show time;
                // onOpened and onLeftApplication report nothing.
                if (interstitialListener != null) {
                    interstitialListener.onStart();
                }
            }

            @Override
            public void onLeftApplication() {
            }
        });
        com.ads.AdManager.getInstance().loadInterstitialAd(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobFull());
    }
    /**
     * Facebook interstitial with no further fallback. Success marks Facebook ready, an error
     * clears both flags so isInterstitialReady turns false, and dismissal reports onStart.
     */
    private void loadFacebookInterstitial(Activity activity) {
        FacebookAdManager.getInstance().setInterstitialListener(new FacebookAdManager.InterstitialListener() {


            @Override
            public void onInterstitialDisplayed() {

            }

            @Override
            public void onInterstitialLoaded() {
                showFacebookInterstitial = true;
                showAdMobInterstitial = false;

            }

            @Override
            public void onInterstitialError() {

                showFacebookInterstitial = false;
                showAdMobInterstitial = false;
            }

            @Override
            public void onInterstitialDismissed() {
                if (interstitialListener != null) {
                    interstitialListener.onStart();
                }
            }

            @Override
            public void onInterstitialClicked() {

            }

        });
        FacebookAdManager.getInstance().loadInterstitial(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookFull());
    }


    /**
     * Facebook interstitial with AdMob as fallback, used when there is no config or the country
     * rule puts Facebook first. An error here leaves the flags untouched and hands over to
     * loadAdMobInterstitial, whose callbacks settle them.
     */
    private void loadFacebookInterstitialWithFallback(Activity activity) {
        Logger.e(TAG, "Start loadInterstitialAd_Facebook_If_Fail_Load_AdMob");
        FacebookAdManager.getInstance().setInterstitialListener(new FacebookAdManager.InterstitialListener() {
            @Override
            public void onInterstitialDisplayed() {

            }

            @Override
            public void onInterstitialLoaded() {
                showFacebookInterstitial = true;
                showAdMobInterstitial = false;

                Logger.e(TAG, "onAdLoaded loadInterstitialAd_Facebook_If_Fail_Load_AdMob");
            }

            @Override
            public void onInterstitialError() {
                Logger.e(TAG, "loadInterstitialAd_Facebook_If_Fail_Load_AdMob: \t  Load facebook fail, load AdMob");
                loadAdMobInterstitial(activity);


            }


            @Override
            public void onInterstitialDismissed() {

                if (interstitialListener != null) {
                    interstitialListener.onStart();
                }
            }

            @Override
            public void onInterstitialClicked() {

            }
        });
        FacebookAdManager.getInstance().loadInterstitial(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookFull());
    }

    /**
     * Last step of either order, or the AdMob-only branch: failure clears both flags, success
     * marks AdMob ready, and closing reports onStart.
     */
    private void loadAdMobInterstitial(Activity activity) {
        com.ads.AdManager.getInstance().setInterstitialCallback(new com.ads.AdManager.InterstitialAdCallback() {
            @Override
            public void onFailedToLoad() {
                showFacebookInterstitial = false;
                showAdMobInterstitial = false;

            }

            @Override
            public void onLoaded() {
                showFacebookInterstitial = false;
                showAdMobInterstitial = true;
            }


            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {

                if (interstitialListener != null) {
                    interstitialListener.onStart();
                }

            }

            @Override
            public void onLeftApplication() {
            }
        });
        com.ads.AdManager.getInstance().loadInterstitialAd(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobFull());

    }

    /**
     * Shows whichever interstitial is marked ready. The listener, if set, gets onStart at once
     * when nothing is shown (switch off or no ready ad). When an ad is shown, it gets onStart from
     * the close or dismiss callback of the network that loaded it.
     */
    private void showInterstitialAd() {
        if (interstitialEnabled == false) {
            if (interstitialListener != null) {
                interstitialListener.onStart();
            }

            return;
        }
        Logger.e(TAG, "InterstitialAd: \t  " + "Call Show Full" + " showInterstitialAdMob = " + showAdMobInterstitial + " showInterstitialFacebook = " + showFacebookInterstitial);

        // AdMob is checked first, though after any load callback at most one flag is true.
        if (showAdMobInterstitial)
        {
            Logger.e(TAG, "InterstitialAd: \t  " + "Show Full AdMob");

            com.ads.AdManager.getInstance().showInterstitialAd();
        }
        else if (showFacebookInterstitial)
        {
            Logger.e(TAG, "InterstitialAd: \t  " + "Show Full Facebook");

            FacebookAdManager.getInstance().showInterstitial();
        }
        else
        {
            if (interstitialListener != null) {
                interstitialListener.onStart();
            }
        }

    }

    /**
     * True while either network's flag is set; showing does not clear the flags, only later load
     * callbacks change them.
     */
    public boolean isInterstitialReady() {
        return (showAdMobInterstitial || showFacebookInterstitial) ? true : false;
    }


    /**
     * The listener must be stored before showInterstitialAd runs, because both the immediate
     * onStart paths and the later close callbacks read the field.
     */
    public void showInterstitialWithListener(LifecycleCallback listener) {
        interstitialListener = listener;
        showInterstitialAd();
    }


    /**
     * Exact, case-sensitive match of country against each entry. An empty or null country, or a
     * null or empty array, gives false, which sends a both-network config with the country flag on
     * to Facebook first.
     */
    private boolean containsCountry(String country, String[] countries) {
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        if (countries == null || countries.length <= 0) {
            return false;
        }
        for (String c : countries) {
            if (c.equals(country)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits on bare commas with no trimming, so spaces stay part of each code. Null or empty
     * input gives null, which containsCountry treats as no targets.
     */
    private String[] splitCountries(String countries) {
        if (!TextUtils.isEmpty(countries)) {
            return countries.split(",");
        }
        return null;
    }


    /**
     * Overloads of loadNativeWithFallback: this one passes styles but no AdMob view or Facebook
     * layout, and the view overloads pass no styles.
     */
    public void loadNative(Activity activity, LinearLayout layout, AdHeight adHeight, AdStyle style, NativeAdStyle facebook_nativeAdStyle, LifecycleCallback listener, String keyManager) {
        loadNativeWithFallback(activity, layout, null, null, adHeight, style, facebook_nativeAdStyle, listener, keyManager);
    }

    public void loadNative(Activity activity, LinearLayout layout, UnifiedNativeAdView adView, RelativeLayout layoutAd, AdHeight adHeight, LifecycleCallback listener, String keyManager) {
        loadNativeWithFallback(activity, layout, adView, layoutAd, adHeight, null, null, listener, keyManager);
    }

    /**
     * The only overload without a key; it passes an empty keyManager.
     */
    public void loadNative(Activity activity, LinearLayout layout, UnifiedNativeAdView adView, RelativeLayout layoutAd, AdHeight adHeight, LifecycleCallback listener) {
        loadNativeWithFallback(activity, layout, adView, layoutAd, adHeight, null, null, listener, "");
    }

    public void loadNative(Activity activity, LinearLayout layout, AdHeight adHeight, LifecycleCallback listener, String keyManager) {
        loadNativeWithFallback(activity, layout, null, null, adHeight, null, null, listener, keyManager);
    }

    /**
     * Loads a native ad in the order from loadWithFallback and reports to the listener. It sends
     * onDestroy when either network loads, onStop when the last network tried fails, and onStart
     * when native ads are off or canShowAds refuses. The AdMob side uses adView and style, and the
     * Facebook side uses layoutAd and facebook_nativeAdStyle. Both receive layout and keyManager,
     * the key that destroyKeyedAds accepts. With no keys set, the listener gets no callback.
     */
    public void loadNativeWithFallback(final Activity activity, final LinearLayout layout, final UnifiedNativeAdView adView, final RelativeLayout layoutAd, final AdHeight adHeight, AdStyle style, NativeAdStyle facebook_nativeAdStyle, final LifecycleCallback listener, final String keyManager) {
        if (nativeEnabled == false || AdsManager.getInstance().canShowAds(activity) == false) {
            if (listener != null) {
                listener.onStart();
            }
            return;
        }
        loadWithFallback(new FallbackCallback() {
            @Override
            public void onFacebookOnly() {
                loadNativeFacebook(activity, layout, layoutAd, adHeight, facebook_nativeAdStyle, listener, keyManager);
            }

            @Override
            public void onAdMobOnly() {
                loadNativeAdMob(activity, layout, adView, adHeight, style, listener, keyManager);
            }

            @Override
            public void onAdMobFirst() {
                loadNativeAdMobThenFacebook(activity, layout, adView, layoutAd, adHeight, style, facebook_nativeAdStyle, listener, keyManager);
            }

            @Override
            public void onFacebookFirst() {
                loadNativeFacebookThenAdMob(activity, layout, adView, layoutAd, adHeight, style, facebook_nativeAdStyle, listener, keyManager);
            }
        });
    }

    /**
     * Facebook alone, without fallback; takes no AdMob view or style, so only layoutAd and
     * facebook_nativeAdStyle shape the result.
     */
    private void loadNativeFacebook(final Activity activity, final LinearLayout layout, final RelativeLayout layoutAd, AdHeight adHeight, NativeAdStyle facebook_nativeAdStyle, final LifecycleCallback listener, String keyManager) {
        com.ixdatro.NativeAdManager.getInstance().loadNative(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookAdvanced(), layout, layoutAd, adHeight, new com.ixdatro.AdLoadListener() {
            @Override
            public void onAdError(String error) {
                if (listener != null) {
                    listener.onStop();
                }
            }

            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        }, facebook_nativeAdStyle, keyManager);
    }

    /**
     * AdMob alone, without fallback: an error maps to onStop and a load to onDestroy on the
     * caller's listener.
     */
    private void loadNativeAdMob(final Activity activity, final LinearLayout layout, UnifiedNativeAdView adView, AdHeight adHeight, AdStyle style, final LifecycleCallback listener, String keyManager) {
        NativeAdManager.getInstance().loadNativeAd(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobAdvanced(), adHeight, layout, adView, new AdLoadListener() {
            @Override
            public void onError(String error) {
                if (listener != null) {
                    listener.onStop();
                }
            }

            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        }, style, keyManager);
    }

    /**
     * Convenience overloads that fill the missing AdMob view or style with null before calling the
     * full loader.
     */
    private void loadNativeAdMob(Activity activity, LinearLayout layout, AdHeight adHeight, AdStyle style, LifecycleCallback listener, String keyManager) {
        loadNativeAdMob(activity, layout, null, adHeight, style, listener, keyManager);
    }

    private void loadNativeAdMob(Activity activity, LinearLayout layout, UnifiedNativeAdView adView, AdHeight adHeight, LifecycleCallback listener, String keyManager) {
        loadNativeAdMob(activity, layout, adView, adHeight, null, listener, keyManager);
    }

    /**
     * AdMob first: the Facebook request starts only on an AdMob error, with the same layout,
     * height and key. The caller sees onDestroy from whichever network succeeds, or onStop only
     * after both have failed.
     */
    private void loadNativeAdMobThenFacebook(final Activity activity, final LinearLayout layout, UnifiedNativeAdView adView, final RelativeLayout layout_ads, final AdHeight adHeight, AdStyle style, final NativeAdStyle facebook_nativeAdStyle, final LifecycleCallback listener, final String keyManager) {
        NativeAdManager.getInstance().loadNativeAd(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobAdvanced(), adHeight, layout, adView, new AdLoadListener() {
            @Override
            public void onLoaded() {
                if (listener != null) {
                    listener.onDestroy();
                }
            }

            @Override
            public void onError(String message) {
                com.ixdatro.NativeAdManager.getInstance().loadNative(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookAdvanced(), layout, layout_ads, adHeight, new com.ixdatro.AdLoadListener() {
                    @Override
                    public void onAdError(String error) {
                        if (listener != null) {
                            listener.onStop();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        if (listener != null) {
                            listener.onDestroy();
                        }
                    }
                }, facebook_nativeAdStyle, keyManager);
            }

        }, style, keyManager);
    }

    /**
     * Shorter forms of the AdMob-first loader that pass null for the missing views or styles.
     */
    private void loadNativeAdMobThenFacebook(Activity activity, LinearLayout layout, UnifiedNativeAdView adView, RelativeLayout layout_ads, AdHeight adHeight, LifecycleCallback listener, String keyManager) {
        loadNativeAdMobThenFacebook(activity, layout, adView, layout_ads, adHeight, null, null, listener, keyManager);
    }

    private void loadNativeAdMobThenFacebook(Activity activity, LinearLayout layout, AdHeight adHeight, AdStyle style, NativeAdStyle facebook_nativeAdStyle, LifecycleCallback listener, String keyManager) {
        loadNativeAdMobThenFacebook(activity, layout, null, null, adHeight, style, facebook_nativeAdStyle, listener, keyManager);
    }

    /**
     * Facebook first, the reverse of loadNativeAdMobThenFacebook. A Facebook error starts the
     * AdMob request with adView and style, and onStop reaches the listener only if that request
     * fails too.
     */
    private void loadNativeFacebookThenAdMob(final Activity activity, final LinearLayout layout, final UnifiedNativeAdView adView, final RelativeLayout layout_ads, final AdHeight adHeight, final AdStyle style, NativeAdStyle facebook_nativeAdStyle, final LifecycleCallback listener, final String keyManager) {
        com.ixdatro.NativeAdManager.getInstance().loadNative(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookAdvanced(), layout, layout_ads, adHeight, new com.ixdatro.AdLoadListener() {
            @Override
            public void onAdError(String error) {
                Logger.e(TAG, "A \t load facebook fail, start load adMob");
                NativeAdManager.getInstance().loadNativeAd(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobAdvanced(), adHeight, layout, adView, new AdLoadListener() {
                    @Override
                    public void onError(String error) {
                        Logger.e(TAG, "A2 \t load AdMob fail");

                        if (listener != null) {
                            listener.onStop();
                        }
                    }

                    @Override
                    public void onLoaded() {
                        if (listener != null) {
                            listener.onDestroy();
                        }
                    }
                }, style, keyManager);
            }

            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        }, facebook_nativeAdStyle, keyManager);

    }

    /**
     * Shorter forms of the Facebook-first loader, nulling whatever they omit.
     */
    private void loadNativeFacebookThenAdMob(Activity activity, LinearLayout layout, UnifiedNativeAdView adView, RelativeLayout layout_ads, AdHeight adHeight, LifecycleCallback listener, String keyManager) {
        loadNativeFacebookThenAdMob(activity, layout, adView, layout_ads, adHeight, null, null, listener, keyManager);
    }

    private void loadNativeFacebookThenAdMob(Activity activity, LinearLayout layout, AdHeight adHeight, AdStyle style, NativeAdStyle facebook_nativeAdStyle, LifecycleCallback listener, String keyManager) {
        loadNativeFacebookThenAdMob(activity, layout, null, null, adHeight, style, facebook_nativeAdStyle, listener, keyManager);
    }

    /**
     * Banner overloads: each forwards to the full loadBanner with null for a missing height or
     * listener.
     */
    public void loadBanner(Activity activity, LinearLayout layout, AdHeight adHeight, String keyManager) {
        loadBanner(activity, layout, adHeight, null, keyManager);

    }

    public void loadBanner(Activity activity, LinearLayout layout, String keyManager) {
        loadBanner(activity, layout, null, null, keyManager);

    }

    public void loadBanner(Activity activity, LinearLayout layout, LifecycleCallback listener, String keyManager) {
        loadBanner(activity, layout, null, listener, keyManager);
    }

    /**
     * Loads a banner in the order from loadWithFallback. In a single-network branch, and for the
     * second network of a fallback pair, the caller's listener goes straight to that network's
     * loader. The first network of a pair gets a wrapper that starts the second network on onStop
     * and passes onDestroy through.
     */
    public void loadBanner(Activity activity, LinearLayout layout, AdHeight adHeight, LifecycleCallback listener, String keyManager) {
        // When banners are off or canShowAds refuses, the listener gets onStart and nothing loads.
        if (bannerEnabled == false || AdsManager.getInstance().canShowAds(activity) == false) {
            if (listener != null) {
                listener.onStart();
            }
            return;
        }
        loadWithFallback(new FallbackCallback() {
            @Override
            public void onFacebookOnly() {
                FacebookAdManager.getInstance().loadBanner(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookBanner(), layout, adHeight, listener, keyManager);
            }

            @Override
            public void onAdMobOnly() {
                com.ads.AdManager.getInstance().loadBannerAdWithKey(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobBanner(), layout, adHeight, listener, keyManager);
            }

            @Override
            public void onAdMobFirst() {
                com.ads.AdManager.getInstance().loadBannerAdWithKey(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobBanner(), layout, adHeight, new LifecycleCallback() {
                    // onStart from the first network is dropped here, so the caller never sees it
                    // from this step.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        // The AdMob banner failed, so Facebook is tried with the caller's own
                        // listener, and its result reaches the caller directly.
                        FacebookAdManager.getInstance().loadBanner(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookBanner(), layout, adHeight, listener, keyManager);
                    }

                    @Override
                    public void onDestroy() {

                        if (listener != null) {
                            listener.onDestroy();
                        }
                    }
                }, keyManager);
            }

            @Override
            public void onFacebookFirst() {
                FacebookAdManager.getInstance().loadBanner(activity, keyParameter.getKeyFacebookParameter().getKeyFacebookBanner(), layout, adHeight, new LifecycleCallback() {
                    // As in the AdMob-first wrapper, onStart from Facebook is not passed on.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        // The Facebook banner failed, so AdMob is tried with the caller's
                        // listener, and its result reaches the caller directly.
                        com.ads.AdManager.getInstance().loadBannerAdWithKey(activity, keyParameter.getKeyAdMobParameter().getKeyAdMobBanner(), layout, adHeight, listener, keyManager);
                    }

                    @Override
                    public void onDestroy() {
                        if (listener != null) {
                            listener.onDestroy();
                        }
                    }
                }, keyManager);
            }
        });


    }

    /**
     * Forwards the key to all four managers, which destroy the ads they keep under it. For the
     * AdMob native and banner managers, the call made is destroyAd or destroyKeyedBannerAd.
     */
    public void destroyKeyedAds(String keyManager) {
        NativeAdManager.getInstance().destroyAd(keyManager);
        com.ixdatro.NativeAdManager.getInstance().destroyNative(keyManager);
        com.ads.AdManager.getInstance().destroyKeyedBannerAd(keyManager);
        FacebookAdManager.getInstance().destroyKeyedBanner(keyManager);

    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    /**
     * Replaces the routing config read by the next load; the Facebook timeout listener calls this
     * through useAdMobOnly.
     */
    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public KeyAdParameter getKeyParameter() {
        return keyParameter;
    }

    /**
     * Must be set before any load and before loadAdMobInterstitialWithFallback, which reads the
     * keys without a null check.
     */
    public void setKeyParameter(KeyAdParameter keyParameter) {
        this.keyParameter = keyParameter;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public boolean isInterstitialEnabled() {
        return interstitialEnabled;
    }

    /**
     * Affects both loading and showing: when false, showInterstitialWithListener reports onStart
     * without showing even an ad that has already loaded.
     */
    public void setInterstitialEnabled(boolean interstitialEnabled) {
        this.interstitialEnabled = interstitialEnabled;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public void setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    public boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public void setNativeEnabled(boolean nativeEnabled) {
        this.nativeEnabled = nativeEnabled;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Installs the default network order (AdMob first, Facebook as fallback) unless an
     * Advertisement was already set.
     */
    public void start() {
        if (advertisement == null) {
            setAdvertisement(new Advertisement());
        }
    }

    /**
     * Preloads the interstitial that the activity shows later through showInterstitialWithListener.
     */
    public void attach(Activity activity) {
        loadInterstitial(activity);
    }
}
