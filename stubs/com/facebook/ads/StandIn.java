// Stand-in control for the Facebook Audience Network stand-ins (not part of the SDK, which is not served here).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Every load of the stand-ins answers "No fill" through onError, posted to the main looper. Only
 * a test's own call below makes the next load fill.
 */
public final class StandIn {
    private static boolean fill;
    private static String[] nativeTexts;

    private StandIn() {
    }

    /** The next banner or interstitial load fills. */
    public static void fillNext() {
        fill = true;
    }

    /** The next native ad load fills with these texts. */
    public static void fillNext(String advertiserName, String socialContext, String body, String callToAction) {
        nativeTexts = new String[]{advertiserName, socialContext, body, callToAction};
    }

    static boolean takeFill() {
        boolean f = fill;
        fill = false;
        return f;
    }

    static String[] takeNativeTexts() {
        String[] t = nativeTexts;
        nativeTexts = null;
        return t;
    }

    /** Posts the answer to one load; onFill runs first when the load fills. */
    static void answer(final boolean filled, final Ad ad, final AdHolder holder, final Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = holder.listener();
                if (holder.destroyed() || listener == null) return;
                if (filled) {
                    if (onFill != null) onFill.run();
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("No fill"));
                }
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    interface AdHolder {
        AdListener listener();

        boolean destroyed();
    }
}
