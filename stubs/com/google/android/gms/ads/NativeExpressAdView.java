// Stand-in for com.google.android.gms.ads.NativeExpressAdView (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A native express view; see BaseAdView. */
public class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
