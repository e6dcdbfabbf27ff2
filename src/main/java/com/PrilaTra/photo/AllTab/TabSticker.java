/*
 * Runs the photo editor's sticker panel: a horizontal category strip, a grid of stickers for the
 * chosen category, a done button and an overlay that asks the user to watch a rewarded video for a
 * locked sticker. The constructor binds views from the activity, sizes them from the screen and
 * loads the first folder under the sticker asset directory. Choosing a category replaces the grid
 * adapter. The grid's lock check records the sticker path and shows or hides the overlay. A reward
 * hides the overlay and stores true in PrefUtil under that path.
 */
package com.PrilaTra.photo.AllTab;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Adapter.DetailTabStickerAdapter;
import com.PrilaTra.photo.Adapter.StickerCategoryAdapter;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.PrefUtil;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TouchListener;
import com.ads.RewardedVideo;

import java.io.IOException;

public class TabSticker implements View.OnClickListener, StickerCategoryAdapter.OnCategoryClickListener, TouchListener {
    private final String tag = "TabSticker";
    @BindView(R.id.btnDoneTabSticker)
    ImageView btnDoneTabSticker;
    @BindView(R.id.recycleListCategorySticker)
    RecyclerView recycleListCategorySticker;
    @BindView(R.id.layoutMainTabSticker)
    RelativeLayout layoutMainTabSticker;
    @BindView(R.id.listSticker)
    GridView gridViewDetailSticker;
    private PhotoEditorActivity activity;
    private StickerCategoryAdapter categoryAdapter;
    private LinearLayoutManager layoutManager;
    private DetailTabStickerAdapter stickerAdapter;

    private int itemSize = 0;

    @BindView(R.id.layoutWatchAdToUnlock)
    FrameLayout layoutWatchAdToUnlock;

    @BindView(R.id.btnWatchAdToUnlockForSticker)
    ImageView btnWatchAdToUnlockForSticker;

    /**
     * Path from the latest lock check, waiting for a reward; it is emptied once the unlock is
     * saved.
     */
    private String pendingStickerPath = "";

    public TabSticker(final PhotoEditorActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);

        // Item size is a fixed fraction of the screen width: 1080 / 8.5 gives 127 px, and the done
        // button height is 127 * 70 / 104 = 85 px.
        itemSize = (int) (ScreenSize.screenWidth / 8.5f);
        int doneTabHeight = itemSize * 70 / 104;

        btnDoneTabSticker.getLayoutParams().width = itemSize;
        btnDoneTabSticker.getLayoutParams().height = doneTabHeight;

        recycleListCategorySticker.getLayoutParams().height = itemSize;
        // The sticker grid gets 30% of the screen height, e.g. 576 px on a 1920 px screen.
        int detailTabHeight = (int) ((ScreenSize.screenHeight / 100f) * 30);
        gridViewDetailSticker.getLayoutParams().height = detailTabHeight;

        AdsManager.getInstance().setTouchListener(btnDoneTabSticker, new TouchListener() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                // Done hides the panel, tells the activity the sticker step is over and clears the
                // bottom toolbar's selection.
                setLayoutVisibility(View.GONE);
                activity.onStickerDone();
                activity.toolsMasterBottom.clearSelection();
            }
        });

        int btnWidth = (int) ((ScreenSize.screenWidth / 100f) * 60);
        // The button is 60% of the screen wide with a 456:80 ratio, so 648 px wide gives 648 * 80
        // / 456 = 113 px high.
        int btnHeight = btnWidth * 80 / 456;
        btnWatchAdToUnlockForSticker.getLayoutParams().width = btnWidth;
        btnWatchAdToUnlockForSticker.getLayoutParams().height = btnHeight;
        AdsManager.getInstance().setTouchListener(btnWatchAdToUnlockForSticker, this);
        // The empty click handler makes the overlay clickable, so taps on it do not fall through
        // to the views behind it.
        layoutWatchAdToUnlock.setOnClickListener(this);
        setupCategoryList();
    }

    private void setupCategoryList() {
        recycleListCategorySticker.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recycleListCategorySticker.setLayoutManager(layoutManager);

        initStickerList();
    }

    private void initStickerList() {
        categoryAdapter = new StickerCategoryAdapter(activity, itemSize);
        categoryAdapter.setListener(this);
        recycleListCategorySticker.setAdapter(categoryAdapter);
        try {
            // Shows the first folder listed under sticker; with no folders the grid gets no
            // adapter, and a listing error is only logged.
            String folderList[] = activity.getAssets().list("sticker");
            if (folderList.length > 0) {
                String cateName = folderList[0];
                loadStickerDetail(cateName);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(tag, "initData IOException = " + e.toString());
        }
    }

    public boolean closeIfShown() {
        // isShown is also false when an ancestor is hidden, so the panel counts as closed in that
        // case.
        if (layoutMainTabSticker.isShown()) {
            setLayoutVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void setLayoutVisibility(final int visibility) {
        if (layoutMainTabSticker.getVisibility() == visibility) {
            return;
        }
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                layoutMainTabSticker.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    layoutMainTabSticker.startAnimation(anim);
                }
            }
        });
    }

    @Override
    public void onCategorySelected(String path) {
        loadStickerDetail(path);
    }

    private void loadStickerDetail(String path) {
        // A new adapter is built for each category, and setAdapter replaces the previous one in
        // the grid.
        stickerAdapter = new DetailTabStickerAdapter(activity, path, new DetailTabStickerAdapter.OnStickerClickListener() {
            @Override
            public void onStickerSelected(String path) {
                Logger.e(tag, "Sticker click path = " + path);
                activity.createStickerFromAsset(path);
            }

            @Override
            public void onStickerLockChecked(boolean isLock, String path) {
                // The path is stored whether or not the sticker is locked, so the last checked
                // sticker is the one a reward unlocks.
                pendingStickerPath = path;
                if (isLock) {
                    layoutWatchAdToUnlock.setVisibility(View.VISIBLE);
                } else {
                    layoutWatchAdToUnlock.setVisibility(View.GONE);
                }
            }
        });

        gridViewDetailSticker.setAdapter(stickerAdapter);
        Logger.e(tag, "loadDetailTabSticker");
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * A touch on the watch-ad button asks the activity for a rewarded video; nothing changes until
     * onRewarded runs.
     */
    @Override
    public void onTouch(View v, MotionEvent event) {
        activity.loadRewardedVideo(new RewardedVideo.RewardCallback() {
            @Override
            public void onRewarded() {
                layoutWatchAdToUnlock.setVisibility(View.GONE);
                // With no pending path, the reward only hides the overlay and writes nothing.
                if (pendingStickerPath.length() != 0) {
                    PrefUtil.putBoolean(pendingStickerPath, true);
                    pendingStickerPath = "";
                }
            }
        });
    }
}
