/*
 * Builds the home menu screen on top of a MenuActivity. The private constructor, reached through
 * create, binds views from the activity's window and sizes the four menu buttons and the ad panels
 * as fractions of screen width. It then fills two promo panels with inflated app cards and starts
 * native ad loads when AdsManager allows ads. Taps on buttons, promo cards and the privacy text
 * all reach onClick, either directly or through onTouch, which maps the view id to an activity
 * launch, a picker on the activity, or an AdsManager link. loadAdsWithCallback is static, so any
 * screen can place a bordered native ad with a spinner into a container; loadAds is the same call
 * without a listener.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.callback.ActionListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.callback.LifecycleCallback;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.bridetor.AdManager;

@SuppressWarnings("unused")
public class MenuNative implements View.OnClickListener, TouchListener {
	private static final String TAG = "MenuNative";
	/**
	 * The owning screen: used for inflating views, starting activities, calling its pickers and
	 * dismissLoading, and it supplies adKeyOne and adKeyTwo.
	 */
	private MenuActivity activity;
	/**
	 * Package names handed to AdsManager.handleLink for the two promo cards; the rate button hands
	 * over the app's own package instead.
	 */
	private final String collagePackage = "com.PrilaTra.collage";
	private final String framePackage = "com.PrilaTra.couple.photo.frame";
	/**
	 * Filled by ButterKnife.bind in the constructor and null until then, so nothing may read these
	 * fields before binding.
	 */
	@BindView(R.id.btnFrameMenu) ImageView btnFrameMenu;
	@BindView(R.id.btnCollageMenu) ImageView btnCollageMenu;
	@BindView(R.id.btnGalleryMenu) ImageView btnGalleryMenu;
	@BindView(R.id.btnRateMenu) ImageView btnRateMenu;
	@BindView(R.id.layoutAds_1) LinearLayout layoutAds_1;
	@BindView(R.id.layoutAds_2) LinearLayout layoutAds_2;
	@BindView(R.id.layoutMyAds_1) LinearLayout layoutMyAds_1;
	@BindView(R.id.layoutMyAds_2) LinearLayout layoutMyAds_2;
	@BindView(R.id.txtPrivacy) TextView txtPrivacy;

	public static MenuNative create(MenuActivity activity) {
		return new MenuNative(activity);
	}

	/***
	 * Khai báo các callback, set on click...
	 */
	private MenuNative(final MenuActivity activity) {
		this.activity = activity;
		// Binding must run first, because every sizing step below reads the layout params of these
		// fields.
		ButterKnife.bind(this, this.activity.getWindow().getDecorView());
		float window_width = AndroidUtils.getScreenMetrics().widthPixels;
		float onePercentWidth = window_width / 100;// 1%
		//các action trên button
		float widthButtonMenu = onePercentWidth * 45;
		btnCollageMenu.getLayoutParams().width = (int) widthButtonMenu;
		btnCollageMenu.getLayoutParams().height = (int) (widthButtonMenu * 201 / 322);
		btnFrameMenu.getLayoutParams().width = (int) widthButtonMenu;
		btnFrameMenu.getLayoutParams().height = (int) (widthButtonMenu * 201 / 322);
		btnRateMenu.getLayoutParams().width = (int) widthButtonMenu;
		btnRateMenu.getLayoutParams().height = (int) (widthButtonMenu * 201 / 322);
		btnGalleryMenu.getLayoutParams().width = (int) widthButtonMenu;
		btnGalleryMenu.getLayoutParams().height = (int) (widthButtonMenu * 201 / 322);
		// Buttons and the privacy text are hooked through AdsManager's touch hook rather than
		// setOnClickListener; onTouch then forwards to onClick.
		AdsManager.getInstance().setTouchListener(btnCollageMenu, this);
		AdsManager.getInstance().setTouchListener(btnFrameMenu, this);
		AdsManager.getInstance().setTouchListener(btnRateMenu, this);
		AdsManager.getInstance().setTouchListener(btnGalleryMenu, this);
		AdsManager.getInstance().setTouchListener(txtPrivacy, this);
		// Promo panels take 90% of the width, which is 972 px on a 1080 px screen.
		layoutMyAds_1.getLayoutParams().width = (int) (onePercentWidth * 90);
		layoutMyAds_2.getLayoutParams().width = (int) (onePercentWidth * 90);
		// Each promo card is wrapped in its own copy of the same bordered frame layout that
		// loadAdsWithCallback uses for native ads, inside that frame's inner layoutAds view.
		final View app1View = View.inflate(activity, R.layout.layout_app1, null);
		LinearLayout layoutAds = (LinearLayout) View.inflate(activity, R.layout.layout_border_for_ads_280dp, null);
		LinearLayout linAds1 = layoutAds.findViewById(R.id.layoutAds);
		linAds1.addView(app1View);
		layoutMyAds_1.addView(layoutAds);
		final View app2View = View.inflate(activity, R.layout.layout_app2, null);
		LinearLayout layoutAds2 = (LinearLayout) View.inflate(activity, R.layout.layout_border_for_ads_280dp, null);
		LinearLayout linAds2 = layoutAds2.findViewById(R.id.layoutAds);
		linAds2.addView(app2View);
		layoutMyAds_2.addView(layoutAds2);
		layoutMyAds_1.setOnClickListener(this);
		layoutMyAds_2.setOnClickListener(this);
		// The try-now labels are looked up inside the inflated cards, not in the window, because
		// they are not among the bound fields.
		TextView btnTryNowApp1 = app1View.findViewById(R.id.btnTryNowApp1);
		TextView btnTryNowApp2 = app2View.findViewById(R.id.btnTryNowApp2);
		//load native ads
		if (AdsManager.getInstance().canShowAds(activity)) {
			layoutAds_1.getLayoutParams().width = (int) (onePercentWidth * 90);
			layoutAds_2.getLayoutParams().width = (int) (onePercentWidth * 90);
			// One listener serves both loads, so dismissLoading runs once for each load that
			// reaches onDestroy.
			ActionListener listener = new ActionListener() {
				@Override
				public void onAction() {
					// when ads is loaded
					activity.dismissLoading();
				}
			};
			loadAdsWithCallback(activity, AdHeight.HEIGHT_LARGER, layoutAds_1, activity.adKeyOne, listener);
			loadAdsWithCallback(activity, AdHeight.HEIGHT_LARGER, layoutAds_2, activity.adKeyTwo, listener);
		}
		AdsManager.getInstance().setTouchListener(btnTryNowApp1, this);
		AdsManager.getInstance().setTouchListener(btnTryNowApp2, this);
	}

	public static void loadAdsWithCallback(
			final Activity activity,
			AdHeight adsSize,
			LinearLayout llContainerAds,
			String adKey,
			final ActionListener listener
	) {
		// Builds a fresh frame on each call: a bordered wrapper whose inner layoutAds view first
		// holds a rotating loading spinner, which the ad callbacks later hide.
		LinearLayout mainLayout = (LinearLayout) View.inflate(activity, R.layout.layout_border_for_ads_280dp, null);
		LinearLayout mainLayoutAds = mainLayout.findViewById(R.id.layoutAds);
		final RelativeLayout loadingView = (RelativeLayout) View.inflate(activity, R.layout.layout_admob_default_larger, null);
		Animation animRotate = AnimationUtils.loadAnimation(activity, R.anim.anin_rotate_icon_loading_ads_default);
		ImageView iconLoadingLoadAdsDefault = loadingView.findViewById(R.id.iconLoadingLoadAdsDefault);
		iconLoadingLoadAdsDefault.startAnimation(animRotate);
		// The AdHeight value is in dp and is converted to pixels for the current density.
		int heightAds = (int) AndroidUtils.dpToPx(adsSize.getValue(), activity);
		// The cast needs the inner view to sit in a LinearLayout inside the frame layout. Its
		// height is set before the spinner is added, so the placeholder already has the final ad
		// height.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mainLayoutAds.getLayoutParams();
		lp.height = heightAds;
		mainLayoutAds.setLayoutParams(lp);
		mainLayoutAds.addView(loadingView);

		// The container is cleared and the frame attached only when AdManager reports reward
		// enabled. Otherwise the built frame is dropped, the container keeps its old children and
		// the listener is never called.
		if (AdManager.getInstance().isRewardEnabled()) {
			llContainerAds.removeAllViews();
			llContainerAds.addView(mainLayout);

			// mainLayoutAds is passed as the target view, together with the size, adKey and a
			// callback that reports progress.
			AdManager.getInstance().loadNative(activity, mainLayoutAds, null, null, adsSize, new LifecycleCallback() {
				@Override
				public void onStart() {
				}

				@Override
				public void onStop() {
					loadingView.setVisibility(View.GONE);
				}

				// On no fill (onStop) only the spinner is hidden; onDestroy also notifies the
				// caller, and the listener may be null.
				@Override
				public void onDestroy() {
					loadingView.setVisibility(View.GONE);
					Logger.e("loadAdvancedMenu", "OnLoaded :D");
					if (listener != null) listener.onAction();
				}

			}, adKey);
		}
	}

	/**
	 * The null listener is tolerated by the null check in onDestroy.
	 */
	public static void loadAds(Activity activity, AdHeight adsSize, LinearLayout mainLayoutAds, String key) {
		loadAdsWithCallback(activity, adsSize, mainLayoutAds, key, null);
	}

	@Override
	public void onClick(View v) {
		// Dispatch goes by view id. Each promo case accepts both the card container and its
		// try-now label, so a tap on either opens the same link.
		switch (v.getId()) {
			case R.id.btnFrameMenu:
				Intent i = new Intent(activity, PhotoFrameActivity.class);
				// Request code 1001 tags the frame screen's result when it comes back to the
				// activity.
				activity.startActivityForResult(i, 1001);
				break;
			case R.id.btnCollageMenu:
				activity.openCollagePicker();
				break;
			case R.id.btnGalleryMenu:
				activity.openPhotoGallery();
				break;
			case R.id.txtPrivacy:
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-maker.example/privacy-policy/"));
				activity.startActivity(intent);
				break;
			case R.id.btnRateMenu:
				// Hands handleLink this app's own package name, unlike the promo cards below.
				AdsManager.getInstance().handleLink(activity, activity.getPackageName());
				break;
			case R.id.layoutMyAds_1:
			case R.id.btnTryNowApp1:
				AdsManager.getInstance().handleLink(activity, collagePackage);
				break;
			case R.id.layoutMyAds_2:
			case R.id.btnTryNowApp2:
				AdsManager.getInstance().handleLink(activity, framePackage);
				break;

			// Other ids do nothing.
			default:
				break;
		}
	}

	@Override
	public void onTouch(View v, MotionEvent me) {
		// Every touch event that AdsManager forwards is treated as a click; the MotionEvent itself
		// is ignored.
		onClick(v);
	}
}
