// Stand-in for com.google.android.gms.ads.AdView (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view; see BaseAdView. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
