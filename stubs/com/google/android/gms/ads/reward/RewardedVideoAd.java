// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    void resume();

    void pause();

    void destroy();
}
