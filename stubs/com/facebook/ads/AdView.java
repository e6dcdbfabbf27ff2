// Stand-in for com.facebook.ads.AdView (the SDK is not served here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner view; loadAd answers "No fill" unless StandIn.fillNext() was called. */
public class AdView extends RelativeLayout implements Ad, StandIn.AdHolder {
    private AdListener adListener;
    private boolean destroyed;

    /**
     * This stub ignores the placement id and size, but the SDK sends both with the request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        StandIn.answer(StandIn.takeFill(), this, this, null);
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
