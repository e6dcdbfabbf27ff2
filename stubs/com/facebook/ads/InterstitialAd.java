// Stand-in for com.facebook.ads.InterstitialAd (the SDK is not served here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;

/** loadAd answers "No fill" unless StandIn.fillNext() was called; show() displays and dismisses a loaded ad. */
public final class InterstitialAd implements Ad, StandIn.AdHolder {
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        StandIn.answer(StandIn.takeFill(), this, this, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || adListener == null) return;
                adListener.onInterstitialDisplayed(InterstitialAd.this);
                // Dismissal follows display at once here, while in the SDK it waits for the user
                // to close the ad.
                adListener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    @Override
    public boolean destroyed() {
        return destroyed;
    }
}
