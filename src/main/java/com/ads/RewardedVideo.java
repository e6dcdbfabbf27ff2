/*
 * Wraps the SDK's rewarded video object for one activity and ad unit; construction registers a
 * listener and starts the first load. SDK events go to the public videoListener, and a reward also
 * reaches rewardCallback, so either field can be set directly or through the show methods. The
 * show methods display the ad only when one is ready; otherwise they just start a load and do not
 * show the ad when it arrives. The host activity forwards its onResume, onPause and onDestroy to
 * the matching methods.
 */
package com.ads;

import android.app.Activity;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedVideo {

	private Activity activity;
	private String adUnitId;
	private RewardedVideoAd rewardedVideoAd;
	/**
	 * Public, and read each time an event fires, so replacing it during a show redirects the
	 * remaining events.
	 */
	public RewardedVideoListener videoListener;
	public RewardCallback rewardCallback;

	public RewardedVideo(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;

		// Use an activity context to get the rewarded video instance.
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
		// Each callback reads the listener fields at the moment the event fires and writes its log
		// line after notifying them.
		rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				if (videoListener != null)
					videoListener.onAdLoaded();

				Logger.log("onRewardedVideoAdLoaded keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void onRewardedVideoAdOpened() {
				if (videoListener != null)
					videoListener.onAdOpened();

				Logger.log("onRewardedVideoAdOpened keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void onRewardedVideoStarted() {
				if (videoListener != null)
					videoListener.onVideoStarted();

				Logger.log("onRewardedVideoStarted keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void onRewardedVideoAdClosed() {
				if (videoListener != null)
					videoListener.onAdClosed();

				Logger.log("onRewardedVideoAdClosed keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void onRewardedVideoCompleted() {

			}

			// A reward notifies both receivers, videoListener first and then rewardCallback; the
			// RewardItem's type and amount are not passed on.
			@Override
			public void onRewarded(RewardItem reward) {
				if (videoListener != null)
					videoListener.onRewarded();

				if (rewardCallback != null) {
					rewardCallback.onRewarded();
				}

				Logger.log("onRewarded keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {
				if (videoListener != null)
					videoListener.onAdLeftApplication();

				Logger.log("onRewardedVideoAdLeftApplication keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode) {
				if (videoListener != null)
					videoListener.onAdFailedToLoad();

				Logger.log("onRewardedVideoAdFailedToLoad keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}
	    });

		// Loading starts in the constructor, so no separate load call is needed before the first
		// show attempt.
		loadAd();
	}

	public void loadAd() {
		rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
	}

	/**
	 * If no ad is ready, this starts another load and returns; it does not show the ad when that
	 * load finishes.
	 */
	public void showOrLoad() {
		if (rewardedVideoAd.isLoaded()) {
			rewardedVideoAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * The listener is stored only when an ad is shown; on the load branch the previous listener
	 * stays in place.
	 */
	public void showWithListener(RewardedVideoListener listener) {
		if (rewardedVideoAd.isLoaded()) {
			this.videoListener = listener;
			rewardedVideoAd.show();
		} else {
			loadAd();
		}
	}

	public void showWithCallback(RewardCallback callback) {
		if (rewardedVideoAd.isLoaded()) {
			this.rewardCallback = callback;
			rewardedVideoAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Stores the callback and shows the ad only when one is loaded. Otherwise the call does
	 * nothing at all: it neither stores the callback nor starts a load.
	 */
	public void setRewardCallback(RewardCallback callback) {
		if (rewardedVideoAd.isLoaded()) {
			this.rewardCallback = callback;
			rewardedVideoAd.show();
		}
	}

	/**
	 * Pause and resume are passed straight to the SDK object and logged.
	 */
	public void onResume() {
		rewardedVideoAd.resume();
		Logger.log("rewardedVideoAd onResume");
	}

	public void onPause() {
		rewardedVideoAd.pause();
		Logger.log("rewardedVideoAd onPause");
	}

	public void onDestroy() {
		rewardedVideoAd.destroy();
	}
	
	public boolean isLoaded() {
		return getRewardedVideoAd().isLoaded();
	}

	public RewardedVideoAd getRewardedVideoAd() {
		return rewardedVideoAd;
	}

	public interface RewardedVideoListener {
		public void onAdLoaded();
		public void onAdOpened();
		public void onVideoStarted();
		public void onAdClosed();
		public void onRewarded();
		public void onAdLeftApplication();
		public void onAdFailedToLoad();
	}
	
	public interface RewardCallback { 
		public void onRewarded();
	}
	
}
