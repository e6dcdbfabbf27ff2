// Stand-in for com.google.android.gms.ads.reward.RewardItem (the SDK is not served here): the app uses only the type.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
