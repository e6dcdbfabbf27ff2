// Stand-in for com.facebook.ads.NativeAd (the SDK is not served here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** loadAd answers "No fill" unless a test gave texts to StandIn.fillNext(...). */
public class NativeAd implements Ad, StandIn.AdHolder {
    private NativeAdListener adListener;
    private String[] texts = new String[4];
    private boolean loaded;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final String[] filled = StandIn.takeNativeTexts();
        StandIn.answer(filled != null, this, this, new Runnable() {
            @Override
            public void run() {
                texts = filled;
                loaded = true;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getAdBodyText() {
        return texts[2];
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    /**
     * Empty in this stub, unlike the Audience Network SDK, which registers the views for
     * impression and click tracking.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews) {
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
