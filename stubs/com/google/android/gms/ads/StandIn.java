// Stand-in control for the Google Mobile Ads stand-ins (not part of the SDK, which is not served here).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Every load of the stand-ins answers "no fill" (error code 3) through its failure callback,
 * posted to the main looper. Only a test's own call below makes the next load fill; a rewarded
 * video rewards only after rewardNext().
 */
public final class StandIn {
    static final int NO_FILL = 3;
    private static boolean fill;
    private static boolean reward;
    private static UnifiedNativeAd nativeAd;

    private StandIn() {
    }

    /** The next banner, interstitial, native express or rewarded video load fills. */
    public static void fillNext() {
        fill = true;
    }

    /** The next AdLoader load delivers this ad. */
    public static void fillNext(UnifiedNativeAd ad) {
        nativeAd = ad;
    }

    /** The next rewarded video shown rewards the user. */
    public static void rewardNext() {
        reward = true;
    }

    static boolean takeFill() {
        boolean f = fill;
        fill = false;
        return f;
    }

    static boolean takeReward() {
        boolean r = reward;
        reward = false;
        return r;
    }

    static UnifiedNativeAd takeNativeAd() {
        UnifiedNativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Answers one load of a listener-based ad; a destroyed ad answers nothing. */
    static void answer(final AdHolder holder, final Runnable onFill) {
        final boolean filled = takeFill();
        post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = holder.listener();
                if (holder.destroyed() || listener == null) return;
                if (filled) {
                    if (onFill != null) onFill.run();
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(NO_FILL);
                }
            }
        });
    }

    interface AdHolder {
        AdListener listener();

        boolean destroyed();
    }
}
