package com.PrilaTra.photo.ActivityAndroid;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.AllTab.ShareHelper;
import com.PrilaTra.photo.AllTab.ToolsTop;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.PairActionListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.AdsManager;
import com.bridetor.AdManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Listens three ways: view clicks, the toolbar's back/done pair (onBack, onEnd) and the ads
 * manager's touch callback (onTouch).
 */
public class SavedPhotoActivity extends BaseActivity implements View.OnClickListener, PairActionListener, TouchListener {
    private static final String TAG = "SavedPhotoActivity";

    @BindView(R.id.mainViewSavePhoto)
    LinearLayout mainViewSavePhoto;
    @BindView(R.id.text_save_path)
    TextView textPhotoPath;


    @BindView(R.id.btnGallery)
    LinearLayout btnGallery;
    @BindView(R.id.btnWallpaper)
    LinearLayout btnWallpaper;
    //share
    @BindView(R.id.btnShareFacebook)
    LinearLayout btnShareFacebook;
    @BindView(R.id.btnShareInstagram)
    LinearLayout btnShareInstagram;
    @BindView(R.id.btnShareMessageFacebook)
    LinearLayout btnShareMessageFacebook;
    @BindView(R.id.btnShareGooglePlus)
    LinearLayout btnShareGooglePlus;
    @BindView(R.id.btnShareTwitter)
    LinearLayout btnShareTwitter;
    @BindView(R.id.btnShareMessageMore)
    LinearLayout btnShareMessageMore;

    //icon
    @BindView(R.id.iconGallery)
    ImageView iconGallery;
    @BindView(R.id.iconShareFacebook)
    ImageView iconShareFacebook;
    @BindView(R.id.iconShareInstagram)
    ImageView iconShareInstagram;
    @BindView(R.id.iconWallpaper)
    ImageView iconWallpaper;
    @BindView(R.id.iconShareGooglePlus)
    ImageView iconShareGooglePlus;
    @BindView(R.id.iconShareMessageFacebook)
    ImageView iconShareMessageFacebook;
    @BindView(R.id.iconShareMessageMore)
    ImageView iconShareMessageMore;
    @BindView(R.id.iconShareTwitter)
    ImageView iconShareTwitter;
    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;

    @BindView(R.id.image_photo_saved)
    ImageView imagePhotoSaved;


    @BindView(R.id.layoutPath)
    FrameLayout layoutPath;

    private ToolsTop toolsTop;
    private ShareHelper shareHelper;

    private String photoPath;
    private String photoUri = "";

    /**
     * Each id is the creation time in milliseconds plus a fixed suffix, so it differs per instance
     * and between the two fields; if currentTimeMillis returned 5000 for both, the ids would be
     * "50001" and "50002".
     */
    public final String adIdFirst = System.currentTimeMillis() + "1";
    public final String adIdSecond = System.currentTimeMillis() + "2";

