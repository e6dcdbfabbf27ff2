/*
 * Hosts three editing modes chosen by an AppKind extra: a single-photo editor, a multi-photo
 * collage and a photo frame. onCreate builds the chosen editor inside a background job, and that
 * job's onTaskFinished attaches the collage, creates the sticker, filter and toolbar objects, and
 * runs the deferred collage layout step. Tabs and toolbars call back through the implemented
 * listener interfaces. Each handler routes either to the single bitmap shown in photoMain,
 * photoFilter and the ZoomLayout, or to ManagerCollage, depending on appKind. Long work runs in
 * BatchTasks tracked in runningTasks so onDestroy can cancel them, and isUnchanged decides whether
 * back leaves at once or asks to save.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.AllTab.ImageLoaderHelper;
import com.PrilaTra.photo.AllTab.ImageViewTarget;
import com.PrilaTra.photo.AllTab.StackBlur;
import com.PrilaTra.photo.AllTab.TabBackground;
import com.PrilaTra.photo.AllTab.TabBorder;
import com.PrilaTra.photo.AllTab.TabColorPhotoEditor;
import com.PrilaTra.photo.AllTab.TabFilter;
import com.PrilaTra.photo.AllTab.TabFrame;
import com.PrilaTra.photo.AllTab.TabLayout;
import com.PrilaTra.photo.AllTab.TabSticker;
import com.PrilaTra.photo.AllTab.ToolsBottom;
import com.PrilaTra.photo.AllTab.ToolsMasterBottom;
import com.PrilaTra.photo.AllTab.ToolsTop;
import com.PrilaTra.photo.CustomViewAndroid.FrameView;
import com.PrilaTra.photo.Other.CommonUtils;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.DirectionListener;
import com.PrilaTra.photo.callback.EditorActionListener;
import com.PrilaTra.photo.callback.ImageListener;
import com.PrilaTra.photo.callback.IndexListener;
import com.PrilaTra.photo.callback.FrameListener;
import com.PrilaTra.photo.callback.PairActionListener;
import com.PrilaTra.photo.callback.LayoutListener;
import com.PrilaTra.photo.callback.ToolsLayoutListener;
import com.PrilaTra.photo.callback.FilterListener;
import com.PrilaTra.photo.dialog.AlertDialogs;
import com.PrilaTra.photo.dialog.SaveConfirmDialog;
import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.editor.EditorTab;
import com.PrilaTra.photo.editor.ImageTransform;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameDefine;
import com.PrilaTra.photo.moreapp.FrameModel;
import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.PrefUtil;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.LifecycleCallback;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.CyreZa.ManagerCollage;
import com.CyreZa.callback.ItemController;
import com.CyreZa.shape.LayoutMode;
import com.CyreZa.shape.RotateDirection;
import com.CyreZa.shape.ZoomDirection;
import com.StickerView.ScaleImageView;
import com.StickerView.StickerDeleteAction;
import com.StickerView.StickerDrawable;
import com.StickerView.StickerFlipAction;
import com.StickerView.StickerIcon;
import com.StickerView.StickerItem;
import com.StickerView.StickerScaleAction;
import com.StickerView.StickerView;
import com.StickerView.ZoomLayout;
import com.StickerView.ZoomLayoutListener;
import com.ads.RewardedVideo;
import com.bridetor.AdManager;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tab, toolbar and collage objects are built with this activity as context or listener and
 * call these interface methods directly; most handlers branch on appKind first because the same
 * buttons drive a different target in each mode.
 */
