// Stand-in for com.google.android.gms.ads.MobileAds (the SDK is not served here): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing in this stub, unlike the real call, which initializes the Mobile Ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new StandInRewardedVideoAd();
    }

    /** Loads answer "no fill" unless StandIn.fillNext(); a shown video rewards only after StandIn.rewardNext(). */
    private static final class StandInRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private boolean loaded;
        private boolean destroyed;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            // The ad unit id and request are ignored here, unlike the real SDK, which requests an
            // ad for that unit.
            final boolean filled = StandIn.takeFill();
            StandIn.post(new Runnable() {
                @Override
                public void run() {
                    if (destroyed || listener == null) return;
                    loaded = filled;
                    if (filled) listener.onRewardedVideoAdLoaded();
                    else listener.onRewardedVideoAdFailedToLoad(StandIn.NO_FILL);
                }
            });
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            if (!loaded) return;
            loaded = false;
            final boolean reward = StandIn.takeReward();
            StandIn.post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) return;
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    if (reward) {
                        listener.onRewardedVideoCompleted();
                        listener.onRewarded(new RewardItem() {
                        });
                    }
                    listener.onRewardedVideoAdClosed();
                }
            });
        }

        @Override
        public void resume() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
