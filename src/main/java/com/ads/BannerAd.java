/*
 * Wraps one Google Mobile Ads banner view. Each call to load() builds a fresh view sized by the
 * largeSize flag and requests an ad; when one arrives, the view is put into the optional
 * container. SDK events are relayed to a BannerAdListener, which can be set at any time because
 * each callback reads the field when it fires. Without a container, the caller must place
 * getAdView() into a layout itself.
 */
package com.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAd {

	private Activity activity;
	private LinearLayout container;
	private String adUnitId;
	private boolean largeSize = false;


	private AdView adView;
	private BannerAdListener listener;
	
	public BannerAd(Activity activity, String adUnitId, boolean largeSize) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.largeSize = largeSize;
	}

	public BannerAd(Activity activity, String adUnitId, boolean largeSize, LinearLayout container) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.largeSize = largeSize;
		this.container = container;
	}

	public void load() {
		// Return if ADS disabled
		if (!AdManager.getInstance().isEnabled())
			return;

		// The earlier view is released and taken out of the container before it is replaced.
		if (adView != null) {
			adView.destroy();
			if (container != null)
				container.removeView(adView);
		}
		// A new view is created on every call, so changes made through setAdUnitId and
		// setLargeSize take effect from the next load.
		adView = new AdView(activity);
		// When largeSize is set, SMART_BANNER is used, whose width follows the screen; otherwise
		// the fixed BANNER size is used.
		if (!largeSize) {
			adView.setAdSize(AdSize.BANNER);
		} else {
			adView.setAdSize(AdSize.SMART_BANNER);
		}

		adView.setAdUnitId(adUnitId);
		// Callback names are remapped: the SDK's onAdLeftApplication reaches the listener as
		// onAdOpened, and the SDK's onAdOpened reaches it as onAdClicked.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				if (listener != null)
					listener.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				super.onAdFailedToLoad(errorCode);
				if (activity != null) {
					Logger.log("CustomAdView onAdFailedToLoad keyAdView = " + adUnitId + " CLASS: " + activity.getLocalClassName());
				}
				
				if (listener != null)
					listener.onAdFailed();
			}

			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
				if (listener != null)
					listener.onAdOpened();
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Removing the view before adding it avoids the exception Android raises when a
				// view that already has a parent is added again, which would happen if onAdLoaded
				// fired twice for the same view. If the view is not a child, removeView leaves the
				// container unchanged.
				if (container != null) {
					container.removeView(adView);
					container.addView(adView);
				}

				if (listener != null)
					listener.onAdLoaded();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				if (listener != null)
					listener.onAdClicked();
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Does nothing until the first load() has created a view. GONE, unlike INVISIBLE, also gives
	 * up the banner's space in the layout.
	 */
	public void setVisible(boolean visible) {
		if(adView != null) {
			adView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public boolean isLargeSize() {
		return largeSize;
	}

	public void setLargeSize(boolean largeSize) {
		this.largeSize = largeSize;
	}

	public AdView getAdView() {
		return adView;
	}

	/**
	 * Replacing the view here neither destroys the old one nor touches the container; the next
	 * load() destroys whichever view is set at that point.
	 */
	public void setAdView(AdView adView) {
		this.adView = adView;
	}

	public BannerAdListener getListener() {
		return listener;
	}

	public void setListener(BannerAdListener listener) {
		this.listener = listener;
	}
	
	public interface BannerAdListener {
		public void onAdLoaded();
		public void onAdFailed();
		public void onAdOpened();
		public void onAdClosed();
		public void onAdClicked();
	}
}
