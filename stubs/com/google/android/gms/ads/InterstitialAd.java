// Stand-in for com.google.android.gms.ads.InterstitialAd (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** loadAd answers "no fill" unless StandIn.fillNext() was called; show() opens and closes a loaded ad. */
public final class InterstitialAd implements StandIn.AdHolder {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandIn.answer(this, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) return;
                adListener.onAdOpened();
                // Closing follows opening at once here, while the SDK waits for the user.
                adListener.onAdClosed();
            }
        });
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    @Override
    public boolean destroyed() {
        return false;
    }
}