    /**
     * Tracks whether the path banner is showing, so toggleSavePath knows whether to show or hide
     * it; only hidePath sets it back to false.
     */
    private boolean pathShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_photo);
        ButterKnife.bind(this);

        toolsTop = new ToolsTop(this);
        toolsTop.setListener(this);
        String title = getResources().getString(R.string.text_title_save_share);
        toolsTop.setTitle(title);
        String text = getResources().getString(R.string.text_done_button_top);
        toolsTop.setSaveButtonText(text);
        layoutPath.setOnClickListener(this);

        setupImages();

        photoPath = getIntent().getStringExtra(AppPaths.photoSavedPathKey);
        photoUri = "file:///" + photoPath;
        shareHelper = new ShareHelper();

        String pathText = String.format(getString(R.string.title_path), photoPath);
        // The replacements run over the whole formatted text: "/mnt/sdcard/a.jpg" loses "/mnt/" to
        // become "sdcard/a.jpg", and the second call strips any "mnt/" left without a leading
        // slash.
        pathText = pathText.replace("/mnt/", "");
        pathText = pathText.replace("mnt/", "");
        textPhotoPath.setText(pathText);
        loadPhoto();
        // The buttons get no click listener here; taps reach onClick only through the onTouch
        // callback below.
        AdsManager.getInstance().setTouchListener(btnGallery, this);
        AdsManager.getInstance().setTouchListener(btnWallpaper, this);
        AdsManager.getInstance().setTouchListener(btnShareFacebook, this);
        AdsManager.getInstance().setTouchListener(btnShareInstagram, this);
        AdsManager.getInstance().setTouchListener(btnShareMessageFacebook, this);
        AdsManager.getInstance().setTouchListener(btnShareGooglePlus, this);
        AdsManager.getInstance().setTouchListener(btnShareTwitter, this);
        AdsManager.getInstance().setTouchListener(btnShareMessageMore, this);

        // The ad is keyed by adIdFirst so onDestroy can release it by the same key.
        if (AdsManager.getInstance().canShowAds(this))
            MenuNative.loadAds(this, AdHeight.HEIGHT_LARGER, layoutAds, adIdFirst);

    }

    private void setupImages() {
        resizeIcons();
        imagePhotoSaved.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void resizeIcons() {
        // Icons are one seventh of the screen width, truncated to whole pixels: a 1080-pixel
        // screen gives 154.28, so 154.
        float w = (float) ScreenSize.screenWidth / 7;
        int iconSize = (int) w;
        // One LayoutParams instance, taken from the Facebook icon and cast to LinearLayout's type,
        // is given to all eight icons, so they share its size, margins and gravity.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconShareFacebook.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;

        iconShareTwitter.setLayoutParams(params);
        iconShareFacebook.setLayoutParams(params);
        iconShareInstagram.setLayoutParams(params);
        iconWallpaper.setLayoutParams(params);
        iconShareGooglePlus.setLayoutParams(params);
        iconShareMessageFacebook.setLayoutParams(params);
        iconShareMessageMore.setLayoutParams(params);
        iconGallery.setLayoutParams(params);
    }

    private void loadPhoto() {
        // The placeholder shows until the file decodes; SOURCE caches the original data rather
        // than the resized result.
        Glide.with(this).load(photoPath)
                .placeholder(R.drawable.mylibsutil_bg_null)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .animate(R.anim.fade_in)
                .into(imagePhotoSaved);

    }


    private void setWallpaper() {

        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.N) {
            try {
                // allow passing a file:// Uri to other apps on newer Android versions
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // ACTION_ATTACH_DATA with an image type lets the chooser list apps that can take the
        // picture, such as a wallpaper setter.
        Intent set = new Intent(Intent.ACTION_ATTACH_DATA);
        set.setDataAndType(Uri.fromFile(new File(photoPath)), "image/*");
        set.putExtra("jpg", "image/*");

        startActivityForResult(Intent.createChooser(set, getString(R.string.text_set_wallpaper)), 1);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here, such as layoutPath's, do nothing.
        switch (v.getId()) {
            case R.id.btnGallery:
                toggleSavePath();
                break;
            case R.id.btnWallpaper:
                setWallpaper();
                break;
            case R.id.btnShareFacebook:
                shareHelper.shareToFacebook(this, photoUri);
                break;
            case R.id.btnShareInstagram:
                shareHelper.shareToInstagram(this, photoUri);
                break;
            case R.id.btnShareMessageFacebook:
                shareHelper.shareToMessenger(this, photoUri);
                break;
            case R.id.btnShareGooglePlus:
                shareHelper.shareToGooglePlus(this, photoUri);
                break;
            case R.id.btnShareTwitter:
                shareHelper.shareToTwitter(this, photoUri);
                break;
            case R.id.btnShareMessageMore:
                shareHelper.shareViaDialog(this, photoUri);
                break;
        }
    }

    private void toggleSavePath() {
        // The first tap shows the banner and schedules an automatic hide in 3000 ms; a tap while
        // it shows hides it at once.
        if (!pathShown) {
            pathShown = true;
            layoutPath.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anin_show_top);
            layoutPath.startAnimation(anim);
            // Removing any pending hide before posting keeps at most one queued, so repeated show
            // cycles do not hide early.
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 3000);

        } else
            hidePath();

    }

    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hidePath();
        }
    };
    /**
     * Created during construction on the main thread, so the delayed hide runs on the UI thread
     * where views may be changed.
     */
    Handler handler = new Handler();

    public void hidePath() {
        // Returning early when already gone keeps the auto-hide and a manual tap from playing the
        // hide animation twice.
        if (layoutPath.getVisibility() == View.GONE)
            return;
        // Cancels the queued auto-hide when the banner is closed by hand.
        handler.removeCallbacks(hideRunnable);
        layoutPath.setVisibility(View.GONE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anin_hide_top);
        layoutPath.startAnimation(anim);


        pathShown = false;
    }

    private void goToMenu() {

        Intent intent = new Intent(this, MenuActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so MenuActivity starts as
        // the only one; the extra tells it where the call came from.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("CallFromSavePhoto", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        // The event itself is ignored; each callback from the ads manager is handled as a click on
        // that view.
        onClick(view);
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onEnd() {
        // The toolbar's done button leaves for the menu instead of going back.
        goToMenu();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ad ids belong to this activity and must be released here, or the keyed ads stay
        // behind.
        AdManager.getInstance().destroyKeyedAds(adIdFirst);
        AdManager.getInstance().destroyKeyedAds(adIdSecond);
    }
}
