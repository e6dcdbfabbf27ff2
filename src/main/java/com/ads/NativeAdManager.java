/*
 * Loads Google unified native ads into a LinearLayout and keeps a key-to-view map so callers can
 * destroy a view later. Every public loadNativeAd overload funnels into one router, which picks
 * the 100dp path or a large path from the AdHeight. Each path uses the caller's view or inflates a
 * layout, sends the request and registers the view under the key straight away. When the ad
 * arrives, the success listener fires first; the view is then detached from any old parent, filled
 * from the ad and an optional AdStyle, and made the container's only child. Failures reach the
 * listener as onError with a message.
 */
package com.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ZaldeVan.AdHeight;
import com.ZaldeVan.cache.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.HashMap;
import java.util.List;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class NativeAdManager {
	
	/**
	 * Created lazily by getInstance and dropped by releaseInstance; the first getInstance after a
	 * release starts with an empty key map.
	 */
	private static NativeAdManager instance = null;
	private final String logTag = "AdMobAdvanced";
	/**
	 * Only the large path passes this to its video options, and nothing in this class sets it to
	 * anything but true.
	 */
	private boolean startMuted = true;
	/**
	 * Maps a caller's key to the last view requested under it. Entries leave the map only through
	 * destroyAd, which also destroys the view.
	 */
	private HashMap<String, UnifiedNativeAdView> adViewsByKey = new HashMap<String, UnifiedNativeAdView>();

	public static NativeAdManager getInstance() {
		if(instance == null) instance = new NativeAdManager();
		return instance;
	}

	public static void releaseInstance() {
		instance = null;
	}


	private NativeAdManager() {
		startMuted = true;
		adViewsByKey = new HashMap<>();
	}

	/**
	 * These convenience overloads pass null for the missing custom view or style and delegate to
	 * the eight-argument version.
	 */
	public void loadNativeAd(Activity activity, String adId, AdHeight viewHeight, LinearLayout container, AdLoadListener listener, String keyAdView) {
		loadNativeAd(activity, adId, viewHeight, container, null, listener, null, keyAdView);
	}

	public void loadNativeAd(Activity activity, String adId, AdHeight viewHeight, LinearLayout container, UnifiedNativeAdView xmlAdView, AdLoadListener listener, String keyAdView) {
		loadNativeAd(activity, adId, viewHeight, container, xmlAdView, listener, null, keyAdView);
	}
	
	public void loadNativeAd(Activity activity, String adId, AdHeight viewHeight, LinearLayout container, AdLoadListener listener, AdStyle appInstallOptions, String keyAdView) {
		loadNativeAd(activity, adId, viewHeight, container, null, listener, appInstallOptions, keyAdView);
	}

	/**
	 * Routes by height; any AdHeight other than the three handled here falls through
	 * silently, with no request and no listener call.
	 */
	public void loadNativeAd(Activity activity, String adId, AdHeight viewHeight, LinearLayout container, UnifiedNativeAdView xmlAdView, AdLoadListener listener, AdStyle appInstallOptions, String keyAdView) {
		if(viewHeight == AdHeight.HEIGHT_100DP) {
			load100dpNativeAd(activity, adId, container, xmlAdView, listener, appInstallOptions, keyAdView);
		} else if(viewHeight == AdHeight.HEIGHT_LARGER || viewHeight == AdHeight.HEIGHT_LARGER_TINY) {
			loadLargeNativeAd(activity, adId, viewHeight, container, xmlAdView, listener, appInstallOptions, keyAdView);
		}
	}

	/**
	 * Delegates with a null custom view, so a layout will be inflated.
	 */
	private void loadLargeNativeAd(Activity activity, String adId, AdHeight viewHeight, LinearLayout container, AdLoadListener listener, AdStyle appInstallOptions, String keyAdView) {
		loadLargeNativeAd(activity, adId, viewHeight, container, null, listener, appInstallOptions, keyAdView);
	}
	
	private void loadLargeNativeAd(Activity activity, String adId, AdHeight viewHeight, LinearLayout container, UnifiedNativeAdView xmlAdView, AdLoadListener listener, AdStyle appInstallOptions, String keyAdView) {
		
		final UnifiedNativeAdView unifiedNativeAdView;
		
		// A supplied view is used as it is, and the caller's AdStyle is reset to all 0 and null.
		// As a result, fillLargeAdView applies none of the style's overrides to that view.
		if(xmlAdView != null) {
			unifiedNativeAdView = xmlAdView;
			if(appInstallOptions != null) {
				appInstallOptions.reset();
				Logger.log(logTag, "Custom nativeAppInstallAdView, appInstallOptions reset");
			}
		} else {
			// HEIGHT_LARGER gets the larger layout; the only other height routed here,
			// HEIGHT_LARGER_TINY, gets the tiny variant. Inflating with a null parent gives a
			// detached view, which the load callback adds to the container later.
			if(viewHeight == AdHeight.HEIGHT_LARGER) {
				unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_admob_app_install_larger, null);
			} else {
				unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_admob_app_install_larger_tiny, null);
			}
		}
		
		AdLoader.Builder builder = new AdLoader.Builder(activity, adId);

		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
				// The listener hears onLoaded before the view is filled or attached, so during
				// that call the container still shows its old content.
				if(listener != null) {
					listener.onLoaded();
				}
				// The view may still sit in a container from an earlier load. Android refuses to
				// add a view that already has a parent, so it is detached first.
				if (unifiedNativeAdView.getParent() != null) {
	    			((ViewGroup) unifiedNativeAdView.getParent()).removeView(unifiedNativeAdView);
	    		}
				fillLargeAdView(unifiedNativeAd, unifiedNativeAdView, appInstallOptions);
				// Clearing the container makes the ad view its only child and drops any earlier ad
				// or placeholder.
				container.removeAllViews();
				container.addView(unifiedNativeAdView);
			}
		});

		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).build();
		NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setImageOrientation(1).setRequestMultipleImages(true).build();
		builder.withNativeAdOptions(adOptions);

		// Only load failures are handled here. The message ends with the SDK error code, so code 3
		// gives a message ending in "Failed to load native ad: 3".
		AdListener adListener = new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String messageError = "requestAdAppInstallLarger \t Failed to load native ad: " + errorCode;
				Logger.log(logTag, "messageError = " + messageError);
				if(listener != null) {
					listener.onError(messageError);
				}
			}
		};

		AdRequest adRequest = new AdRequest.Builder().build();

		AdLoader adLoader = builder.withAdListener(adListener).build();
		adLoader.loadAd(adRequest);

		// The key is registered as soon as the request is sent, before any ad arrives, so
		// destroyAd works even for a load that never finished. A repeated key destroys the earlier
		// view before replacing it.
		if(keyAdView != null && keyAdView.length() > 0) {
			// Example: reloading key "home" with the same custom view skips destroyAd and simply
			// puts the view again, while loading "home" with a freshly inflated view destroys the
			// old view first.
			if(adViewsByKey.get(keyAdView) != unifiedNativeAdView) destroyAd(keyAdView);
			adViewsByKey.put(keyAdView, unifiedNativeAdView);
			Logger.log(logTag, "Add keyManager = " + keyAdView + " unifiedNativeAdViewHashMap.size = " + adViewsByKey.size());
		}

	}

	/**
	 * Binds a loaded ad into the large layout. It registers the asset views by id, fills text and
	 * media, applies any AdStyle overrides and finally calls setNativeAd.
	 */
	private void fillLargeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView, AdStyle appInstallOptions) {

		VideoController vc = unifiedNativeAd.getVideoController();

		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();
			}
	    });

		unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ads_title));
		unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ads_call_to_action));
		unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ads_icon));
		unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ads_stars));
		unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ads_store));

		FrameLayout mainView = unifiedNativeAdView.findViewById(R.id.mainView);
		
		AppCompatTextView headlineView = (AppCompatTextView) unifiedNativeAdView.getHeadlineView();
		// If the layout has no title view, the method stops here, before any asset is filled and
		// before setNativeAd binds the ad.
		if(headlineView == null) {
			return;
		}
		
		headlineView.setText(unifiedNativeAd.getHeadline());
		
		TextView callToActionView = (TextView) unifiedNativeAdView.getCallToActionView();
		callToActionView.setText(unifiedNativeAd.getCallToAction());

		// Both the icon and its drawable are checked, so a missing icon leaves the layout's own
		// image in place.
		if (unifiedNativeAd.getIcon() != null) {
			Drawable icon = unifiedNativeAd.getIcon().getDrawable();
			if(icon != null) {
				((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon);
			}
		}

		MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ads_media);
		ImageView mainImageView = unifiedNativeAdView.findViewById(R.id.ads_image);

		// Video ads register the MediaView and hide the still image. Otherwise the image view is
		// registered and shows the first of the ad's images, if there are any.
		if (vc.hasVideoContent()) {
			unifiedNativeAdView.setMediaView(mediaView);
			mediaView.setVisibility(View.VISIBLE);
			mainImageView.setVisibility(View.GONE);

		} else {
			unifiedNativeAdView.setImageView(mainImageView);
			mediaView.setVisibility(View.GONE);
			mainImageView.setVisibility(View.VISIBLE);

			List<NativeAd.Image> images = unifiedNativeAd.getImages();
			if(images != null && images.size() > 0) {
				mainImageView.setImageDrawable(images.get(0).getDrawable());
			}
		}

		TextView storeView = (TextView) unifiedNativeAdView.getStoreView();
		// INVISIBLE rather than GONE keeps the store label's space, so the layout does not shift
		// when an ad has no store.
		if (unifiedNativeAd.getStore() == null) {
			storeView.setVisibility(View.INVISIBLE);
		} else {
			storeView.setVisibility(View.VISIBLE);
			storeView.setText(unifiedNativeAd.getStore());
		}

		RatingBar ratingBar = (RatingBar) unifiedNativeAdView.getStarRatingView();
		// This layout always hides the rating, whereas the 100dp layout shows it whenever the ad
		// has a rating.
		ratingBar.setVisibility(View.INVISIBLE);
		
		// Each override applies only when set; a color of 0 or a null drawable leaves the layout's
		// value. For example, a style built with only setCtaTextColor changes just the button's
		// text color.
		if(appInstallOptions != null) {
			int backgroundColor = appInstallOptions.getBackgroundColor();
			if(backgroundColor != 0) {
				mainView.setBackgroundColor(backgroundColor);
			}
			
			int headlineTextColor = appInstallOptions.getHeadlineTextColor();
			if(headlineTextColor != 0) {
				headlineView.setTextColor(headlineTextColor);
			}
			
			int storeTextColor = appInstallOptions.getStoreTextColor();
			if(storeTextColor != 0) {
				storeView.setTextColor(storeTextColor);
			}
			
			Drawable ctaBackground = appInstallOptions.getCtaBackground();
			if(ctaBackground != null) {
				callToActionView.setBackground(ctaBackground);
			}
			
			int ctaTextColor = appInstallOptions.getCtaTextColor();
			if(ctaTextColor != 0) {
				callToActionView.setTextColor(ctaTextColor);
			}
		}
				
		// Binding comes last, after every asset view has been registered and filled.
		unifiedNativeAdView.setNativeAd(unifiedNativeAd);
	}
	/* Load 100dp */

	private void load100dpNativeAd(Activity activity, String adId, LinearLayout container, UnifiedNativeAdView xmlAdView, AdLoadListener listener, AdStyle appInstallOptions, String keyAdView) {

		// The 100dp path mirrors the large one, but with a single layout, no video options and no
		// style reset when a custom view is given, so the caller's AdStyle still applies here.
		final UnifiedNativeAdView nativeAppInstallAdView;
		if(xmlAdView != null) {
			nativeAppInstallAdView = xmlAdView;

		} else {
			nativeAppInstallAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_ad_app_install_100dp, null);
		}

		AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
		
		builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
			@Override
			public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

				if(listener != null) {
					listener.onLoaded();
				}

				if (nativeAppInstallAdView.getParent() != null) {
					((ViewGroup) nativeAppInstallAdView.getParent()).removeView(nativeAppInstallAdView);
				}

				fill100dpAdView(unifiedNativeAd, nativeAppInstallAdView, appInstallOptions);
				container.removeAllViews();
				container.addView(nativeAppInstallAdView);
			}
		});

		// The image options match the large path, but no VideoOptions are set, so startMuted has
		// no effect on this request.
		NativeAdOptions adOptions = new NativeAdOptions.Builder().setImageOrientation(1).setRequestMultipleImages(true).build();
		builder.withNativeAdOptions(adOptions);
		
		AdListener adListener = new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				String messageError = "requestAdAppInstall100dp \t Failed to load native ad: " + errorCode;
				Logger.log(logTag, "messageError = " + messageError);
				if(listener != null) {
					listener.onError(messageError);
				}
			}
		};

		AdRequest adRequest = new AdRequest.Builder().build();

		AdLoader adLoader = builder.withAdListener(adListener).build();
		adLoader.loadAd(adRequest);

		// Same key rule as the large path: a different view already under the key is destroyed
		// before the new one replaces it.
		if(keyAdView != null && keyAdView.length() > 0) {
			if(adViewsByKey.get(keyAdView) != nativeAppInstallAdView) destroyAd(keyAdView);
			adViewsByKey.put(keyAdView, nativeAppInstallAdView);
			Logger.log(logTag, "Add keyManager = " + keyAdView + " unifiedNativeAdViewHashMap.size = " + adViewsByKey.size());
		}
	}

	/**
	 * Logs each null argument but carries on. With a null ad, the text, rating and style steps are
	 * skipped and setNativeAd receives null.
	 */
	private void fill100dpAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView, AdStyle appInstallOptions) {
		if(unifiedNativeAd == null) Logger.log(logTag, "fillDataAppInstallAdView100dp unifiedNativeAd = null");
		if(unifiedNativeAdView == null) Logger.log(logTag, "fillDataAppInstallAdView100dp unifiedNativeAdView = null");
		if(appInstallOptions == null) Logger.log(logTag, "fillDataAppInstallAdView100dp appInstallOptions = null");

		unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ads_title));
		unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.appinstall_call_to_action_100dp));
		unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ads_icon));
		unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ads_stars));
		unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ads_store));

		FrameLayout mainView = unifiedNativeAdView.findViewById(R.id.mainView);

		TextView headlineView = (TextView) unifiedNativeAdView.getHeadlineView();
		if(headlineView == null) {
			return;
		}

		if (unifiedNativeAd != null) {
			headlineView.setText(unifiedNativeAd.getHeadline());

			TextView callToActionView = (TextView) unifiedNativeAdView.getCallToActionView();
			callToActionView.setText(unifiedNativeAd.getCallToAction());

			ImageView iconView = (ImageView) unifiedNativeAdView.getIconView();
			if (unifiedNativeAd.getIcon() != null)
				iconView.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());

			// The store badge icon is only looked up by id and is not registered with the ad view
			// as an asset; it is shown and hidden together with the store label.
			ImageView iconGooglePlay = unifiedNativeAdView.findViewById(R.id.advanced_icon_google_store);

			TextView storeView = (TextView) unifiedNativeAdView.getStoreView();
			if (unifiedNativeAd.getStore() == null) {
				storeView.setVisibility(View.INVISIBLE);
				// The store icon is hidden and shown together with the label.
				iconGooglePlay.setVisibility(View.INVISIBLE);
			} else {
				storeView.setVisibility(View.VISIBLE);
				iconGooglePlay.setVisibility(View.VISIBLE);
				storeView.setText(unifiedNativeAd.getStore());
			}

			RatingBar ratingBar = (RatingBar) unifiedNativeAdView.getStarRatingView();
			// A rating is shown only when the ad supplies one, and its Double value is narrowed to
			// float for the bar.
			if (unifiedNativeAd.getStarRating() == null) {
				ratingBar.setVisibility(View.INVISIBLE);
			} else {
				ratingBar.setRating(unifiedNativeAd.getStarRating().floatValue());
				ratingBar.setVisibility(View.VISIBLE);
			}

			// Same override rule as the large layout: 0 or null leaves the layout's value.
			if(appInstallOptions != null) {
				int backgroundColor = appInstallOptions.getBackgroundColor();
				if(backgroundColor != 0) {
					mainView.setBackgroundColor(backgroundColor);
				}

				int headlineTextColor = appInstallOptions.getHeadlineTextColor();
				if(headlineTextColor != 0) {
					headlineView.setTextColor(headlineTextColor);
				}

				int storeTextColor = appInstallOptions.getStoreTextColor();
				if(storeTextColor != 0) {
					storeView.setTextColor(storeTextColor);
				}

				Drawable ctaBackground = appInstallOptions.getCtaBackground();
				if(ctaBackground != null) {
					callToActionView.setBackground(ctaBackground);
				}

				int ctaTextColor = appInstallOptions.getCtaTextColor();
				if(ctaTextColor != 0) {
					callToActionView.setTextColor(ctaTextColor);
				}
			}

		}

		unifiedNativeAdView.setNativeAd(unifiedNativeAd);
	}

	/**************************DESTROY***************************/
	public void destroyAd(String keyAdView) {
		// Unknown or already destroyed keys are ignored. The entry is removed before the view is
		// destroyed, and the view is not taken out of its container here.
		UnifiedNativeAdView unifiedNativeAdView = adViewsByKey.get(keyAdView);
		if(unifiedNativeAdView != null) {
			Logger.log(logTag, "");
			Logger.log(logTag, "destroy keyManager = " + keyAdView + " \t unifiedNativeAdViewHashMap.size = " + adViewsByKey.size());

			adViewsByKey.remove(keyAdView);
			unifiedNativeAdView.destroy();
		}
	}
}
