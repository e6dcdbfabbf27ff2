// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAdView (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds the asset views the app registers; the stand-in tracks no clicks or impressions. */
public final class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private View storeView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    /**
     * Ignored here; the SDK registers the media view to show the ad's media.
     */
    public void setMediaView(MediaView view) {
    }

    public void setImageView(View view) {
    }

    /**
     * Ignored here; the SDK binds the ad to this view for click and impression tracking.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }

    public void destroy() {
    }
}
