// Stand-in for com.google.android.gms.ads.AdLoader (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** loadAd answers "no fill" unless a test handed an ad to StandIn.fillNext(UnifiedNativeAd). */
public final class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = StandIn.takeNativeAd();
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && nativeListener != null) {
                    nativeListener.onUnifiedNativeAdLoaded(ad);
                } else if (ad == null && adListener != null) {
                    adListener.onAdFailedToLoad(StandIn.NO_FILL);
                }
            }
        });
    }

    public static final class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are dropped in this stub; the real builder keeps the ad unit
         * id for its requests.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * The options are ignored here, while the real builder applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
