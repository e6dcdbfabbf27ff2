/*
 * Shows the app's start menu. It starts the ad library and creates the storage folder, and shows a
 * loading overlay that hides itself and then opens the startup link. It sends the user to a photo
 * picker, the photo editor or the saved-photo gallery. Results from the picker and the frame
 * screen are kept in fields, then `runWithAd` may show a full-screen ad before `openEditor` reads
 * those fields. The back key and touch handlers move between a slide-up panel, the exit popup and
 * finishing the activity.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.Other.CommonUtils;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameModel;
import com.PrilaTra.photo.moreapp.MoreAppAdapter;
import com.PrilaTra.photo.moreapp.MoreAppList;
import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.ZaldeVan.callback.LifecycleCallback;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.PrefUtil;
import com.ZaldeVan.cache.ToastHelper;
import com.ads.AdsInitializer;
import com.bridetor.AdManager;
import com.bridetor.KeyAdMobParameter;
import com.bridetor.KeyAdParameter;
import com.bridetor.KeyFacebookParameter;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Receives touches on the panel and exit buttons through `TouchListener`, because `onCreate`
 * registers them with `AdsManager.setTouchListener`; its `onClick` is empty.
 */
public class MenuActivity extends BaseActivity
        implements View.OnClickListener, TouchListener {
    private static final String TAG = "MenuActivity";
    /**
     * Keys passed to `destroyKeyedAds` in `onDestroy`. Each is the construction time in
     * milliseconds with "1" or "2" appended, for example 1700000000000 becomes "17000000000001".
     */
    public final String adKeyOne = System.currentTimeMillis() + "1";
    public final String adKeyTwo = System.currentTimeMillis() + "2";
    @BindView(R.id.rootLayoutMoreApp)
    LinearLayout rootLayoutMoreApp;
    @BindView(R.id.listViewMoreApp)
    ListView listViewMoreApp;
    @BindView(R.id.btnBackTopMoreApp)
    ImageView btnBackTopMoreApp;
    @BindView(R.id.btnMoreApp)
    ImageView btnMoreApp;
    @BindView(R.id.loading_logo)
    ImageView loadingLogo;
    @BindView(R.id.layoutLoadingMenu)
    FrameLayout layoutLoadingMenu;
    @BindView(R.id.iconExitApp)
    ImageView iconExitApp;
    @BindView(R.id.popupExit)
    FrameLayout popupExit;
    @BindView(R.id.btnNoExitApp)
    TextView btnNoExitApp;
    @BindView(R.id.btnYesExitApp)
    TextView btnYesExitApp;
    private ArrayList<String> selectedImagePaths;
    private String framePath;
    private FrameModel selectedFrame;
    private String editorImagePath;

    /**
     * Read again from preferences on each `runWithAd` call, so it holds the last decision whether
     * a full ad comes before an editor opens.
     */
    private boolean showFullAdOnResult = false;
    /**
     * Makes `hideLoadingMenu` run once: the delayed task and `dismissLoading` can both call it,
     * and only the first call does anything.
     */
    private boolean loadingDismissed = false;
    /**
     * This holds the requestType of the last picker launch. 0 means collage and 1 means
     * single-image editor; it stays -1 until a picker starts, and is kept when the activity is
     * recreated.
     */
    private int pendingAction = -1;
    private boolean isExitRequested = false;
    private int loadingTimeoutMs = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the picker type saved in `onSaveInstanceState`, so a result that arrives after
        // the activity is recreated still goes to the right editor.
        if (savedInstanceState != null) pendingAction = savedInstanceState.getInt("pendingAction", -1);

        Logger.e("RUN", "MenuActivity");
        setContentView(R.layout.activity_menu);
        // Must run before any bound view field is used below, since those fields are null until
        // binding.
        ButterKnife.bind(this);

        initAds();

        // On the very first launch the flag is flipped and ads after picker results are turned
        // off. Every later launch turns them back on, and `runWithAd` reads this value.
        boolean isFirstAppOpen = PrefUtil.getBoolean("OPEN_FIRST_APP", true);
        if (isFirstAppOpen) {
            PrefUtil.putBoolean("OPEN_FIRST_APP", false);
            PrefUtil.putBoolean("isShowFullWhenActivityResult", false);//not show ad
        } else {
            PrefUtil.putBoolean("isShowFullWhenActivityResult", true);//show ad
        }

        // Makes sure the image folder and the marker file exist before the picker, editor or
        // gallery use them.
        initStorageFile(AppPaths.imageDirectoryPath, AppPaths.noMediaFilePath);

        //file provider authority based on the package name
        AppPaths.fileProviderAuthority = getPackageName() + ".fileprovider";

        MenuNative.create(this);
        // The app id given to `AdsInitializer` follows the test-mode switch that `initAds` set
        // just before.
        if (AdManager.getInstance().isTestMode()) {
            AdsInitializer.initialize(this, "ca-app-pub-3940256099942544~3347511713");
        } else {
            AdsInitializer.initialize(this, AppPaths.adAppId);
        }
        AdManager.getInstance().attach(this);

        rootLayoutMoreApp.setOnClickListener(this);
        // The panel starts hidden, and `showMoreAppPanel`/`hideMoreAppPanel` animate it from here.
        rootLayoutMoreApp.setVisibility(View.GONE);
        final MoreAppAdapter adapter = new MoreAppAdapter(this);
        listViewMoreApp.setAdapter(adapter);
        listViewMoreApp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each list row is an `AppItem`, and its package name is handed to `handleLink`.
                MoreAppList.AppItem appItem = (MoreAppList.AppItem) adapter.getItem(position);
                AdsManager.getInstance().handleLink(MenuActivity.this, appItem.getPackageName());
            }
        });
        AdsManager.getInstance().setTouchListener(btnBackTopMoreApp, this);
        AdsManager.getInstance().setTouchListener(btnMoreApp, MenuActivity.this);

        btnMoreApp.setImageResource(R.drawable.cat_ads);
        // The cast needs `cat_ads` to be an animation drawable. Short fades make the frame changes
        // look nearly instant.
        AnimationDrawable catAnims = (AnimationDrawable) btnMoreApp.getDrawable();
        if (catAnims != null) {
            catAnims.setEnterFadeDuration(10);
            catAnims.setExitFadeDuration(10);
            catAnims.start();
        }

        // When the menu is started with `CallFromSavePhoto` the splash is skipped and the startup
        // link opens at once. Otherwise the overlay shows and hides itself later.
        boolean callFromSavePhoto = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            callFromSavePhoto = bundle.getBoolean("CallFromSavePhoto", false);
        }
        if (!callFromSavePhoto) {
            // The logo is 65% of the screen width, with height = width × 160 / 417. For a 1080 px
            // screen, width = 702 and height = 112320 / 417 ≈ 269.
            float width = (ScreenSize.screenWidth / 100f) * 65f;
            loadingLogo.getLayoutParams().width = (int) width;
            loadingLogo.getLayoutParams().height = (int) (
                    (width * 160f) / 417f);

            // An empty click listener makes the overlay clickable, so it consumes taps and the
            // menu behind it can't be touched while it shows.
            layoutLoadingMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Hides the overlay 3500 ms after creation. `isFinishing` stops it from touching views
            // of an activity that is closing.
            AdsManager.getInstance().postDelayed(new MainThreadTask() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        hideLoadingMenu();
                    }
                }
            }, 3500);
        } else {
            layoutLoadingMenu.setVisibility(View.GONE);
            AdsManager.getInstance().handleLink(this, AppPaths.startupLink);
        }

        // Same 160:417 ratio at 35% width. For 1080 px, width = 378 and height = 60480 / 417 ≈
        // 145.
        float width = (ScreenSize.screenWidth / 100f) * 35f;
        iconExitApp.getLayoutParams().width = (int) width;
        iconExitApp.getLayoutParams().height = (int) ((160f * width) / 417f);

        // A tap anywhere on the popup's own container closes it, just as the No button does.
        popupExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideExitPopup();
            }
        });

        AdsManager.getInstance().setTouchListener(btnNoExitApp, this);
        AdsManager.getInstance().setTouchListener(btnYesExitApp, this);

        Logger.e(TAG, "isShowFullWhenActivityResult = " + showFullAdOnResult);

    }


    /**
     * Public entry for other code to end the splash early; the once-only guard in
     * `hideLoadingMenu` still applies.
     */
    public void dismissLoading() {
        hideLoadingMenu();
    }

    public void hideLoadingMenu() {
        if (loadingDismissed) {
            return;
        }
        // Set before the visibility check, so a call made while the overlay is already gone still
        // blocks every later call.
        loadingDismissed = true;
        if (layoutLoadingMenu.getVisibility() == View.VISIBLE) {
            Log.d("LOADING", "HIDE LOADING");
            // The view is set to GONE first and the fade is then played on it. Back-key handling
            // in `onBackPressed` sees GONE right away.
            layoutLoadingMenu.setVisibility(View.GONE);
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(300L);
            layoutLoadingMenu.startAnimation(anim);
            // The startup link opens 300 ms later, matching the fade length, so it follows the
            // overlay's fade-out.
            AdsManager.getInstance().postDelayed(new MainThreadTask() {
                @Override
                public void run() {
                    AdsManager.getInstance().handleLink(MenuActivity.this, AppPaths.startupLink);
                }
            }, 300);// 300ms
        }
    }

    /**
     * Fills in the ad settings, then starts the ad manager. `setKeyParameter` and the enable calls
     * must come before `start()`.
     */
    private void initAds() {
        if (Logger.isEnabled()) {
            CommonUtils.getKeyHash(this);
        }

        AdManager.getInstance();
        // `isTestMode()` below reads this value, so test mode is turned off before the keys are
        // chosen.
        AdManager.getInstance().setTestMode(false);
        AdManager.getInstance().setAdEnabled(true);

        com.ads.AdManager.getInstance().setEnabled(true);

        KeyAdMobParameter admob = new KeyAdMobParameter();
        if (AdManager.getInstance().isTestMode()) {
            admob.setKeyAdMobBanner("ca-app-pub-3940256099942544/6300978111");
            admob.setKeyAdMobFull("ca-app-pub-3940256099942544/1033173712");
            admob.setKeyAdMobAdvanced("ca-app-pub-3940256099942544/2247696110");
        } else {
            admob.setKeyAdMobBanner("YOUR_ADMOB_BANNER_ID");
            admob.setKeyAdMobFull("YOUR_ADMOB_FULL_ID");
            admob.setKeyAdMobAdvanced("YOUR_ADMOB_ADVANCED_ID");
        }

        KeyFacebookParameter facebook = new KeyFacebookParameter();
        if (AdManager.getInstance().isTestMode()) {
            facebook.setKeyFacebookBanner("YOUR_PLACEMENT_ID");
            facebook.setKeyFacebookFull("YOUR_PLACEMENT_ID");
            facebook.setKeyFacebookAdvanced("YOUR_PLACEMENT_ID");
        } else {
            facebook.setKeyFacebookBanner("");
            facebook.setKeyFacebookFull("");
            facebook.setKeyFacebookAdvanced("");
        }
        // AdMob and Facebook keys travel together in one parameter object.
        KeyAdParameter keyAdParameter = new KeyAdParameter(admob, facebook);
        AdManager.getInstance().setKeyParameter(keyAdParameter);

        AdManager.getInstance().setBannerEnabled(true);
        AdManager.getInstance().setInterstitialEnabled(true);
        AdManager.getInstance().setNativeEnabled(true);
        AdManager.getInstance().start();
    }

    /**
     * Plays the slide-up only when the panel is not already showing, so repeated taps don't
     * restart the animation.
     */
    private void showMoreAppPanel() {
        if (rootLayoutMoreApp != null && !rootLayoutMoreApp.isShown()) {
            rootLayoutMoreApp.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_show_bottom_to_top);
            rootLayoutMoreApp.startAnimation(anim);
        }
        // Scrolls the list back to the first row each time the panel is asked to show.
        listViewMoreApp.setSelection(0);
    }

    private void hideMoreAppPanel() {
        if (rootLayoutMoreApp != null && rootLayoutMoreApp.isShown()) {
            rootLayoutMoreApp.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_hide_top_to_bottom);
            rootLayoutMoreApp.startAnimation(anim);
        }
    }

    /**
     * Uses `isShown()`, so the panel counts as hidden if any parent is not visible.
     */
    private void toggleMoreAppPanel() {
        if (rootLayoutMoreApp != null && rootLayoutMoreApp.isShown()) {
            hideMoreAppPanel();
        } else {
            showMoreAppPanel();
        }
    }

    /**
     * Creates the folder, then an empty file at `child` if it is missing. An `IOException` is only
     * printed, so start-up goes on even if the file can't be made.
     */
    private void initStorageFile(String parent, String child) {
        //create directory
        AndroidUtils.createDirectory(parent);
        File myFile = new File(child);
        if (!myFile.exists()) {
            try {
                myFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of `onCreate`; the same key is used in both places.
        outState.putInt("pendingAction", pendingAction);
    }

    public void OnContainerClick(View view) {
    }

    /**
     * Records the type before launching, since `onActivityResult` decides on `pendingAction` and
     * not on the returned data. The picker is asked for between 2 and `maxPhotoCount` images.
     */
    private void startPhotoPicker(int requestType) {
        pendingAction = requestType;
        Intent intent = new Intent(this, ChoosePhotoOnDeviceActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", AppPaths.maxPhotoCount);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        intent.putExtra("KEY_ACTION", requestType);
        // The request code 1002 is the one `onActivityResult` checks for picker results.
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the fields from any earlier pick stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                if (pendingAction == 0) {
                    Bundle bundle = data.getExtras();
                    // The list is stored in a field because `openEditor` reads it later, possibly
                    // after an ad.
                    selectedImagePaths = bundle.getStringArrayList("KEY_DATA_RESULT");
                    Logger.log("MenuActivity", "LIST IMG: "
                            + (selectedImagePaths != null ? selectedImagePaths.toString() : "ARR NULL"));
                    //start photo collage
                    if (selectedImagePaths != null && !selectedImagePaths.isEmpty()) {
                        // A null or empty list opens nothing. This keeps `openEditor` from reading
                        // `size()` of a missing list.
                        runWithAd(new LifecycleCallback() {
                            @Override
                            public void onStart() {
                                openEditor(AppKind.PHOTO_COLLAGE);
                            }

                            @Override
                            public void onStop() {
                            }

                            @Override
                            public void onDestroy() {
                            }
                        });
                    }
                } else if (pendingAction == 1) {
                    Bundle bundle = data.getExtras();
                    // Stored for `openEditor`, which passes it on under `pathFileEditorKey`.
                    editorImagePath = bundle.getString("KEY_PATH_IMAGE_RESULT");

                    //open photo editor
                    runWithAd(new LifecycleCallback() {
                        @Override
                        public void onStart() {
                            openEditor(AppKind.PHOTO_EDITOR);
                        }

                        @Override
                        public void onStop() {
                        }

                        @Override
                        public void onDestroy() {
                        }
                    });
                }
            } else if (requestCode == 1001) {
                // Both values are held in fields for `openEditor` to send under the frame keys.
                this.framePath = data.getStringExtra(AppPaths.framePathKey);
                this.selectedFrame = (FrameModel) data.getSerializableExtra(AppPaths.frameSelectedKey);

                //open photo editor
                runWithAd(new LifecycleCallback() {
                    @Override
                    public void onStart() {
                        openEditor(AppKind.PHOTO_FRAME);
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onDestroy() {
                    }
                });
            }
        }
    }

    //shows a full ad before the callback when enabled, blocking touches meanwhile
    private void runWithAd(LifecycleCallback callback) {
        // Defaults to true when the preference was never written.
        showFullAdOnResult = PrefUtil.getBoolean("isShowFullWhenActivityResult", true);
        if (showFullAdOnResult) {
            // The window ignores touches from here until `openEditor` clears the flag, so nothing
            // can be tapped while the ad step runs.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            AdManager.getInstance().showInterstitialWithListener(callback);
        } else {
            // With ads off the editor opens right away, and no touch flag is set.
            callback.onStart();
        }
    }

    @Override
    public void onBackPressed() {
        // An open panel is closed first; only when it is hidden does the back key reach the exit
        // logic.
        if (rootLayoutMoreApp.isShown()) {
            toggleMoreAppPanel();
        } else {
            // The exit popup opens only when neither the popup nor the loading overlay is visible.
            // If an interstitial is ready, the popup is shown from the ad callback.
            if (popupExit.getVisibility() == View.GONE && layoutLoadingMenu.getVisibility() == View.GONE) {   //not loading
                if (AdManager.getInstance().isInterstitialReady()) {
                    AdManager.getInstance().showInterstitialWithListener(new LifecycleCallback() {
                        @Override
                        public void onStart() {
                            popupExit.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onStop() {
                        }

                        @Override
                        public void onDestroy() {
                        }
                    });
                } else {
                    popupExit.setVisibility(View.VISIBLE);
                }
            } else if (popupExit.getVisibility() == View.VISIBLE) {
                // A second back press while the popup is open closes it. If only the loading
                // overlay is visible, back does nothing.
                hideExitPopup();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onTouch(View view, MotionEvent motionEvent) {
        // Both panel buttons toggle, so the same control opens and closes the panel.
        switch (view.getId()) {
            case R.id.btnBackTopMoreApp:
            case R.id.btnMoreApp:
                toggleMoreAppPanel();
                break;
        }

        // Exit popup buttons: No closes the popup and Yes finishes the activity.
        switch (view.getId()) {
            case R.id.btnNoExitApp:
                hideExitPopup();
                break;
            case R.id.btnYesExitApp:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ads stored under the two keys made at construction.
        AdManager.getInstance().destroyKeyedAds(adKeyOne);
        AdManager.getInstance().destroyKeyedAds(adKeyTwo);
    }

    /**
     * Sets GONE first, then fades out over 200 ms, so `onBackPressed` sees it as closed right
     * away.
     */
    private void hideExitPopup() {
        popupExit.setVisibility(View.GONE);
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(200L);
        popupExit.startAnimation(anim);
    }

    /**
     * Builds the editor intent from the fields set in `onActivityResult`. Which extras are added
     * depends on `kind`, and the kind itself is always sent.
     */
    public void openEditor(AppKind kind) {
        Intent i = new Intent(this, PhotoEditorActivity.class);
        if (kind == AppKind.PHOTO_EDITOR) {
            i.putExtra(AppPaths.pathFileEditorKey, editorImagePath);
        } else if (kind == AppKind.PHOTO_COLLAGE) {
            // The number of picked images is sent as the grid style, and the editor starts at
            // image 0. For example, 3 images give grid style 3.
            i.putExtra(AppPaths.gridStyleKey, selectedImagePaths.size());
            i.putExtra(AppPaths.imageIndexKey, 0);
            i.putStringArrayListExtra(AppPaths.listImagePickKey, selectedImagePaths);
        } else if (kind == AppKind.PHOTO_FRAME) {
            i.putExtra(AppPaths.pathFileFrameKey, framePath);
            i.putExtra(AppPaths.frameSelectedKey, selectedFrame);
        }
        i.putExtra(AppPaths.typePhotoEditorKey, kind);
        startActivity(i);
        // Clears the no-touch flag that `runWithAd` set. When ads are off, clearing a flag that
        // isn't set has no effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void openCollagePicker() {
        startPhotoPicker(0);
    }

    public void openPhotoGallery() {
        // The gallery opens only when at least one saved photo exists; otherwise a message is
        // shown.
        File[] files = listSavedPhotos();
        if (files != null && files.length > 0) {
            // Touches are blocked until the ad callback starts the gallery and clears the flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            AdManager.getInstance().showInterstitialWithListener(new LifecycleCallback() {
                @Override
                public void onStart() {
                    Intent i = new Intent(MenuActivity.this, PhotoGalleryActivity.class);
                    startActivity(i);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onDestroy() {
                }
            });
        } else {
            ToastHelper.show(R.string.message_no_photo);
        }
    }

    /**
     * Returns the matching photos in the storage folder in reversed listing order. It returns null
     * if the folder is missing or can't be listed.
     */
    private File[] listSavedPhotos() {
        String path = AppPaths.photoFrameStoragePath;
        File dirs = new File(path);
        if (dirs.exists()) {
            //only files ending with one of the photo extensions
            FilenameFilter filter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // A name is kept if it ends with any listed extension. The match is
                    // case-sensitive, so "a.JPG" fails against "jpg".
                    for (String file : AppPaths.imageExtensions) {
                        if (name.endsWith(file)) {
                            return true;
                        }
                    }
                    return false;
                }
            };
            File[] files = dirs.listFiles(filter);
            if (files != null) {
                // `Arrays.asList` is backed by the array, so this reverses `files` itself. The
                // result is the reverse of whatever order `listFiles` gave.
                Collections.reverse(Arrays.asList(files));
            }
            return files;
        }
        return null;
    }
}
