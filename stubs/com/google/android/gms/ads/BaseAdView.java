// Stand-in for com.google.android.gms.ads.BaseAdView (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad view the banner and native express views share; loadAd answers "no fill" unless StandIn.fillNext() was called. */
public class BaseAdView extends FrameLayout implements StandIn.AdHolder {
    private AdListener adListener;
    private boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Here an unset size or unit id does not throw, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        StandIn.answer(this, null);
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
