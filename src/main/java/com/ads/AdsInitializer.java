/*
 * Starts the Mobile Ads SDK by passing a context and app id to MobileAds.initialize.
 */
package com.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitializer {

    public static void initialize(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }
}
