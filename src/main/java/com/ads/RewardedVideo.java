package com.ads;

import android.app.Activity;

import com.ZaldeVan.util.Logger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * One rewarded video object per instance, bound to the activity passed in. A first load starts
 * from the constructor.
 */
public class RewardedVideo {

	private Activity activity;
	private String adUnitId;
	private RewardedVideoAd rewardedVideoAd;
	/**
	 * Public and replaceable at any time; callbacks read whichever listener is set when they fire.
	 */
	public RewardedVideoListener videoListener;
	public RewardCallback rewardCallback;

	public RewardedVideo(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;

		// Use an activity context to get the rewarded video instance.
		rewardedVideoAd = MobileAds.b(activity);
		rewardedVideoAd.a(new RewardedVideoAdListener() {
			@Override
			public void a() {
				if (videoListener != null)
					videoListener.onAdLoaded();

				// The log calls use the activity, so it must stay non-null for the lifetime of
				// this object.
				Logger.log("onRewardedVideoAdLoaded keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void b() {
				if (videoListener != null)
					videoListener.onAdOpened();

				Logger.log("onRewardedVideoAdOpened keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void c() {
				if (videoListener != null)
					videoListener.onVideoStarted();

				Logger.log("onRewardedVideoStarted keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void d() {
				if (videoListener != null)
					videoListener.onAdClosed();

				Logger.log("onRewardedVideoAdClosed keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void f() {

			}

			@Override
			public void a(RewardItem reward) {
				if (videoListener != null)
					videoListener.onRewarded();

				// Both the listener and the separate reward callback are told, listener first.
				if (rewardCallback != null) {
					rewardCallback.onRewarded();
				}

				Logger.log("onRewarded keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void e() {
				if (videoListener != null)
					videoListener.onAdLeftApplication();

				Logger.log("onRewardedVideoAdLeftApplication keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}

			@Override
			public void a(int errorCode) {
				if (videoListener != null)
					videoListener.onAdFailedToLoad();

				Logger.log("onRewardedVideoAdFailedToLoad keyVideo = " + RewardedVideo.this.adUnitId + " activity = " + RewardedVideo.this.activity.getLocalClassName());
			}
	    });

		loadAd();
	}

	public void loadAd() {
		rewardedVideoAd.a(adUnitId, new AdRequest.Builder().a());
	}

	/**
	 * Shows a ready ad; otherwise only starts a load, and the caller has to call again once it is
	 * ready.
	 */
	public void showOrLoad() {
		boolean loaded = rewardedVideoAd.a();
		if (loaded) {
			rewardedVideoAd.b();
		} else {
			loadAd();
		}
	}

	/**
	 * The listener is stored only if an ad is shown; when nothing is ready the previous listener
	 * stays in place.
	 */
	public void showWithListener(RewardedVideoListener listener) {
		boolean loaded = rewardedVideoAd.a();
		if (loaded) {
			this.videoListener = listener;
			rewardedVideoAd.b();
		} else {
			loadAd();
		}
	}

	public void showWithCallback(RewardCallback callback) {
		boolean loaded = rewardedVideoAd.a();
		if (loaded) {
			this.rewardCallback = callback;
			rewardedVideoAd.b();
		} else {
			loadAd();
		}
	}

	/**
	 * Despite the name, this also shows the ad when one is ready, and stores nothing when none is.
	 */
	public void setRewardCallback(RewardCallback callback) {
		boolean loaded = rewardedVideoAd.a();
		if (loaded) {
			this.rewardCallback = callback;
			rewardedVideoAd.b();
		}
	}

	/**
	 * Meant to be forwarded from the owning activity's matching lifecycle method, like onPause and
	 * onDestroy below.
	 */
	public void onResume() {
		rewardedVideoAd.g();
		Logger.log("rewardedVideoAd onResume");
	}

	public void onPause() {
		rewardedVideoAd.f();
		Logger.log("rewardedVideoAd onPause");
	}

	public void onDestroy() {
		rewardedVideoAd.h();
	}
	
	public boolean isLoaded() {
		return getRewardedVideoAd().a();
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
