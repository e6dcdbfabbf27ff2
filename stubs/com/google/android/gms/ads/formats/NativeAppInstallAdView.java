// Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAdView (the SDK is not served here): the app uses only the type.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAppInstallAdView extends FrameLayout {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }
}
