/*
 * Manages one Google native express ad view, which is rebuilt on every loadAd call and, once an ad
 * loads, becomes the only child of the optional container. The loaded flag is cleared at the start
 * of each load and set by the load callback. Closing an ad starts the next load automatically. SDK
 * events are relayed to an optional NativeExpressAdListener.
 */
package com.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

public class NativeExpressAd {

	private Activity activity;
	private String adUnitId;
	private AdSize adSize;
	private LinearLayout container;
	
	private NativeExpressAdView adView;
	private NativeExpressAdListener listener;
	/**
	 * False from the start of each load until onAdLoaded fires; a failed load leaves it false.
	 */
	private boolean loaded = false;
	
	public NativeExpressAd(Activity activity, String adUnitId, AdSize adSize) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.adSize = adSize;
	}
	
	public NativeExpressAd(Activity activity, String adUnitId, AdSize adSize, LinearLayout container) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.adSize = adSize;
		this.container = container;
	}

	/**
	 * A one-shot helper: the new instance has no listener and is not returned, so the loaded ad
	 * can only be reached through the container.
	 */
	public static void loadInto(Activity activity, String adUnitId, AdSize adSize, LinearLayout container) {
		NativeExpressAd nativeExpressAd = new NativeExpressAd(activity, adUnitId, adSize, container);
		nativeExpressAd.loadAd();
	}
	
	// Load the next native express ad.
	public void loadAd() {
		// Return if ADS disabled
		if (!AdManager.getInstance().isEnabled())
			return;
		loaded = false;
		
		// The earlier view is released; the container drops it when the new ad loads.
		if (adView != null)
			adView.destroy();
		adView = new NativeExpressAdView(activity);
		adView.setAdUnitId(adUnitId);
		adView.setAdSize(adSize);
		// Events are remapped here as well: the SDK's left-application event reaches the listener
		// as onAdOpened, and the SDK's opened event reaches it as onAdClicked.
		adView.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {
	        	super.onAdClosed();
	            // This callback starts another loadAd, releasing adView, replacing it with a new view
	            // and resetting loaded before the listener is told.
	            loadAd();
	            if(listener != null)
	            	listener.onAdClosed();
	        }
	        
	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        	// Code to be executed when an ad request fails.	        	
	        	super.onAdFailedToLoad(errorCode);
	        	if(activity != null){
					Logger.log("CustomNativeExpressAdView onAdFailedToLoad keyNativeExpress = " + adUnitId + " CLASS: " + activity.getLocalClassName());
				}
	        	if(listener != null)
	        		listener.onAdFailed();
	        }

	        @Override
			public void onAdLeftApplication() {
	        	super.onAdLeftApplication();
	        	if(listener != null)
	        		listener.onAdOpened();
			}
	        
	        @Override        
	        public void onAdOpened() {
	        	super.onAdOpened();
	        	if(listener != null)
	        		listener.onAdClicked();
	        }
	        
	        @Override
	        public void onAdLoaded() {
	        	super.onAdLoaded();
	        	// Set before the listener is called, so isLoaded() already reports true inside
	        	// onAdLoaded.
	        	loaded = true;
				if (container != null) {
					// Clearing the container replaces whatever it held, including the view from an
					// earlier load, which loadAd has already destroyed.
					container.removeAllViews();
					container.addView(adView);
				}
				
				if(listener != null)
					listener.onAdLoaded();
	        }
	    });
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	public NativeExpressAdView getAdView() {
		return adView;
	}

	public void setAdView(NativeExpressAdView adView) {
		this.adView = adView;
	}

	public NativeExpressAdListener getListener() {
		return listener;
	}

	public void setListener(NativeExpressAdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Overrides the flag without touching the view; the next loadAd or load callback sets it
	 * again.
	 */
	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public interface NativeExpressAdListener {
		public void onAdLoaded();
		public void onAdFailed();
		public void onAdOpened();
		public void onAdClosed();
		public void onAdClicked();
	}
}
