// Stand-in for com.google.android.gms.ads.NativeExpressAdView (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A native express view; loadAd answers "no fill" unless StandIn.fillNext() was called. */
public class NativeExpressAdView extends FrameLayout implements StandIn.AdHolder {
    private AdListener adListener;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandIn.answer(this, null);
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