public class PhotoEditorActivity extends BaseActivity implements View.OnClickListener, IndexListener,
        EditorActionListener, FilterListener, FrameListener, LayoutListener, ToolsLayoutListener,
        DirectionListener, PairActionListener, ItemController {


    private static final String TAG = "PhotoEditorActivity";
    /**
     * Collage engine bound from the layout. Collage and frame modes drive it directly; photo mode
     * never attaches its layout, yet saveImage still calls applyItemVisibility on it in every
     * mode.
     */
    @BindView(R.id.managerCollage)
    ManagerCollage managerCollage;
    /**
     * Capture of the whole collage root, taken on the main thread in saveCollagePhoto and then
     * drawn over inside that method's background job before it is written; in frame mode the job
     * replaces it with a capture of layoutZoom.
     */
    private Bitmap collageCanvasBitmap;
    /**
     * Separate capture of the collage border view, rescaled in the save job and drawn centred onto
     * collageCanvasBitmap.
     */
    private Bitmap borderBitmap;
    /**
     * Border view scale read just before saveCollagePhoto zeroes its X scale; the background job
     * rebuilds the border capture with these two values.
     */
    private float savedScaleX;
    private float savedScaleY;

    /**
     * Created on first use in loadRewardedVideo and reused while it stays loaded.
     */
    public RewardedVideo rewardedVideo;


    /**
     * Deferred collage setup, assigned only by initCollageEditor and run from onCreate's
     * onTaskFinished after attachLayout; it stays null in photo and frame modes, so that call is
     * skipped there.
     */
    private LayoutInitializer layoutInitializer;
    /**
     * Layout index and container count, both -1 until an init method sets them: photo mode uses 0
     * and 1, collage mode reads them from extras, and frame mode takes them from the matching
     * FrameDefine in resolveFrameIndex.
     */
    private int indexDefineCollage = -1;
    private int totalCollageItemContainer = -1;

    /**
     * Only some of these exist in a given mode, which is why onBackPressed, hideAllTabs and
     * onDestroy null-check them: tabLayout, tabBorder, tabBackground and tabColorPhotoEditor come
     * from the collage path, tabFrame from the frame path, and the sticker, filter and bottom
     * tools from initToolsAndFilters in every mode.
     */
    private TabSticker tabSticker;
    private TabFilter tabFilter;
    private TabFrame tabFrame;
    private TabBackground tabBackground;
    private TabBorder tabBorder;
    private TabLayout tabLayout;
    private TabColorPhotoEditor tabColorPhotoEditor;
    private ToolsTop toolsTop;
    public ToolsMasterBottom toolsMasterBottom;
    private ToolsBottom toolsBottom;

    /**
     * Cleared by loadEditorImage while a remote image is loading and set again on success or
     * failure; onFrameSelected does nothing while it is false.
     */
    private boolean allowCallbacks = true;
    /**
     * Frame display size set by setFrameBitmap; updateFilterPreview uses it as the filter target
     * in frame mode, and it stays 0 until the first frame is applied.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;
    /**
     * Read only by onBackPressed: true sends the user straight to the menu, false shows
     * SaveConfirmDialog. It starts true only in photo mode, openSavedPhoto sets it true again, and
     * nearly every edit handler sets it false.
     */
    private boolean isUnchanged = true;


    /**
     * TOOLS
     */
    private ArrayList<BatchTask> runningTasks = new ArrayList<>();

    /**
     * Defaults to PHOTO_EDITOR and is replaced by the intent extra in onCreate.
     */
    private AppKind appKind;
    private String framePath;
    private FrameModel frameModel;

    /**
     * USER BACKGROUND
     */
    private Bitmap editorBitmap, singlePhotoBitmap = null;
    /**
     * Photo paths from the picker, filled only in collage mode; a list of exactly one photo makes
     * the collage use a blurred copy of that photo as background.
     */
    private ArrayList<String> selectedImagePaths;

    /**
     * Set true by applyTransform and false when handleActivityResult loads a new photo in photo
     * mode.
     */
    private boolean zoomChanged = false;

    /**
     * TWO ACTIVITY SHARE
     */
    private String editorImagePath;
    /**
     * Action code passed to the photo picker and replayed to handleActivityResult when request
     * 1002 returns; only action 1 is acted on.
     */
    private int pickerAction = 0;

    /**
     * Background
     */
    private String lastFrameAsset = "";
    /**
     * The last asset names applied by onFrameSelected and setBackgroundImage are compared against
     * new picks so the same asset is not reloaded; both start empty.
     */
    private String lastBackgroundAsset = "";

    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;

    @BindView(R.id.layoutLoadingAdsPhotoEditor)
    LinearLayout layoutLoadingAdsPhotoEditor;

    @BindView(R.id.mainView)
    FrameLayout mainView;
    @BindView(R.id.root_layout_sticker_view)
    RelativeLayout layoutRootSticker;
    @BindView(R.id.root_collage)
    FrameLayout rootCollage;
    @BindView(R.id.viewBackgroundCollage)
    RelativeLayout viewBackgroundCollage;
    @BindView(R.id.layout_zoom_photo)
    ZoomLayout layoutZoom; // ZOOM LAYOUT CONTAINER
    @BindView(R.id.frameView)
    FrameView frameView;

    /**
     * STICKER
     */
    @BindView(R.id.sticker_view)
    StickerView stickerView;
    @BindView(R.id.photo_main)
    ScaleImageView photoMain;
    @BindView(R.id.photo_filter_overlay)
    ScaleImageView photoFilter;
    private StickerItem selectedSticker;
    /**
     * Touch, add, click and drag-finish all make the current sticker the selection, show its
     * handles and border, and hide the main photo toolbar, swapping the bottom tools for the
     * sticker controls.
     */
    private StickerView.StickerOperationListener stickerListener = new StickerView.StickerOperationListener() {
        @Override
        @RequiresApi(api = 19)
        public void onStickerTouchDown(@NonNull StickerItem sticker) {
            Logger.debug(TAG, "onStickerTouchDown");
            if (!stickerView.isEmpty()) {
                Logger.debug(TAG, "SHOW STICKER TOOLS");
                hideFilterOverlay(true);
                selectedSticker = stickerView.getCurrentSticker();
                showStickerTools(true);
                showMainPhotoTools(false);
            }
        }

        @Override
        @RequiresApi(api = 19)
        public void onStickerAdded(@NonNull StickerItem sticker) {
            Logger.debug(TAG, "onStickerAdded");
            if (!stickerView.isEmpty()) {
                if (appKind == AppKind.PHOTO_EDITOR) {
                    showFilterOverlay(false);
                }
                hideFilterOverlay(true);
                selectedSticker = stickerView.getCurrentSticker();
                showStickerTools(true);
                showMainPhotoTools(false);
            }
        }

        @Override
        @RequiresApi(api = 19)
        public void onStickerClicked(@NonNull StickerItem sticker) {
            selectedSticker = stickerView.getCurrentSticker();
            showStickerTools(true);
            showMainPhotoTools(false);
        }

        @Override
        @RequiresApi(api = 19)
        public void onStickerDeleted(@NonNull StickerItem sticker) {
            // The selection is cleared first. Deleting the last sticker only refreshes the filter
            // overlay, while remaining stickers get their handles hidden until one is touched
            // again.
            selectedSticker = null;
            if (stickerView.isEmpty()) {
                hideFilterOverlay(false);
                return;
            }
            showStickerTools(false);
        }

        @Override
        @RequiresApi(api = 19)
        public void onStickerDragFinished(@NonNull StickerItem sticker) {
            Logger.debug(TAG, "onStickerDragFinished: ");
            selectedSticker = stickerView.getCurrentSticker();
            showStickerTools(true);
            showMainPhotoTools(false);
        }

        @Override
        public void onStickerZoomFinished(@NonNull StickerItem sticker) {
        }

        @Override
        public void onStickerFlipped(@NonNull StickerItem sticker) {
        }

        @Override
        public void onStickerDoubleTapped(@NonNull StickerItem sticker) {
        }
    };

    /**
     * ZOOM
     */
    private float prevDx = 0;
    private float prevDy = 0;
    private float prevScale = 0;


    private int zoomType = 1;

    /**
     * Timestamp taken when the activity is constructed and passed to loadBanner, so each editor
     * instance sends its own request id.
     */
    private final String adRequestId = "" + System.currentTimeMillis();


    private Handler handler = new Handler();
    /**
     * Timeout for the rewarded-video loading overlay, posted by loadRewardedVideo. When it fires,
     * the overlay is hidden, a message is shown, and videoListener is set to null, detaching the
     * listener whose onAdLoaded would otherwise hand over the reward callback.
     */
    private Runnable hideLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            layoutLoadingAdsPhotoEditor.setVisibility(View.GONE);
            Toast.makeText(PhotoEditorActivity.this, R.string.message_loading_video_ads, Toast.LENGTH_LONG).show();
            if (rewardedVideo != null) {
                rewardedVideo.videoListener = null;
            }
            Log.d("loadVideoAds", "H\u1ebft " + loadingTimeoutMs + "s kh\u00f4ng load \u0111\u01b0\u1ee3c qu\u1ea3ng c\u00e1o, t\u1eaft loading v\u00e0 show message");
        }
    };
    /**
     * 5 * 1000 gives a 5000 ms wait before hideLoadingRunnable runs.
     */
    private int loadingTimeoutMs = 5 * 1000;

    /**
     * Without extras the activity finishes at once. Otherwise ads start loading, the mode is read,
     * the top toolbar is built, and the editor for that mode is built in a background job. The
     * pref flag is written before the extras are checked, so it is set in both cases.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        setContentView(R.layout.activity_photo_editor);
        ButterKnife.bind(this);

        PrefUtil.putBoolean("isShowFullWhenActivityResult", true);

        appKind = AppKind.PHOTO_EDITOR;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            initAds();
            // A missing key yields null here; then none of the three init branches in the job runs
            // and only the shared tools are built.
            appKind = (AppKind) extras.getSerializable(AppPaths.typePhotoEditorKey);
            toolsTop = new ToolsTop(this);
            toolsTop.setListener(this);
            if (appKind == AppKind.PHOTO_COLLAGE) {
                String title = getResources().getString(R.string.title_photo_collage);
                toolsTop.setTitle(title);
            }
            AdsManager.getInstance().attachActivity(this);
            // The editor matching appKind is built in runInBackground. onTaskFinished then attaches
            // the collage layout, builds the tools and runs any pending layoutInitializer. Each task
            // is kept in runningTasks so onDestroy can cancel it.
            AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {
                @Override
                public void runInBackground(boolean running) {
                    if (appKind == AppKind.PHOTO_EDITOR) {
                        initPhotoEditor(extras);
                    } else if (appKind == AppKind.PHOTO_COLLAGE) {
                        initCollageEditor(extras);
                    } else if (appKind == AppKind.PHOTO_FRAME) {
                        initFrameEditor(extras);
                    }
                    Logger.info(TAG, "typePhotoEditor = " + appKind);
                    Logger.info(TAG, "totalCollageItemContainer = " + totalCollageItemContainer);
                    Logger.info(TAG, "indexDefineCollage = " + indexDefineCollage);
                }

                @Override
                public void onTaskFinished(BatchTask task) {
                    // Photo mode draws into photoMain inside the ZoomLayout, so only collage and
                    // frame modes attach the collage layout.
                    if (appKind != AppKind.PHOTO_EDITOR) managerCollage.attachLayout();

                    // Stickers, the filter tab and the bottom toolbars exist only from here on;
                    // until then loadPhotoBitmap sees a null tabFilter and skips the filter
                    // preview.
                    initToolsAndFilters();
                    // Runs after attachLayout because the collage setup sizes views and sets the
                    // background through managerCollage.
                    if (layoutInitializer != null) {
                        layoutInitializer.initLayout();
                    }
                    AdsManager.getInstance().dismissLoading();

                    // Every background job in this class follows the same pattern: added to
                    // runningTasks when created, removed here when it finishes.
                    runningTasks.remove(task);
                }
            }, new TaskCreatedListener() {
                @Override
                public void onTaskCreated(BatchTask task) {
                    runningTasks.add(task);
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Loads an interstitial and a banner only when a network is available, sizing the banner area
     * by screen height in dp: up to 400 dp gets 32 dp, above 720 dp gets 90 dp, and anything
     * between keeps 50 dp. A 640 dp tall screen, for example, keeps the 50 dp banner. With no
     * network the banner area is removed from layout. The spinner inside the rewarded-video
     * loading overlay starts in either case.
     */
    private void initAds() {
        if (AdsManager.getInstance().isNetworkConnected(this)) { // Network available
            AdManager.getInstance().loadInterstitial(this);

            float screenHeightDP = AndroidUtils.pxToDp(ScreenSize.screenHeight, this); // Screen height [DP]
            Logger.info("loadAds", "loadAds screenHeightDP = " + screenHeightDP);

            int bannerHeightDP = 50; // Default banner height is 50DP

            if (screenHeightDP <= 400) { // Small screens get a smaller banner
                bannerHeightDP = 32;
            } else if (screenHeightDP > 720) { // Tall screens get a larger banner
                bannerHeightDP = 90;
            }

            ViewGroup.LayoutParams params = layoutAds.getLayoutParams();
            params.height = (int) AndroidUtils.dpToPx(bannerHeightDP, this);

            AdManager.getInstance().loadBanner(this, layoutAds, adRequestId);
        } else { // No network: hide the banner completely
            layoutAds.setVisibility(View.GONE);
        }

        ImageView iconLoadingLoadAdsDefault = layoutLoadingAdsPhotoEditor.findViewById(R.id.iconLoadingLoadAdsDefaultPhotoEditor);
        iconLoadingLoadAdsDefault.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anin_rotate_icon_loading_ads_default));
    }

    /**
     * Shows the loading overlay with this activity as its click listener; onClick is empty, so
     * taps on it do nothing, and onBackPressed ignores back while it is visible. An already loaded
     * video is reused: its listener only hides the overlay on close, the reward callback is
     * attached at once, and no timeout is posted. Otherwise a new RewardedVideo is created with
     * one of two ad unit strings chosen by isAdEnabled, and the callback is attached only in
     * onAdLoaded. Without a network only a toast appears.
     */
    public void loadRewardedVideo(final RewardedVideo.RewardCallback callback) {

        if (AdsManager.getInstance().isNetworkConnected(this)) { // Network available
            layoutLoadingAdsPhotoEditor.setVisibility(View.VISIBLE);
            layoutLoadingAdsPhotoEditor.setOnClickListener(this);

            if (rewardedVideo != null && rewardedVideo.isLoaded()) {
                Log.d("loadVideoAds", "C\u00f3 s\u1eb5n video \u0111\u1ec3 show");
                rewardedVideo.videoListener = new RewardedVideo.RewardedVideoListener() {
                    @Override
                    public void onAdClosed() {
                        hideVideoLoading();
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onVideoStarted() {

                    }

                    @Override
                    public void onAdFailedToLoad() {

                    }

                    @Override
                    public void onRewarded() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }
                };
                rewardedVideo.setRewardCallback(callback);
                return;
            }
            if (AdManager.getInstance().isAdEnabled()) {
                rewardedVideo = new RewardedVideo(this, "ca-app-pub-3940256099942544/5224354917");
            } else {
                rewardedVideo = new RewardedVideo(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            }

            Log.d("loadVideoAds", "Load qu\u1ea3ng c\u00e1o");
            // Listener for a fresh load: onAdLoaded cancels the timeout and attaches the reward
            // callback; close, failure and leaving the app hide the overlay, the last also showing
            // a message.
            rewardedVideo.videoListener = new RewardedVideo.RewardedVideoListener() {
                @Override
                public void onAdLoaded() {
                    handler.removeCallbacks(hideLoadingRunnable);
                    rewardedVideo.setRewardCallback(callback);
                }

                @Override
                public void onAdClosed() {
                    hideVideoLoading();
                }

                @Override
                public void onAdFailedToLoad() {
                    hideVideoLoading();
                }

                @Override
                public void onAdLeftApplication() {
                    hideVideoLoading();
                    Toast.makeText(PhotoEditorActivity.this, R.string.message_loading_video_ads, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onVideoStarted() {

                }

                @Override
                public void onRewarded() {

                }
            };

            // Cancel any pending timeout, then hide the loading view if the ad is not loaded in time
            handler.removeCallbacks(hideLoadingRunnable);
            // The removeCallbacks just above keeps repeated calls from stacking timeouts, so only
            // the latest 5000 ms timer is pending.
            handler.postDelayed(hideLoadingRunnable, loadingTimeoutMs);
        } else { // No network
            Toast.makeText(this, R.string.message_not_connect_network, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideVideoLoading() {

        // Cancelling the timeout here stops hideLoadingRunnable from showing its failure message
        // after an ad event already closed the overlay.
        handler.removeCallbacks(hideLoadingRunnable);
        layoutLoadingAdsPhotoEditor.setVisibility(View.GONE);
    }

    /**
     * Frame mode: the frame model comes from the intent, and the activity closes if it is missing
     * or has no defines. Container count and layout index come from resolveFrameIndex before the
     * collage is created. The frame asset is decoded on the job's thread, then initCollage and
     * setFrameBitmap run on the main thread; a frame that fails to decode shows an error and
     * closes the activity.
     */
    private void initFrameEditor(Bundle extras) {
        isUnchanged = false;
        setZoomTouchEnabled(false);

        framePath = extras.getString(AppPaths.pathFileFrameKey, "");
        frameModel = (FrameModel) getIntent().getSerializableExtra(AppPaths.frameSelectedKey);
        if (frameModel == null) {
            finish();
            return;
        }

        if (frameModel.getDefines().size() == 0) {
            finish();
            return;
        }

        resolveFrameIndex();

        tabFrame = new TabFrame(this, mainView, frameModel);

        Logger.info(TAG, "pathFileFrame = " + framePath);
        final Bitmap bitmap = AdsManager.getInstance().loadAssetBitmap(getAssets(), framePath);

        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                managerCollage.initCollage(PhotoEditorActivity.this, ScreenSize.screenWidth, selectedImagePaths, totalCollageItemContainer, indexDefineCollage, LayoutMode.PHOTO_FRAME, PhotoEditorActivity.this);

                if (bitmap != null) {
                    setFrameBitmap(bitmap);
                } else {
                    String message = getResources().getString(R.string.text_message_load_frame_error);
                    AdsManager.getInstance().showToast(PhotoEditorActivity.this, message);
                    PhotoEditorActivity.this.finish();
                }
            }
        });


        Logger.info(TAG, "modelFrames = " + frameModel.getDefines().toString());


        if (bitmap != null) {
            Logger.info(TAG, "bitmap.getWidth() = " + bitmap.getWidth());
            Logger.info(TAG, "bitmap.getHeight() = " + bitmap.getHeight());
        }

    }

    /**
     * Scans the defines in order and takes the first whose inclusive range start..end contains the
     * frame position, copying its container count and layout index into the fields. With defines
     * covering 0–9 and 10–19, position 12 selects the second. A position outside every range
     * finishes the activity and leaves the fields unchanged. onFrameSelected calls this again
     * after each frame change.
     */
    private void resolveFrameIndex() {
        int photoFramePosition = frameModel.getPhotoFramePosition();
        FrameDefine frameDefine = null;
        for (FrameDefine define : frameModel.getDefines()) {
            if (define.getStart() <= photoFramePosition && photoFramePosition <= define.getEnd()) {
                frameDefine = define;
                break;
            }
        }
        if (frameDefine == null) {
            finish();
            return;
        }
        totalCollageItemContainer = frameDefine.getTotalCollageItemContainer();
        indexDefineCollage = frameDefine.getIndexDefineCollage();
    }

    /**
     * Collage mode: container count, layout index and photo paths come from extras, the collage is
     * created at screen width, and the border tab gets its current values and slider maximums. The
     * scale slider maximum is 100, or 200 when only one photo was picked. View sizing and the
     * background wait for layoutInitializer because they need the attached collage.
     */
    private void initCollageEditor(Bundle extras) {
        isUnchanged = false;
        setZoomTouchEnabled(false);

        totalCollageItemContainer = extras.getInt(AppPaths.gridStyleKey);
        indexDefineCollage = extras.getInt(AppPaths.imageIndexKey);
        selectedImagePaths = extras.getStringArrayList(AppPaths.listImagePickKey);

        tabLayout = new TabLayout(this, mainView, totalCollageItemContainer);

        // initCollage receives the fixed arguments 0 and 1 here; the container count read above
        // goes to tabLayout.
        managerCollage.initCollage(this, ScreenSize.screenWidth, selectedImagePaths, 0, 1, LayoutMode.PHOTO_COLLAGE, PhotoEditorActivity.this);

        tabBorder = new TabBorder(this, mainView);
        int maxScale = 100;
        // For a single photo the background is prepared now: the photo is decoded, resized with
        // half the screen width for both arguments, and passed through StackBlur. applyBackground
        // later resizes it to the full screen width. Corner controls are hidden in this case.
        if (selectedImagePaths.size() == 1) {
            maxScale = 200;
            singlePhotoBitmap = BitmapFactory.decodeFile(selectedImagePaths.get(0));
            singlePhotoBitmap = AdsManager.getInstance().resizeBitmap(singlePhotoBitmap, ScreenSize.screenWidth / 2, ScreenSize.screenWidth / 2);
            singlePhotoBitmap = StackBlur.blur(singlePhotoBitmap, 1.0f, 50);
            tabBorder.hideCornerLayout();
        }

        // Initial slider positions: the collage's current corner and space, and scale at 100.
        tabBorder.setProgressValues(managerCollage.getCorner(), managerCollage.getSpace(), 100);
        tabBorder.setMaxProgress(managerCollage.getMaxProgressCorner(), managerCollage.getMaxProgressSpace(), maxScale);

        Logger.info(TAG, "managerCollage.getCorner() = " + managerCollage.getCorner());
        Logger.info(TAG, "managerCollage.getSpace() = " + managerCollage.getSpace());
        Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");

        // Deferred because it needs the collage layout to be attached first. It runs from
        // onTaskFinished in onCreate.
        layoutInitializer = new LayoutInitializer() {
            @Override
            public void initLayout() {
                // Collage mode has no frame overlay, so frameView is removed and nulled;
                // onFrameAlphaChanged null-checks it for this case.
                mainView.removeView(frameView);
                frameView = null;

                tabBackground = new TabBackground(PhotoEditorActivity.this);
                tabColorPhotoEditor = new TabColorPhotoEditor(PhotoEditorActivity.this);

                Logger.info(TAG, "pathList = " + selectedImagePaths.toString());

                // The collage, its background and the sticker layer all become a square of screen
                // width; on a 1080 px wide screen each is 1080 by 1080.
                setLayoutZoomSize(ScreenSize.screenWidth, ScreenSize.screenWidth);
                setBackgroundSize(ScreenSize.screenWidth, ScreenSize.screenWidth);
                setStickerViewSize(ScreenSize.screenWidth, ScreenSize.screenWidth);

                // A single photo is used blurred as the collage background
                if (selectedImagePaths.size() == 1) {
                    applyBackground(singlePhotoBitmap, true);
                    // The field is cleared once applyBackground has the bitmap;
                    // handleActivityResult reuses the same field for a background chosen later.
                    singlePhotoBitmap = null;
                } else {
                    applyBackgroundColor(Color.WHITE);
                }
            }
        };


    }


    /**
     * Photo mode: touch zoom is enabled only in this mode, the collage values are fixed at one
     * container and index 0, and the path from extras is loaded through initZoomAndLoad.
     * isUnchanged starts true, so back leaves without asking until an edit is made.
     */
    private void initPhotoEditor(Bundle extras) {
        isUnchanged = true;
        setZoomTouchEnabled(true);

        totalCollageItemContainer = 1;
        indexDefineCollage = 0;

        editorImagePath = extras.getString(AppPaths.pathFileEditorKey, "");
        Logger.info(TAG, "pathFileEditor = " + editorImagePath);
        initZoomAndLoad();
    }

    /**
     * Layout params are changed in place; requestLayout makes the new size take effect on the next
     * layout pass.
     */
    private void setLayoutZoomSize(int w, int h) {
        layoutZoom.getLayoutParams().width = w;
        layoutZoom.getLayoutParams().height = h;
        layoutZoom.requestLayout();
        layoutZoom.invalidate();
    }


    /**
     * Fits the frame bitmap to the screen width keeping its aspect ratio. When that comes out
     * taller than the frame view's available height, and that height is non-zero, it fits to that
     * height instead. A 1000 by 1500 frame on a 1080 px screen first gives 1080 by 1620; if the
     * frame view reports 1400, the result is 933 by 1400 after integer division. Zoom layout,
     * sticker layer and background take the same size, then the collage follows.
     */
    private void setFrameBitmap(Bitmap bitmap) {
        Logger.info("FRAME_VIEW", "SET FRAME");
        frameView.setImageBitmap(bitmap);
        int widthNew = ScreenSize.screenWidth;
        int heightNew = (bitmap.getHeight() * widthNew) / bitmap.getWidth();

        Logger.info("FRAME_VIEW", "widthNew = " + widthNew);
        Logger.info("FRAME_VIEW", "heightNew = " + heightNew);
        Logger.info("FRAME_VIEW", "frameView.getHeightFrameView() = " + frameView.getHeightFrameView());

        if (heightNew > frameView.getHeightFrameView() && frameView.getHeightFrameView() != 0) {
            heightNew = frameView.getHeightFrameView();
            widthNew = (bitmap.getWidth() * heightNew) / bitmap.getHeight();
        }

        Logger.info("FRAME_VIEW", " ");
        Logger.info("FRAME_VIEW", "widthNew = " + widthNew);
        Logger.info("FRAME_VIEW", "heightNew = " + heightNew);
        Logger.info("FRAME_VIEW", " ");
        Logger.info("FRAME_VIEW", " ");


        setLayoutZoomSize(widthNew, heightNew);
        setStickerViewSize(widthNew, heightNew);
        setBackgroundSize(widthNew, heightNew);


        // Stored before updateFilterPreview, which reads them as its target size in frame mode.
        frameWidth = widthNew;
        frameHeight = heightNew;

        updateFilterPreview();
        managerCollage.setCollageSize(widthNew, heightNew);
    }

    /**
     * Sticker icons are set up first. ToolsMasterBottom is built before ToolsBottom because the
     * bottom tools take their click area height from it. tabFilter comes last and wraps the filter
     * overlay view.
     */
    private void initToolsAndFilters() {
        initStickers();

        tabSticker = new TabSticker(this);
        toolsMasterBottom = new ToolsMasterBottom(this);
        toolsBottom = new ToolsBottom(this);
        toolsBottom.setClickAreaHeight(toolsMasterBottom.getLayoutHeight());
        tabFilter = new TabFilter(this, photoFilter);
    }

    /**
     * Keeps the sticker layer and the transform code in step with pinch zoom. Each scale update
     * passes the factor to the sticker view, and a finished pinch stores the pan offsets and scale
     * in prevDx, prevDy and prevScale; applyTransform checks prevScale before changing the bitmap.
     * A touch down shows the main photo toolbar. The photo is then loaded with rescaling.
     */
    private void initZoomAndLoad() {
        layoutZoom.setListener(new ZoomLayoutListener() {

            @Override
            public void onScaling(float s) {
                Logger.debug(TAG, "SCALE FACTOR X: " + s);

            }

            @Override
            public void onScaleFinished(float s) {
                Logger.debug(TAG, "onScaleFinished: " + s);
                prevDx = layoutZoom.getPrevDx();
                prevDy = layoutZoom.getPrevDy();
                prevScale = s;
            }

            @TargetApi(19)
            @Override
            public void onTouchDown() {
                Logger.debug(TAG, "onTouchDown");
                showMainPhotoTools(true);

            }

            @Override
            public void onScaleUpdated(float pinchFactorX) {
                stickerView.setZoomLayoutScale(pinchFactorX);
            }


            @Override
            public void onTouchUp() {

            }
        });

        loadPhotoFromPath(editorImagePath, true);
    }



    private void setZoomTouchEnabled(boolean enabled) {
        layoutZoom.setEnableTouch(enabled);
    }

    /**
     * Resets the zoom layout and puts the sticker layer back to scale 1.0 together, so stickers
     * stay aligned with the photo.
     */
    private void resetZoom() {
        layoutZoom.reset();
        stickerView.setZoomLayoutScale(1.0f);
    }

    /**
     * The field is replaced on the calling thread, which may be a background job, while the view
     * update and filter refit go to the main thread. Code reading editorBitmap afterwards
     * therefore sees the new photo before it is on screen.
     */
    private void loadPhotoBitmap(final Bitmap bitmap) {
        Logger.debug(TAG, "loadPhotoBitmap");
        editorBitmap = bitmap;

        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                photoMain.setImageBitmap(editorBitmap);
                if (tabFilter != null) {
                    Logger.debug(TAG, "LIST FILTER IS SHOW >>>>>");
                    updateFilterPreview();


                }
            }
        });
    }

    /**
     * Fits the current filter bitmap over the edit area by scaling it to cover the area and
     * cropping the centre. The target is a screen-width square by default, the editor bitmap size
     * in photo mode, and frameWidth by frameHeight in frame mode. Nothing happens before tabFilter
     * exists or while no filter bitmap is set.
     */
    public void updateFilterPreview() {
        if (tabFilter == null) {
            return;
        }

        int finalWidth = ScreenSize.screenWidth, finalHeight = ScreenSize.screenWidth;
        if (appKind == AppKind.PHOTO_EDITOR) {
            finalWidth = editorBitmap.getWidth();
            finalHeight = editorBitmap.getHeight();
        }

        if (appKind == AppKind.PHOTO_FRAME) {
            finalWidth = frameWidth;
            finalHeight = frameHeight;
        }

        Bitmap currentBitmap = tabFilter.getCurrentBitmap();
        if (currentBitmap == null) {
            return;
        } else {
            Logger.info(TAG, "bitmapFilter " + " [" + currentBitmap.getWidth() + "][" + currentBitmap.getHeight() + "]");
        }

        // Scale the filter to cover the target size, then crop its center
        float newWidth = finalWidth;
        // Width is matched first; if the height then falls short, height is matched instead. A
        // 1000 by 1000 filter over a 1080 by 1920 photo gives 1080 by 1080, which is too short, so
        // it becomes 1920 by 1920.
        float newHeight = (currentBitmap.getHeight() * newWidth) / currentBitmap.getWidth();

        if (newHeight < finalHeight) {
            newHeight = finalHeight;
            newWidth = (currentBitmap.getWidth() * newHeight) / currentBitmap.getHeight();
        }
        Logger.info(TAG, "new " + " [" + newWidth + "][" + newHeight + "]");

        currentBitmap = AdsManager.getInstance().resizeBitmap(currentBitmap, (int) newHeight, (int) newWidth);

        // The offsets centre the crop. In the example, (1920 − 1080) / 2 = 420 horizontally and 0
        // vertically, so the 1080 by 1920 window starts at x 420.
        float deltaX = (currentBitmap.getWidth() - finalWidth) / 2f;
        float deltaY = (currentBitmap.getHeight() - finalHeight) / 2f;
        Logger.info(TAG, "Position " + " [" + deltaX + "][" + deltaY + "]");

        currentBitmap = Bitmap.createBitmap(currentBitmap, (int) deltaX, (int) deltaY, finalWidth, finalHeight);

        Logger.info(TAG, "bitmapFilter final " + " [" + currentBitmap.getWidth() + "][" + currentBitmap.getHeight() + "]");
        Logger.info(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n");
        photoFilter.setImageBitmap(currentBitmap);
    }

    /**
     * With shouldScale, the photo is downscaled into photo_main.jpg and loaded from there, and
     * editorImagePath then points to that copy. If that runs out of memory or fails to read or
     * write, the original file is decoded at full size and its orientation fixed. A file that
     * cannot be decoded keeps the photo shown, or closes the editor when there is none.
     */
    private void loadPhotoFromPath(String imgPath, boolean shouldScale) {
        if (shouldScale) {
            String directory = AppPaths.imageDirectoryPath;
            AndroidUtils.createDirectory(directory);
            // The same file name photo_main.jpg is reused, so each load of this kind overwrites
            // the previous copy.
            editorImagePath = directory + "photo_main.jpg";
            try {
                scaleAndSaveBitmap(imgPath, editorImagePath, 85);
                loadPhotoBitmap(BitmapFactory.decodeFile(editorImagePath));
                Logger.debug(TAG, "PHOTO IS REDUCE DONE");
                return;
            } catch (OutOfMemoryError | IOException e) {
                e.printStackTrace();
            }
        }
        Bitmap originalBitmap = AndroidUtils.fixOrientation(BitmapFactory.decodeFile(imgPath), imgPath);
        if (originalBitmap == null) {
            if (editorBitmap == null) finish();
            return;
        }
        loadPhotoBitmap(originalBitmap);
        Logger.info(TAG, "FIX ORIGIN SIZE: " + originalBitmap.getByteCount());
    }

    /**
     * The first decode reads only the bounds, so the size is known without allocating pixels. The
     * image is then fitted into the display size, sampled down, redrawn to the exact size, rotated
     * by EXIF orientation, and written as JPEG at the given quality. A source that cannot be
     * decoded or a target that cannot be written throws IOException.
     */
    public void scaleAndSaveBitmap(String source, String target, int quality) throws OutOfMemoryError, IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);

        int height = options.outHeight;
        int width = options.outWidth;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float destWidth = displayMetrics.widthPixels;
        float destHeight = displayMetrics.heightPixels;

        float imgRatio = (float) width / (float) height;
        float maxRatio = destHeight / destWidth;

        // Image height is compared with display width and image width with display height, so the
        // bounding box is the display turned sideways. On a 1080 by 1920 display, a 4000 by 3000
        // photo has ratio 1.33 against 1920 / 1080 = 1.78, takes the first branch, and becomes
        // 1440 by 1080. Images that already fit keep their own size.
        if (height > destWidth || width > destHeight) {
            if (imgRatio < maxRatio) {
                imgRatio = destWidth / (float) height;
                width = (int) (imgRatio * width);
                height = (int) destWidth;
            } else if (imgRatio > maxRatio) {
                imgRatio = destHeight / (float) width;
                height = (int) (imgRatio * height);
                width = (int) destHeight;
            } else {
                width = (int) destHeight;
                height = (int) destWidth;
            }
        }

        // The sample size compares the full-size bounds against the fitted size; the matrix draw
        // below then brings the sampled bitmap to the exact width and height.
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        Bitmap scaledBitmap = BitmapFactory.decodeFile(source, options);
        if (scaledBitmap == null) throw new IOException("Cannot decode " + source);

        Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // After the sampled decode, options.outWidth and outHeight hold the decoded size, so these
        // ratios map decoded pixels onto the fitted size around its centre.
        float ratioX = width / (float) options.outWidth;
        float ratioY = height / (float) options.outHeight;
        float middleX = width / 2.0f;
        float middleY = height / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(finalBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(scaledBitmap, middleX - scaledBitmap.getWidth() / 2, middleY - scaledBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        // Fix device rotate wrong.
        ExifInterface exif;
        try {
            exif = new ExifInterface(source);
            // Orientations other than the three rotations below leave the identity matrix, and the
            // bitmap is copied unchanged.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Logger.debug(TAG, "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Logger.debug(TAG, "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Logger.debug(TAG, "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Logger.debug(TAG, "Exif: " + orientation);
            }
            // Rotations by 90 or 270 swap width and height, so a 1440 by 1080 result becomes 1080
            // by 1440.
            finalBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), matrix, true); // rotating bitmap
        } catch (IOException e) {
            e.printStackTrace();
        }

        // try-with-resources closes the stream even when compress or the write fails; the caller
        // passes 85 as quality.
        try (FileOutputStream out = new FileOutputStream(target)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises the factor by
     * one until the sampled pixel count is at most twice the requested pixel count. For 4000 by
     * 3000 against 1440 by 1080, both ratios round to 3, and 12,000,000 / 9 ≈ 1.33 million is
     * under the 3.11 million cap, so 3 is kept. For 8000 by 1000 against 1000 by 1000 the ratios
     * are 1 and 8, giving 1; 8 million exceeds the 2 million cap, so it rises to 2, where
     * 8,000,000 / 4 meets the cap exactly.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            inSampleSize = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        float totalPixels = width * height;
        float totalReqPixelsCap = reqWidth * reqHeight * 2;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize += 1;
        }
        return inSampleSize;
    }

    /**
     * STICKERS
     */
    private void initStickers() {
        // Handle icons are 7% of the screen width per side; on a 1080 px screen that is 1080 / 100
        // × 7 = 75.6, truncated to 75 px. Three icons are built, scaled to that size and bound to
        // the delete, scale and flip actions.
        stickerView.setOnStickerOperationListener(stickerListener);
        int colorControlNormal = AndroidUtils.getColorCompat(this, R.color.colorStrokeToolSticker);
        int buttonSize = (int) (ScreenSize.screenWidth / 100.0f * 7);


        Drawable deleteIconImage = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close);
        deleteIconImage = scaleDrawable(deleteIconImage, buttonSize, buttonSize);

        StickerIcon deleteIcon = new StickerIcon(deleteIconImage, 0);
        deleteIcon.setIconEvent(new StickerDeleteAction());

        Drawable scaleIconImage = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale);
        scaleIconImage = scaleDrawable(scaleIconImage, buttonSize, buttonSize);


        StickerIcon scaleIcon = new StickerIcon(scaleIconImage, 3);
        scaleIcon.setIconEvent(new StickerScaleAction());

        Drawable flipIconImage = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip);
        flipIconImage = scaleDrawable(flipIconImage, buttonSize, buttonSize);


        StickerIcon flipIcon = new StickerIcon(flipIconImage, 2);
        flipIcon.setIconEvent(new StickerFlipAction());

        List<StickerIcon> stickerIcons = Arrays.asList(deleteIcon, scaleIcon, flipIcon);
        stickerView.setIcons(stickerIcons);
        // A sticker cannot be scaled narrower than 1.3 times the delete icon width, about 97 px
        // with 75 px icons.
        stickerView.setMinScaleWidth(deleteIcon.getIconWidth() * 1.3f);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setTouchEnabled(true);
        stickerView.setStrokeBorderLinePaint(colorControlNormal);

    }

    /**
     * Requires a BitmapDrawable, since the drawable is cast directly; the bitmap is scaled without
     * filtering. On API level 28 exactly, the new drawable gets null Resources; on every other
     * level it gets the activity's Resources.
     */
    private Drawable scaleDrawable(Drawable d, int width, int height) {
        Bitmap originalImageBitmap = ((BitmapDrawable) d).getBitmap();

        Drawable drawable;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            drawable = new BitmapDrawable(null, Bitmap.createScaledBitmap(originalImageBitmap, width, height, false));
        } else {
            drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(originalImageBitmap, width, height, false));
        }
        return drawable;
    }

    private void setStickerViewSize(int w, int h) {
        stickerView.getLayoutParams().width = w;
        stickerView.getLayoutParams().height = h;
    }

    // Add
    @RequiresApi(api = 19)
    private void addStickerBitmap(Bitmap b, int alpha, boolean isNewBitmap) {
        // Stickers from assets or files are padded: the bitmap is drawn centred on a new
        // transparent bitmap 1.5 times its size, so a 200 by 100 image sits at (50, 25) on 300 by
        // 150. Text results pass isNewBitmap true and are used unpadded. alpha is 0 to 255 and is
        // set on the sticker drawable.
        if (!isNewBitmap) {
            int w = (int) (b.getWidth() * 1.5f);
            int h = (int) (b.getHeight() * 1.5f);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            float x = w / 2.0f - b.getWidth() / 2.0f;
            float y = h / 2.0f - b.getHeight() / 2.0f;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(b, x, y, null);
            b = bitmap;
        }
        Drawable drawable = AndroidUtils.createDrawable(getResources(), b);
        StickerDrawable stickerDrawable = new StickerDrawable(drawable).setAlphaValue(alpha);
        stickerView.addSticker(stickerDrawable);
        showStickerTools(true);
    }

    /**
     * runOnUiThread lets any thread call this; on the main thread the toggle runs immediately.
     */
    private void showMainPhotoTools(final boolean show) {
        Logger.debug(TAG, "showMainPhotoTools: " + show);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (show) {
                    toolsBottom.showTools();
                } else {
                    toolsBottom.hideTools();
                }

            }
        });
    }

    @RequiresApi(api = 19)
    private void showStickerTools(boolean show) { // On StickerChanged Show Tools.
        setStickerControlsVisible(show);
        if (show) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker != null) {
                if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.KITKAT) {
                    sticker.getDrawable().getAlpha();
                } else {
                    CommonUtils.getDrawableAlpha(sticker.getDrawable());
                }
            }
        }
    }

    /**
     * postInvalidate can be called off the main thread, which matters because captureStickerIfAny
     * calls this from applyToolsSticker's background job.
     */
    private void setStickerControlsVisible(boolean show) {
        stickerView.setShowIcons(show);
        stickerView.setShowBorder(show);
        stickerView.postInvalidate();
    }


    // END STICKERS
    @Override
    public void onBackPressed() {


        // Back presses are ignored while the rewarded-video loading overlay is visible; it goes
        // away only through hideVideoLoading or the timeout.
        if (layoutLoadingAdsPhotoEditor.getVisibility() == View.VISIBLE) {
            return;
        }



        // Each press closes at most one open panel, checked in this order: background, border,
        // frame, bottom tools, layout, filter, sticker, colour. Only when none was open does the
        // press exit or ask to save.
        if (tabBackground != null && tabBackground.hideIfVisible()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "tabBackground");
            return;
        }


        if (tabBorder != null && tabBorder.hideIfVisible()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "borderLayout");
            return;
        }

        if (tabFrame != null && tabFrame.closeIfShown()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "tabFrame");
            return;
        }

        if (toolsBottom != null && toolsBottom.hideToolsIfShown()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "toolsBottom");
            return;
        }

        if (tabLayout != null && tabLayout.closeIfShown()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "tabLayout");
            return;
        }

        if (tabFilter != null && tabFilter.closeFilterList()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "tabFilter");
            return;
        }

        if (tabSticker != null && tabSticker.closeIfShown()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "tabSticker");
            return;
        }

        if (tabColorPhotoEditor != null && tabColorPhotoEditor.hideIfShowing()) {
            toolsMasterBottom.clearSelection();
            Logger.info("BACK", "tabColorPhotoEditor");
            return;
        }

        // CONFIRM EXIT
        if (isUnchanged) {
            goToMenu();
        } else {
            new SaveConfirmDialog(this, R.style.AppCompatAlertDialogStyle).showConfirm();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The rewarded video only receives lifecycle events once loadRewardedVideo has created it.
        if (rewardedVideo != null) {
            rewardedVideo.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (rewardedVideo != null) {
            rewardedVideo.onPause();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (rewardedVideo != null) {
            rewardedVideo.onDestroy();
        }

        // Every job still tracked is cancelled with interruption requested, the list is emptied,
        // and the colour, filter and layout tabs are told to stop their loading.
        for (BatchTask task : runningTasks) {
            if (task != null) {
                task.cancel(true);
            }
        }
        runningTasks.clear();

        if (tabColorPhotoEditor != null) {
            tabColorPhotoEditor.cancelLoading();
        }

        if (tabFilter != null) {
            tabFilter.cancelLoading();
        }

        if (tabLayout != null) {
            tabLayout.cancelLoad();
        }
    }



    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStickerDone() {
        // In photo mode the stickers are flattened into the photo by a background job started from
        // the main thread, and the filter overlay is shown again when it ends; zoom is reset right
        // away. In collage and frame modes the stickers stay a separate layer and only their
        // handles are hidden.
        if (appKind == AppKind.PHOTO_EDITOR) {
            AdsManager.getInstance().execute(new MainThreadTask() {
                @Override
                public void run() {
                    AdsManager.getInstance().attachActivity(PhotoEditorActivity.this);
                    AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {
                        @Override
                        public void runInBackground(boolean running) {
                            applyToolsSticker();
                        }

                        @Override
                        public void onTaskFinished(BatchTask task) {
                            showFilterOverlay(true);
                            AdsManager.getInstance().dismissLoading();
                            runningTasks.remove(task);
                        }
                    }, new TaskCreatedListener() {
                        @Override
                        public void onTaskCreated(BatchTask task) {
                            runningTasks.add(task);
                        }
                    });
                }
            });
            resetZoom();
        } else {
            setStickerControlsVisible(false);
        }
    }

    @Override
    public void onStickerDelete() {
        // Photo mode removes the sticker the listener last selected, if any; the other modes only
        // hide the handles.
        if (appKind == AppKind.PHOTO_EDITOR) {
            if (selectedSticker != null) {
                stickerView.removeSticker(selectedSticker);
            }
        } else {
            setStickerControlsVisible(false);
        }
    }



    @Override
    public void onMoveUp() {

    }

    @Override
    public void onMoveDown() {

    }

    @Override
    public void onChangePhoto() {
        showMainPhotoTools(false);
        // With picker action 1, handleActivityResult replaces the photo in photo mode, or the
        // selected item's image in collage and frame modes.
        startPhotoPicker(1);
    }

    @Override
    public void onEnd() {
        // saveImage is skipped with a message when the collage view was not bound.
        if (managerCollage == null) {
            AdsManager.getInstance().showToast(this, getResources().getString(R.string.text_message_manager_collage_null));
            return;
        }
        saveImage();
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void showFrameTab() {
        tabFrame.setLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void showStickerTab() {
        tabSticker.setLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void showLayoutTab() {
        tabLayout.setLayoutVisibility(View.VISIBLE);
    }

    @Override
    public void showBorderTab() {
        tabBorder.setBorderVisibility(View.VISIBLE);
    }

    @Override
    public void showFilterTab() {
        // Zoom is reset before the filter list opens, so the filter is previewed over the unzoomed
        // photo.
        resetZoom();
        tabFilter.setListVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveClick() {
        saveImage();
    }

    @Override
    public void openTextEditor() {
        Intent textIntent = new Intent(this, TextEditorActivity.class);
        // Request 1003 returns to handleTextResult, which reads the rendered text bitmap from the
        // temporary text path.
        startActivityForResult(textIntent, 1003);
    }

    @Override
    public void showBackgroundTab() {
        tabBackground.setBackgroundVisibility(View.VISIBLE);
    }

    @Override
    public void showColorTab() {
        tabColorPhotoEditor.setTabVisibility(View.VISIBLE);
    }

    @Override
    public void onToolsHeightChanged(int height) {
        if (toolsBottom != null) {
            toolsBottom.setClickAreaHeight(height);
        }
    }

    @Override
    public void onApply() {
        startPhotoPicker(1);
    }

    private void applyZoom(View zoomedView, float newScaleX, float newScaleY) {
        // Only the X scale is recorded, in prevScale and in the zoom layout's last scale; the Y
        // scale is set on the view alone.
        prevScale = newScaleX;
        zoomedView.setScaleX(newScaleX);
        zoomedView.setScaleY(newScaleY);
        layoutZoom.setLastScale(newScaleX);
    }

    /**
     * Overwritten on each zoom step: +0.05 when zooming in, −0.05 when zooming out.
     */
    float zoomStep = 0.05f;

    private Handler zoomHandler = new Handler();
    // Repeats every 30 ms while a zoom button is held, clamping the scale to [1, 8]
    private Runnable zoomRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run moves the scale one step and reposts itself after 30 ms until onZoomIn or
            // onZoomOut removes it on release. Zooming in from 1.0 reaches 1.5 after ten steps,
            // about 300 ms. Growth stops once X equals 8, and a value above 8 is set back to 8.
            // Zooming out shrinks while X is above 1 and sets X to 1 once it is at or below 1.
            // Both clamps set X only and keep Y as it was.
            zoomStep = zoomType == 1 ? 0.05f : -0.05f;
            float newScaleX;
            float newScaleY;
            View zoomedView = getZoomView();
            float lastScale = zoomedView.getScaleX();

            Logger.verbose(TAG, "ZOOM X:" + lastScale);
            Logger.verbose(TAG, "ZOOM TYPE:" + zoomType);
            if (zoomType == 1) {
                if (lastScale > 8.0f) {
                    applyZoom(zoomedView, 8.0f, zoomedView.getScaleY());
                } else if (lastScale < 8.0f) {
                    newScaleX = lastScale + zoomStep;
                    newScaleY = zoomedView.getScaleY() + zoomStep;
                    applyZoom(zoomedView, newScaleX, newScaleY);
                }

            } else {
                if (lastScale <= 1.0f) {
                    applyZoom(zoomedView, 1.0f, zoomedView.getScaleY());
                } else if (lastScale > 1.0f) {
                    newScaleX = lastScale + zoomStep;
                    newScaleY = zoomedView.getScaleY() + zoomStep;
                    applyZoom(zoomedView, newScaleX, newScaleY);
                }
            }

            postZoomStep();
        }
    };

    private void postZoomStep() {
        // 30 ms between zoom steps while the button is held.
        zoomHandler.postDelayed(zoomRunnable, 30);
    }

    private View getZoomView() {
        return layoutZoom.getZoomedView();
    }

    private void resetZoomLayout() {
        layoutZoom.resetZoom();
    }

    @Override
    public void onZoomIn(int action) {
        // Action 1 marks the release of the button; any other value starts zooming. In photo mode
        // the release removes the pending step and calls resetZoom on the zoom layout, while a
        // press posts the first step. Other modes hand start and stop to the collage. Either way
        // the edit counts as a change.
        if (appKind == AppKind.PHOTO_EDITOR) {
            zoomType = 1;
            isUnchanged = false;
            if (action == 1) {
                zoomHandler.removeCallbacks(zoomRunnable);
                Logger.debug(TAG, "ZOOM IN >> TOUCH UP");
                resetZoomLayout();
            } else {
                postZoomStep();
            }
        } else {
            isUnchanged = false;
            if (action == 1) {
                managerCollage.stopZoom();
            } else {
                managerCollage.startZoom(ZoomDirection.ZOOM_IN);
            }
        }

    }

    @Override
    public void onZoomOut(int action) {
        // Same flow as onZoomIn with zoomType 0, so each step shrinks the photo.
        if (appKind == AppKind.PHOTO_EDITOR) {
            zoomType = 0;
            isUnchanged = false;
            if (action == 1) {
                zoomHandler.removeCallbacks(zoomRunnable);
                Logger.debug(TAG, "ZOOM OUT >> TOUCH UP");
                resetZoomLayout();
            } else {
                postZoomStep();
            }
        } else {
            isUnchanged = false;
            if (action == 1) {
                managerCollage.stopZoom();
            } else {
                managerCollage.startZoom(ZoomDirection.ZOOM_OUT);
            }
        }
    }

    @Override
    public void onRotateLeft(int action) {
        // Photo mode ignores the button apart from marking a change. In collage mode only action 0
        // counts, turning the collage once per press; in frame mode a press starts continuous
        // rotation and action 1 stops it.
        isUnchanged = false;
        if (appKind == AppKind.PHOTO_EDITOR) {
            return;
        }
        if (action == 0 && appKind == AppKind.PHOTO_COLLAGE) {
            managerCollage.rotateLeft();
        }
        if (appKind == AppKind.PHOTO_FRAME) {
            if (action == 1) {
                managerCollage.stopRotate();
            } else {
                managerCollage.startRotate(RotateDirection.ROTATE_L);
            }
        }
    }

    @Override
    public void onRotateRight(int action) {
        // Same rules as onRotateLeft in the other direction; onRotate360 reuses this for collage
        // and frame modes.
        isUnchanged = false;
        if (appKind == AppKind.PHOTO_EDITOR) {
            return;
        }
        if (action == 0 && appKind == AppKind.PHOTO_COLLAGE) {
            managerCollage.rotateRight();
            return;
        }
        if (appKind == AppKind.PHOTO_FRAME) {
            if (action == 1) {
                managerCollage.stopRotate();
            } else {
                managerCollage.startRotate(RotateDirection.ROTATE_R);
            }
        }
    }

    /**
     * Flips the photo vertically in photo mode and flips the collage horizontally otherwise.
     */
    @Override
    public synchronized void onFlipVertical() {
        isUnchanged = false;
        if (appKind == AppKind.PHOTO_EDITOR) {
            applyTransform(ImageTransform.FLIP_V);
        } else {
            managerCollage.flipHorizontal();
        }
    }

    @Override
    public synchronized void onFlipHorizontal() {
        // Photo mode mirrors the photo left to right with FLIP_H; other modes call flipVertical on
        // the collage.
        isUnchanged = false;
        if (appKind == AppKind.PHOTO_EDITOR) {
            applyTransform(ImageTransform.FLIP_H);
        } else {
            managerCollage.flipVertical();
        }
    }

    @Override
    public synchronized void onRotate360(int action) {
        // In photo mode each call turns the photo 90 degrees whatever the action value; other
        // modes pass the action on to onRotateRight.
        isUnchanged = false;

        if (appKind == AppKind.PHOTO_EDITOR) {
            applyTransform(ImageTransform.ROTATE);
        } else {
            onRotateRight(action);
        }
    }

    @Override
    public synchronized void onToolsVisibilityChanged(int visibility) {
        // When the bottom tools hide in collage mode, item highlighting and selection are cleared
        // too; when they show, every tab closes and the master toolbar's selection is cleared.
        Logger.debug(TAG, " ======>> OnShowHideLayoutToolsBottom: " + visibility);
        if (visibility == View.GONE) {
            if (managerCollage != null && appKind == AppKind.PHOTO_COLLAGE) {
                managerCollage.applyItemVisibility(View.GONE);
                managerCollage.setCollageItemContainerIsSelected(null);
            }
        } else {
            if (toolsMasterBottom != null) {
                hideAllTabs();
                toolsMasterBottom.clearSelection();
            }
        }
    }

    private void applyTransform(final ImageTransform transform) {
        // Zoom is reset first when the last pinch left the photo enlarged. A mutable copy of
        // editorBitmap is transformed in the background with filtering: ROTATE turns it 90
        // degrees, swapping the sides so 1440 by 1080 becomes 1080 by 1440, and the flips mirror
        // one axis. The result goes through loadPhotoBitmap, which refits the filter preview to
        // the new size, then the overlay is refreshed.
        zoomChanged = true;

        if (prevScale > 1.0f) {
            resetZoom();
            prevScale = 0.0f;
        }

        AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {

            private Bitmap transformed;

            @Override
            public void runInBackground(boolean running) {
                Bitmap b = editorBitmap.copy(editorBitmap.getConfig(), true);
                Matrix matrix = new Matrix();
                switch (transform) {
                    case ROTATE:
                        matrix.setRotate(90);
                        break;
                    case FLIP_H:
                        matrix.postScale(-1, 1);
                        break;
                    case FLIP_V:
                        matrix.postScale(1, -1);
                        break;
                }
                transformed = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                loadPhotoBitmap(transformed);
                hideFilterOverlay(false);
                runningTasks.remove(task);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                runningTasks.add(task);
            }
        });
    }

    private void hideFilterOverlay(boolean force) {
        // In photo mode this refits and shows the original filter bitmap through
        // showFilterOverlay(false); in the other modes it does nothing.
        if (appKind == AppKind.PHOTO_EDITOR) {
            showFilterOverlay(false);
        }
    }

    public void refreshStickerView() {
        // After stickers are flattened into the photo, the sticker layer's position is reset;
        // other modes leave it alone.
        if (appKind == AppKind.PHOTO_EDITOR) {
            stickerView.resetPosition();

        }
    }

    public void hideAllTabs() {
        // Each tab exists only in the modes that create it, hence the null checks; the master
        // toolbar's tool colours are reset as well.
        if (tabLayout != null) {
            tabLayout.setLayoutVisibility(View.GONE);
        }

        if (tabFrame != null) {
            tabFrame.setLayoutVisibility(View.GONE);
        }

        if (tabBorder != null) {
            tabBorder.setBorderVisibility(View.GONE);
        }

        if (tabBackground != null) {
            tabBackground.setBackgroundVisibility(View.GONE);
        }

        if (tabFilter != null) {
            tabFilter.setListVisibility(View.GONE);
        }

        if (tabSticker != null) {
            tabSticker.setLayoutVisibility(View.GONE);
        }

        if (toolsMasterBottom != null) {
            toolsMasterBottom.resetToolColors();
        }

        if (tabColorPhotoEditor != null) {
            tabColorPhotoEditor.setTabVisibility(View.GONE);
        }
    }

    @Override
    public void onLayoutSelected(int index) {
        onItemLayoutClick(index);
    }

    /**
     * CHANGE COLLAGE ITEM CONTAINER TYPE
     */
    @Override
    public void onItemLayoutClick(final int index) {
        // Rebuilds the item containers for the chosen layout in a background job, and refreshes
        // the items on the main thread when it ends.
        Logger.info(TAG, "OnItemLayoutClick index = " + index);
        AdsManager.getInstance().attachActivity(this);
        AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {
            @Override
            public void runInBackground(boolean running) {
                isUnchanged = false;
                managerCollage.relayoutItemContainers(index);
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                AdsManager.getInstance().dismissLoading();
                managerCollage.refreshItems();
                runningTasks.remove(task);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                runningTasks.add(task);
            }
        });
    }

    @Override
    @RequiresApi(api = 19)
    public void setVisible(final boolean isAdd) { // TOUCHED
        // Called when the collage is touched: the filter overlay is refreshed and sticker handles
        // are hidden. When isAdd is false, the bottom tools appear and the layout and frame tabs
        // close.
        Logger.debug(TAG, "COLLAGE TOUCHED!");
        hideFilterOverlay(false);
        showStickerTools(false); // Hide sticker controls when the collage is touched.
        if (!isAdd) { // HIDE ALL SETTING TABS.
            toolsBottom.showTools();
            if (tabLayout != null) {
                tabLayout.setLayoutVisibility(View.GONE);
            }
            if (tabFrame != null) {
                tabFrame.setLayoutVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFrameAlphaChanged(float alpha) {
        // frameView is null in collage mode once layoutInitializer has removed it.
        if (frameView != null) {
            frameView.setAlpha(alpha);
        }
    }

    @Override
    public void onShowToolsAnimation() {
        toolsBottom.animateButtonsIn();
    }

    @Override
    public void onFrameSelected(String frameAsset, int framePosition) {
        // Ignored during a remote load or when the same asset is chosen again. A new frame is
        // loaded and sized, its position is stored in the model, and resolveFrameIndex recomputes
        // the define. Only differences change the collage: a new container count calls
        // changeTotalCollageItemContainer with the new index, and a new index also calls
        // changeIndexDefineCollage. Moving from a define with 2 containers and index 3 to one with
        // 3 containers and index 1 makes both calls.
        if (!allowCallbacks) {
            return;
        }
        if (!this.lastFrameAsset.equals(frameAsset)) {
            this.lastFrameAsset = frameAsset;
            setFrameBitmap(AdsManager.getInstance().loadAssetBitmap(getAssets(), this.lastFrameAsset));


            frameModel.setPhotoFramePosition(framePosition);
            int saveIndexDefineCollage = indexDefineCollage;
            int saveTotalCollageItemContainer = totalCollageItemContainer;


            resolveFrameIndex();


            Logger.info("TAG_FRAME", "");
            Logger.info("TAG_FRAME", "saveIndexDefineCollage = " + saveIndexDefineCollage);
            Logger.info("TAG_FRAME", "saveTotalCollageItemContainer = " + saveTotalCollageItemContainer);
            Logger.info("TAG_FRAME", "indexDefineCollage = " + indexDefineCollage);
            Logger.info("TAG_FRAME", "totalCollageItemContainer = " + totalCollageItemContainer);
            Logger.info("TAG_FRAME", "=============================================================");


            if (saveIndexDefineCollage != indexDefineCollage || saveTotalCollageItemContainer != totalCollageItemContainer) {
                if (saveTotalCollageItemContainer != totalCollageItemContainer) {
                    managerCollage.changeTotalCollageItemContainer(totalCollageItemContainer, indexDefineCollage);
                }

                if (saveIndexDefineCollage != indexDefineCollage) {
                    managerCollage.changeIndexDefineCollage(indexDefineCollage);
                }
            }


        }
    }

    @Override
    public void onFilterSelected(int value) {
        // Filters are numbered PNG assets, so value 7 loads filter/filter7.png.
        String path = "filter/filter" + (value) + ".png";
        AssetManager assetManager = getAssets();
        Bitmap bitmap = AdsManager.getInstance().loadAssetBitmap(assetManager, path);
        applyFilterBitmap(bitmap);
    }

    private void applyFilterBitmap(Bitmap bitmap) {

        // The raw bitmap is stored in the tab and shown first. updateFilterPreview then replaces
        // it with the scaled, centre-cropped version, and the overlay is shown, which counts as an
        // edit.
        tabFilter.setCurrentBitmap(bitmap);
        photoFilter.setImageBitmap(bitmap);
        updateFilterPreview();
        showFilterOverlay(true);
    }

    public void showFilterOverlay(boolean fast) {
        // fast only shows the overlay and marks an edit. Otherwise the tab's original filter
        // bitmap is stretched without cropping to the editor bitmap size in photo mode, or to the
        // zoom layout size elsewhere, then shown; this path leaves isUnchanged as it is.
        if (photoFilter == null) {
            return;
        } else if (fast) {
            isUnchanged = false;
            photoFilter.setVisibility(View.VISIBLE);
        } else {
            Bitmap bitmap;
            if (appKind == AppKind.PHOTO_EDITOR) {
                bitmap = Bitmap.createScaledBitmap(tabFilter.getOriginalBitmap(), editorBitmap.getWidth(), editorBitmap.getHeight(), true);
            } else {
                bitmap = Bitmap.createScaledBitmap(tabFilter.getOriginalBitmap(), layoutZoom.getLayoutParams().width, layoutZoom.getLayoutParams().height, true);
            }
            photoFilter.setImageBitmap(bitmap);
            photoFilter.setVisibility(View.VISIBLE);
        }
    }

    public boolean isFilterShowing() {
        // saveEditorPhoto uses this to choose between saving a capture of the sticker view and
        // saving editorBitmap directly.
        return tabFilter != null && tabFilter.isNotScaled();
    }

    private void loadEditorImage(final String source, final EditorTab editorTab) {
        // allowCallbacks stays false until the load succeeds or fails, blocking onFrameSelected in
        // between. A loaded bitmap goes to the filter, background or frame path by tab; a failure
        // shows the network error dialog on the main thread.
        allowCallbacks = false;
        loadImageWithListener(source, new ImageListener() {
            @Override
            public void onLoadStarted(String path) {
                AdsManager.getInstance().showProgress(PhotoEditorActivity.this);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                if (editorTab == EditorTab.FILTER) {
                    applyFilterBitmap(bitmap);
                } else if (editorTab == EditorTab.BACKGROUND) {
                    applyBackground(bitmap, false);
                } else if (editorTab == EditorTab.FRAME) {
                    setFrameBitmap(bitmap);
                }
                AdsManager.getInstance().dismissLoading();
                allowCallbacks = true;
            }

            @Override
            public void onLoadFailed() {
                AdsManager.getInstance().dismissLoading();
                allowCallbacks = true;
                AdsManager.getInstance().execute(new MainThreadTask() {
                    @Override
                    public void run() {
                        AlertDialogs.showNetworkErrorDialog(PhotoEditorActivity.this);
                    }
                });
            }

            @Override
            public void onProgress(int percent) {
                AdsManager.getInstance().setProgress(percent);
            }
        }, editorTab);
    }

    private void loadImageWithListener(final String source, final ImageListener listener, final EditorTab editorTab) {
        listener.onLoadStarted(source);
        // A cancelled load starts over through loadEditorImage with the same URI and tab, which
        // shows the progress again. Progress is reported as a percentage, so 512 of 2048 units
        // gives 25.
        ImageLoaderHelper.displayImage(this, source, new ImageViewTarget(ImageLoaderHelper.obtainImageView(this, source)) {
            @Override
            public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                listener.onLoadFailed();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoaded(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                loadEditorImage(imageUri, editorTab);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }
        }, new com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                listener.onProgress((int) (current / (float) total * 100));
            }
        });
    }

    /**
     * ON ACTIVITY RESULT
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled: 1002 is the photo picker, replayed with the stored
        // pickerAction, and 1003 is the text editor.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    handleActivityResult(data, pickerAction);
                    break;
                case 1003:
                    handleTextResult();
                    break;
                default:
                    break;
            }
        }
        // Cleared after every result, a cancelled pick included, so a pending background request
        // does not carry over to a later photo pick.
        pendingCollagePhoto = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    private void handleTextResult() {
        // The text editor leaves its rendering in a temporary file; a readable file becomes a
        // fully opaque, unpadded sticker. The change flag is set even when the file cannot be
        // decoded.
        Bitmap b = BitmapFactory.decodeFile(AppPaths.tempTextEditorPath);
        if (b != null) {
            addStickerBitmap(b, 255, true);
            resetZoom();
            Logger.info(TAG, "createSticker done from text done");
        }
        isUnchanged = false;
    }

    @SuppressLint("NewApi")
    private void handleStickerResult(Intent data) {

        if (data != null) {
            String pathSticker = data.getStringExtra(AppPaths.stickerPathKey);
            Logger.debug(TAG, "STICKER PATH >>" + pathSticker);
            int colorAlpha = 255;
            // Paths containing "Tattoo" get alpha 125, about half opacity, instead of 255.
            if (pathSticker.contains("Tattoo")) {
                colorAlpha = 125;
            }
            Logger.debug(TAG, "STICKER ALPHA >>" + colorAlpha);
            Bitmap b = BitmapFactory.decodeFile(pathSticker);
            if (b != null) {
                addStickerBitmap(b, colorAlpha, false);
                resetZoom();
            }
            isUnchanged = false;
        }

    }

    @TargetApi(19)
    public void createStickerFromAsset(String path) {
        // Asset stickers are padded and fully opaque; the change flag is set even when the asset
        // fails to load.
        Bitmap b = loadAssetBitmap(path);
        Logger.info(TAG, "createSticker bitmap = " + b);
        if (b != null) {
            addStickerBitmap(b, 255, false);
            resetZoom();
            Logger.info(TAG, "createSticker done");
        }
        isUnchanged = false;
    }


    public Bitmap loadAssetBitmap(String assetPath) {
        // Returns null when the asset cannot be opened or decoded; read errors are swallowed, and
        // the stream is closed in finally whenever it was opened.
        Bitmap b = null;
        InputStream stream = null;
        try {
            stream = getAssets().open(assetPath);
            b = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return b;
    }

    private void handleActivityResult(Intent data, int action) {
        // Only action 1 is handled. Photo mode loads the picked file as the new, rescaled photo
        // with zoom reset and the overlay refreshed. Frame mode and ordinary collage picks replace
        // the selected item's image. A collage pick requested through requestCollagePhoto becomes
        // the blurred background instead.
        if (action == 1) {
            isUnchanged = false;
            // THIS IS A PATH OF A NEW BITMAP WAITING TO BE LOADED
            final String path = data.getExtras().getString("KEY_PATH_IMAGE_RESULT");
            if (appKind == AppKind.PHOTO_EDITOR) {
                editorImagePath = path;
                zoomChanged = false;
                tabFilter.scaleSourceBitmap();
                loadPhotoFromPath(editorImagePath, true);
                resetZoom();
                hideFilterOverlay(false);
                Logger.debug(TAG, "NEW PHOTO LOADED" + editorImagePath);
            } else if (appKind == AppKind.PHOTO_FRAME) {
                managerCollage.setItemImage(path);
            } else if (appKind == AppKind.PHOTO_COLLAGE) {
                Logger.debug(TAG, "NEW PHOTO LOADED" + path);
                if (pendingCollagePhoto) {
                    pendingCollagePhoto = false;
                    AdsManager.getInstance().attachActivity(this);
                    AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {
                        @Override
                        public void runInBackground(boolean running) {
                            // An unreadable file leaves the field null, and onTaskFinished then
                            // skips applyBackground. A readable one is rotated by its orientation,
                            // resized with half the screen width for both arguments, and passed
                            // through StackBlur.
                            singlePhotoBitmap = BitmapFactory.decodeFile(path);
                            if (singlePhotoBitmap == null) return;
                            singlePhotoBitmap = AndroidUtils.fixOrientation(singlePhotoBitmap, path);
                            singlePhotoBitmap = AdsManager.getInstance().resizeBitmap(singlePhotoBitmap, ScreenSize.screenWidth / 2, ScreenSize.screenWidth / 2);
                            singlePhotoBitmap = StackBlur.blur(singlePhotoBitmap, 1.0f, 50);
                        }

                        @Override
                        public void onTaskFinished(BatchTask task) {
                            if (singlePhotoBitmap != null) applyBackground(singlePhotoBitmap, true);
                            AdsManager.getInstance().dismissLoading();
                            runningTasks.remove(task);
                        }
                    }, new TaskCreatedListener() {
                        @Override
                        public void onTaskCreated(BatchTask task) {
                            runningTasks.add(task);
                        }
                    });
                } else {

                    managerCollage.setItemImage(path);
                }

            }
        }
    }

    /**
     * START BACKGROUND LISTENER
     */
    @Override
    public void onScaleChanged(int scale) {
        // Border tab slider values are forwarded to the collage and count as edits.
        isUnchanged = false;
        managerCollage.setCollageScale(scale);
    }

    @Override
    public void onCornerChanged(int corner) {
        isUnchanged = false;
        managerCollage.setCollageCorner(corner);
    }

    @Override
    public void onSpaceChanged(int space) {
        isUnchanged = false;
        managerCollage.setCollageSpace(space);
    }

    public void setBackgroundColorHex(String color) {
        isUnchanged = false;
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unknown string.
        applyBackgroundColor(Color.parseColor(color));
    }

    public void applyBackgroundColor(int color) {
        // The colour is set on both the on-screen background view and the collage.
        viewBackgroundCollage.setBackgroundColor(color);
        managerCollage.setBackgroundColorCollage(color);
    }

    // Applies background drawing and hands the bitmap to the collage for saving.
    private void applyBackground(Bitmap b, boolean isBlurred) {
        isUnchanged = false;
        // A blurred background is resized to screen width for both arguments, and that one bitmap
        // is used by the view and the collage. Any other bitmap is tiled in both directions in the
        // view, and the tiles are also drawn into a new bitmap of the view's current size for the
        // collage. That view must already be laid out, since Bitmap.createBitmap rejects a width
        // or height of 0.
        if (isBlurred) {
            b = AdsManager.getInstance().resizeBitmap(b, ScreenSize.screenWidth, ScreenSize.screenWidth);
            managerCollage.setBackgroundBitmapCollage(b);
            BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(), b);
            viewBackgroundCollage.setBackground(blurredDrawable);
            Logger.info(TAG, "Blur for background");
        } else {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), b);
            drawable.setTileModeX(Shader.TileMode.REPEAT);
            drawable.setTileModeY(Shader.TileMode.REPEAT);
            viewBackgroundCollage.setBackground(drawable);
            int width = viewBackgroundCollage.getWidth();
            int height = viewBackgroundCollage.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            managerCollage.setBackgroundBitmapCollage(bitmap);
        }
    }

    private void setBackgroundSize(int w, int h) {
        viewBackgroundCollage.getLayoutParams().width = w;
        viewBackgroundCollage.getLayoutParams().height = h;
        viewBackgroundCollage.setVisibility(View.VISIBLE);
    }

    public void setBackgroundImage(String backgroundAssetName, boolean force) {
        // Unless force is true, choosing the asset already applied does nothing.
        if (!force) {
            if (this.lastBackgroundAsset.equals(backgroundAssetName)) {
                return;
            }
        }
        this.lastBackgroundAsset = backgroundAssetName;
        applyBackground(AdsManager.getInstance().loadAssetBitmap(getAssets(), this.lastBackgroundAsset), false);
    }

    /**
     * END BACKGROUND LISTENER
     */
    public AppKind getAppKind() {
        return appKind;
    }

    public ToolsTop getToolsTop() {
        return toolsTop;
    }

    public void goToMenu() {
        Intent iHome = new Intent(this, MenuActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing menu activity and removes the activities
        // above it; this editor then finishes.
        iHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(iHome);
        finish();
    }

    private void startPhotoPicker(int action) {
        pickerAction = action;
        Intent i = new Intent(this, ChoosePhotoOnDeviceActivity.class);
        // The picker is limited to between 2 and AppPaths.maxPhotoCount photos; the result returns
        // on request 1002 with the action kept in pickerAction.
        i.putExtra("KEY_LIMIT_MAX_IMAGE", AppPaths.maxPhotoCount);
        i.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        i.putExtra("KEY_ACTION", pickerAction);
        startActivityForResult(i, 1002);
    }

    /* Used by PhotoCollage */
    private boolean pendingCollagePhoto = false;

    public void requestCollagePhoto() {
        // Marks the next picker result as a blurred background source rather than an item image.
        pendingCollagePhoto = true;
        startPhotoPicker(1);

    }

    private void openSavedPhoto(String saveFile) {
        // Resetting the flag means that back, after returning from the saved screen, leaves
        // without asking to save.
        isUnchanged = true;
        Intent savedIntent = new Intent(this, SavedPhotoActivity.class);
        savedIntent.putExtra(AppPaths.photoSavedPathKey, saveFile);
        startActivity(savedIntent);
    }

    private Bitmap captureStickerView() {
        return CommonUtils.captureView(stickerView);
    }

    private Bitmap captureStickerIfAny() {
        // Handles and border are hidden before the capture so they are not in the image; an empty
        // sticker view gives null.
        Bitmap stickerCanvasBitmap = null;
        if (!stickerView.isEmpty()) {
            setStickerControlsVisible(false);
            stickerCanvasBitmap = captureStickerView();
        }
        return stickerCanvasBitmap;
    }

    private void applyToolsSticker() {
        // Runs inside onStickerDone's background job. With no stickers nothing happens. Otherwise
        // the capture becomes the new photo on the main thread, the sticker layer is reset, and
        // the capture is also written to a dot-prefixed JPEG in the image directory, which
        // editorImagePath names from then on.
        final Bitmap stickerBitmap = captureStickerIfAny();
        if (stickerBitmap == null) {
            return;
        }
        photoMain.post(new Runnable() {
            @Override
            public void run() {
                loadPhotoBitmap(stickerBitmap);
                refreshStickerView();
            }
        });

        editorImagePath = AppPaths.imageDirectoryPath + ".tmp_photo_sticker.jpg";
        if (AndroidUtils.saveAsJpeg(stickerBitmap, editorImagePath)) {
            Logger.debug("OnApplyToolsSticker", "pathFileEditor = " + editorImagePath);
        }

    }

    /**
     * SAVE LISTENER
     */

    private void saveAndOpenSaved(final String path) {
        // Reached from background jobs, so the work moves to the main thread. Touch on the window
        // is blocked until the interstitial listener's onStart opens the saved photo and clears
        // the flag.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                AdManager.getInstance().showInterstitialWithListener(new LifecycleCallback() {
                    @Override
                    public void onStart() {
                        openSavedPhoto(path);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onDestroy() {
                    }
                });
            }
        });
    }

    private void saveImage() {
        // The file name carries the current time in milliseconds. Sticker handles, item highlights
        // and tabs are hidden first, and the capture waits 100 ms so the views redraw without
        // them.
        String imageName = "image" + System.currentTimeMillis() + ".jpg";
        final String path = AppPaths.photoFrameStoragePath + imageName;
        setStickerControlsVisible(false);
        managerCollage.applyItemVisibility(View.GONE);
        hideAllTabs();
        toolsMasterBottom.clearSelection();

        AdsManager.getInstance().postDelayed(new MainThreadTask() {
            @Override
            public void run() {
                if (appKind == AppKind.PHOTO_EDITOR) {
                    saveEditorPhoto(path);
                } else {
                    saveCollagePhoto(path);
                }
            }
        }, 100);

    }

    /**
     * COLLAGE
     */
    private void saveCollagePhoto(final String path) {
        // In collage mode the border view is hidden by zeroing its X scale while the root is
        // captured, then its X scale is restored and it is captured alone. The background job
        // scales that capture by the saved scale and by the collage's own scale, draws it centred
        // on the root capture, draws the sticker layer at the origin, and saves. Frame mode
        // captures the whole zoom layout instead. The finished file is then passed to the media
        // scan.
        if (appKind == AppKind.PHOTO_COLLAGE) {
            savedScaleX = managerCollage.getViewBorder().getScaleX();
            savedScaleY = managerCollage.getViewBorder().getScaleY();
            managerCollage.getViewBorder().setScaleX(0);
            collageCanvasBitmap = CommonUtils.captureView(rootCollage);
            managerCollage.getViewBorder().setScaleX(savedScaleX);
            borderBitmap = CommonUtils.captureView(managerCollage.getViewBorder());
        }

        AdsManager.getInstance().attachActivity(this);
        AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {
            @Override
            public void runInBackground(boolean running) {
                if (appKind == AppKind.PHOTO_COLLAGE) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(savedScaleX, savedScaleY);
                    float scaleSize = managerCollage.getScaleX();
                    borderBitmap = Bitmap.createBitmap(borderBitmap, 0, 0, borderBitmap.getWidth(), borderBitmap.getHeight(), matrix, true);
                    borderBitmap = AdsManager.getInstance().resizeBitmap(borderBitmap, (int) (borderBitmap.getHeight() * scaleSize), (int) (borderBitmap.getWidth() * scaleSize));
                    Bitmap stickerBitmap = CommonUtils.captureView(stickerView);
                    Canvas canvas = new Canvas(collageCanvasBitmap);
                    Paint paint = new Paint();
                    // Centring uses integer division: a 1080 px canvas with a 1000 px border
                    // capture puts x at 40.
                    float x = collageCanvasBitmap.getWidth() / 2 - borderBitmap.getWidth() / 2;
                    float y = collageCanvasBitmap.getHeight() / 2 - borderBitmap.getHeight() / 2;
                    canvas.drawBitmap(borderBitmap, x, y, paint);
                    canvas.drawBitmap(stickerBitmap, 0, 0, paint);
                } else {
                    collageCanvasBitmap = CommonUtils.captureView(layoutZoom);
                }
                if (AndroidUtils.saveAsJpeg(collageCanvasBitmap, path)) {
                    saveAndOpenSaved(path);
                }
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                AdsManager.getInstance().dismissLoading();
                CommonUtils.scanMediaFile(PhotoEditorActivity.this, path);
                runningTasks.remove(task);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                runningTasks.add(task);
            }
        });
    }

    private void saveEditorPhoto(final String path) {
        AdsManager.getInstance().attachActivity(this);
        AdsManager.getInstance().showWithCallbacks(new BackgroundJob() {
            @Override
            public void runInBackground(boolean running) {
                // With the filter showing unscaled, the sticker view capture is saved; otherwise
                // editorBitmap is written as is.
                if (isFilterShowing()) {
                    Bitmap b = captureStickerView();
                    if (AndroidUtils.saveAsJpeg(b, path)) {
                        saveAndOpenSaved(path);
                    }
                } else {
                    if (AndroidUtils.saveAsJpeg(editorBitmap, path)) {
                        saveAndOpenSaved(path);
                    }
                }
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                AdsManager.getInstance().dismissLoading();
                CommonUtils.scanMediaFile(PhotoEditorActivity.this, path);
                runningTasks.remove(task);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                runningTasks.add(task);
            }
        });
    }

    /**
     * Single-method callback for the collage setup that has to wait until onCreate's job has
     * attached the collage.
     */
    interface LayoutInitializer {
        void initLayout();
    }
}
