/*
 * Builds a horizontal strip of layout thumbnails for one layout group and reports the chosen
 * layout number to the activity. The constructor binds views and sizes the strip from the screen
 * height. It then starts a BatchTask through AdsManager, which counts the PNGs under
 * layout/<group>, inflates one item per file and attaches the whole row when the task finishes.
 * Each item loads its image with Glide and forwards its 1-based index when touched. The stored
 * task can be cancelled with cancelLoad, and the panel is shown or hidden like the other tabs.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.LayoutListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.callback.TouchListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.Locale;

public class TabLayout implements TouchListener {
    @BindView(R.id.loadingListLayout)
    ProgressBar loadingListLayout;

    @BindView(R.id.listLayout)
    LinearLayout listLayout;

    @BindView(R.id.layoutListLayout)
    RelativeLayout layoutListLayout;

    private PhotoEditorActivity activity;
    /**
     * Set by the TaskCreatedListener and null until AdsManager creates the task, so cancelLoad
     * does nothing before then.
     */
    private BatchTask loadTask;
    private float sizePercent = 12;
    private int itemHeight;
    private int itemWidth;
    private int listHeight;
    /**
     * Number of the asset subfolder under layout/ whose images fill the strip; it also appears in
     * each thumbnail's path.
     */
    private int layoutGroup = -1;
    private LayoutListener layoutListener;

    public TabLayout(PhotoEditorActivity activity, FrameLayout layoutListLayout, int layoutGroup) {
        this.activity = activity;
        this.layoutGroup = layoutGroup;
        setLayoutListener(activity);
        initViews(layoutListLayout);
    }

    private void initViews(View rootView) {
        ButterKnife.bind(this, rootView);

        // On a 1920 px screen, listHeight is 230 px and itemHeight below is 70% of it, (int) 161.0
        // = 161 px, so each item is a square.
        listHeight = (int) ((ScreenSize.screenHeight / 100f) * sizePercent);
        listLayout.getLayoutParams().height = listHeight;

        itemHeight = (int) ((listHeight / 100f) * 70);
        itemWidth = itemHeight;

        loadLayoutList();
    }

    private void loadLayoutList() {
        // The items are inflated in runInBackground and added in onTaskFinished, so the strip
        // appears all at once.
        AdsManager.getInstance().executeTask(new BackgroundJob() {
            // Row built in runInBackground and kept on the job so that onTaskFinished can attach
            // it to listLayout.
            LinearLayout linearLayout;

            @Override
            public void runInBackground(boolean running) {
                int totalLayout = countLayouts();
                LayoutInflater inflater = LayoutInflater.from(activity);
                linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_linearlayout, null);
                for (int i = 0; i < totalLayout; i++) {
                    RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.item_list_layout, null);
                    // Items are numbered from 1 to match the asset names; i = 0 becomes
                    // layout/<group>/1.png.
                    bindClick(itemLayout, i + 1);
                    linearLayout.addView(itemLayout);

                    // Each item's image request is queued as a separate MainThreadTask while the
                    // loop goes on inflating.
                    loadLayoutImage(itemLayout, i + 1);
                }
            }

            @Override
            public void onTaskFinished(BatchTask batchTask) {
                loadingListLayout.setVisibility(View.GONE);
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                loadingListLayout.startAnimation(anim);

                // The row is attached only here, so an empty group adds an empty row behind the
                // hidden progress bar.
                listLayout.addView(linearLayout);

                Animation anim2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                listLayout.startAnimation(anim2);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask batchTask) {
                // Keeps the task handle so that cancelLoad can stop the job later.
                TabLayout.this.loadTask = batchTask;
            }
        });
    }

    private void loadLayoutImage(final RelativeLayout itemLayout, final int index) {
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                final ImageView thumb = (ImageView) itemLayout.findViewById(R.id.imageLayout);
                String assetPath = String.format(Locale.US, "file:///android_asset/layout/%d/%d.png", layoutGroup, index);
                Logger.e("TAG", "displayLayouts path = " + assetPath);
                Glide.with(activity).
                        load(Uri.parse(assetPath)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Scales the bitmap to an itemHeight square and sizes the view to
                        // itemWidth by itemHeight, which are equal.
                        Bitmap resizeBmp = AdsManager.getInstance().resizeBitmap(resource, itemHeight, itemHeight);
                        thumb.getLayoutParams().width = itemWidth;
                        thumb.getLayoutParams().height = itemHeight;
                        thumb.setImageBitmap(resizeBmp);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                    }
                });
            }
        });
    }

    private void bindClick(final RelativeLayout itemLayout, final int index) {
        // A touch is relayed as a MainThreadTask, so the listener is called through AdsManager
        // rather than inside the touch callback; a null listener is ignored.
        AdsManager.getInstance().setTouchListener(itemLayout, new TouchListener() {
            @Override
            public void onTouch(View view, MotionEvent event) {
                AdsManager.getInstance().execute(new MainThreadTask() {
                    @Override
                    public void run() {
                        if (layoutListener != null)
                            layoutListener.onLayoutSelected(index);
                    }
                });
            }
        });
    }

    /**
     * SRC_ATOP tints only the drawable's non-transparent pixels; a null view or drawable is
     * skipped.
     */
    private void tintImage(ImageView imageView, int color) {
        if (imageView != null) {
            Drawable img = imageView.getDrawable();
            if (img != null) {
                img.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(img);
            }
        }
    }

    /**
     * Returns the number of entries in layout/<group>, or 0 when listing fails, which gives an
     * empty strip.
     */
    private int countLayouts() {
        String assets[] = null;
        String path = String.format(Locale.US, "layout/%d", layoutGroup);
        try {
            assets = activity.getAssets().list(path);
            return assets.length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setLayoutVisibility(final int visibility) {
        // Does nothing if the panel already has this visibility; otherwise the change, plus a
        // fade-in for VISIBLE, is queued through AdsManager.
        if (layoutListLayout.getVisibility() == visibility)
            return;

        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                layoutListLayout.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    layoutListLayout.startAnimation(anim);
                }
            }
        });
    }

    private void hideLayout() {
        setLayoutVisibility(View.GONE);
    }

    /**
     * True means the open panel was asked to hide; false means it was not visible.
     */
    public boolean closeIfShown() {
        if (layoutListLayout.getVisibility() == View.VISIBLE) {
            hideLayout();
            return true;
        } else {
            return false;
        }
    }

    public LayoutListener getLayoutListener() {
        return layoutListener;
    }

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    /**
     * Passes cancel(true) to the stored BatchTask; a call made before the task exists is ignored.
     */
    public void cancelLoad() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onTouch(View v, MotionEvent event) {
    }
}
