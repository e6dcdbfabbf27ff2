/*
 * Drives the filter tab of the photo editor. It builds a row of filter thumbnails from the filter
 * asset folder, passes the tapped filter number to the activity, and uses a seek bar to set the
 * target image's opacity. sourceBitmap and currentBitmap hold the filtered result, which the
 * activity sets through setCurrentBitmap; the Original item clears them, and applyFilter checks
 * them to decide whether the activity shows its filter overlay. Views must be bound and itemSize
 * computed before the list loads, because thumbnails are sized from itemWidth and itemHeight.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.FilterListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;

public class TabFilter implements SeekBar.OnSeekBarChangeListener, TouchListener {

    @BindView(R.id.listFilter)
    LinearLayout listFilter;
    @BindView(R.id.seekBarAlphaFilter)
    SeekBar seekBarAlphaFilter;
    @BindView(R.id.loadingListFilter)
    ProgressBar loadingListFilter;
    @BindView(R.id.layoutSeekBar)
    LinearLayout layoutSeekBar;
    @BindView(R.id.txtAlphaFilter)
    TextView txtAlphaFilter;
    @BindView(R.id.txtTitleAlphaFilter)
    TextView txtTitleAlphaFilter;
    @BindView(R.id.filterOriginal)
    RelativeLayout filterOriginal;
    @BindView(R.id.bgOriginFilter)
    ImageView bgOriginFilter;
    @BindView(R.id.layoutListFilter)
    RelativeLayout layoutListFilter;

    /**
     * Share of the screen height, in percent, used for each square list item.
     */
    private float sizePercent = 10;
    private int itemSize, itemWidth, itemHeight;

    /**
     * Set only by scaleSourceBitmap and read through isNotScaled.
     */
    private boolean scaled = false;
    /**
     * Filtered bitmap for the target image. It is null while none is chosen, and applyFilter then
     * hides the overlay.
     */
    private Bitmap sourceBitmap;
    private Bitmap originalBitmap;
    private Bitmap currentBitmap;
    private ImageView targetImage;
    private FilterListener filterListener;
    private BatchTask loadTask;
    private PhotoEditorActivity activity;

    public TabFilter(PhotoEditorActivity activity, ImageView targetImage) {
        this.activity = activity;
        this.targetImage = targetImage;

        // Bitmap decoded from a bundled drawable; scaleSourceBitmap stretches it to the source's
        // size.
        originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);

        // The activity itself is the FilterListener that receives onFilterSelected.
        setFilterListener(activity);
        setupViews();
    }

    private void setupViews() {
        // Binds against the window's decor view, so every view id must be in the activity's
        // layout. This must come before any field below is used.
        ButterKnife.bind(this, activity.getWindow().getDecorView());

        AdsManager.getInstance().setTouchListener(filterOriginal, this);
        seekBarAlphaFilter.setOnSeekBarChangeListener(this);

        // For example, a screen height of 1920 gives 1920 / 100 * 10 = 192 pixels per item. The
        // list height and the Original item both get this square size.
        itemSize = (int) ((ScreenSize.screenHeight / 100f) * sizePercent);
        itemWidth = itemHeight = listFilter.getLayoutParams().height = itemSize;
        filterOriginal.getLayoutParams().width = itemWidth;
        filterOriginal.getLayoutParams().height = itemHeight;

        // The opacity bar stays hidden until a filter is tapped.
        layoutSeekBar.setVisibility(View.INVISIBLE);

        loadFilterList();
    }

    private void loadFilterList() {
        AdsManager.getInstance().executeTask(new BackgroundJob() {

            // Built in runInBackground and attached to listFilter only in onTaskFinished.
            LinearLayout container;

            @Override
            public void runInBackground(boolean running) {
                // If listing the asset folder fails, the count is 0 and an empty row is still
                // attached.
                final int countList = countFilters();

                container = (LinearLayout) View.inflate(activity, R.layout.layout_linearlayout, null);

                for (int current = 0; current < countList; current++) {

                    RelativeLayout itemLayout = (RelativeLayout) View.inflate(activity, R.layout.item_filter_mainactivity, null);
                    // Filters are numbered from 1, so the loop index is shifted by one. The same
                    // number picks the thumbnail asset filterN.png and goes to onFilterSelected.
                    bindFilterClick(itemLayout, current + 1);

                    container.addView(itemLayout);

                    loadThumbnail(itemLayout, current + 1);
                }
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                // The spinner is hidden first, then the finished row is added and faded in.
                loadingListFilter.setVisibility(View.GONE);

                Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                loadingListFilter.startAnimation(fadeOut);

                listFilter.addView(container);

                Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                listFilter.startAnimation(fadeIn);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                // Kept so that cancelLoading can stop the job. Until this callback runs, loadTask
                // is null and cancelling does nothing.
                loadTask = task;
            }
        });
    }

    private void loadThumbnail(final RelativeLayout itemLayout, final int current) {

        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {

                // Runs as a MainThreadTask. Glide loads the numbered asset at full size with disk
                // caching, and the callback below sizes the item's views.
                final ImageView frameImage = (ImageView) itemLayout.findViewById(R.id.image_frame);
                final ImageView selectedImage = (ImageView) itemLayout.findViewById(R.id.image_selected);
                final ImageView checkIcon = (ImageView) itemLayout.findViewById(R.id.image_icon_check);
                final LinearLayout itemBackground = (LinearLayout) itemLayout.findViewById(R.id.image_bg);

                // Load Image From File Assets
                Glide.with(activity).load(Uri.parse("file:///android_asset/filter/filter" + current + ".png")).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is resized to itemHeight by itemHeight. Every layer of the
                        // item then gets the same square size, so the row stays uniform.
                        Bitmap bmp = AdsManager.getInstance().resizeBitmap(resource, itemHeight, itemHeight);

                        // background Image
                        frameImage.getLayoutParams().width = itemWidth;
                        frameImage.getLayoutParams().height = itemHeight;
                        frameImage.setImageBitmap(bmp);

                        // background Image
                        itemBackground.getLayoutParams().width = itemWidth;
                        itemBackground.getLayoutParams().height = itemHeight;

                        // background Selected Frame
                        selectedImage.getLayoutParams().width = itemWidth;
                        selectedImage.getLayoutParams().height = itemHeight;

                        itemLayout.getLayoutParams().width = itemWidth;
                        itemLayout.getLayoutParams().height = itemHeight;

                        // icon check images
                        float percent = 25f;
                        // The check mark is a quarter of the item width, for example 192 / 100 *
                        // 25 = 48 pixels, and it starts hidden.
                        int size = (int) ((itemWidth / 100f) * percent);
                        checkIcon.getLayoutParams().width = size;
                        checkIcon.getLayoutParams().height = size;
                        checkIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                    }
                });
            }
        });
    }

    private void bindFilterClick(final RelativeLayout itemLayout, final int current) {
        AdsManager.getInstance().setTouchListener(itemLayout, new TouchListener() {
            @Override
            public void onTouch(View v, MotionEvent event) {
                // The selection runs as a MainThreadTask. It passes the 1-based filter number to
                // the listener and reveals the opacity bar.
                AdsManager.getInstance().execute(new MainThreadTask() {

                    @Override
                    public void run() {
                        if (filterListener != null) {
                            filterListener.onFilterSelected(current);
                        }

                        layoutSeekBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private int countFilters() {
        int counter = 0;
        try {
            // Counts every entry in the filter asset folder; an IOException leaves the count at 0,
            // which makes the list empty.
            counter = activity.getAssets().list("filter").length;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return counter;
    }

    private void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        if (targetImage != null) {
            // Progress is scaled to the 0 to 255 image alpha and truncated: 50 gives 127 and 100
            // gives 255. The label shows the raw progress.
            int converted = (int) (alpha * 2.55f);
            Logger.log("PHOTOFILTER", "ALPHA: " + converted);

            targetImage.setImageAlpha(converted);
            txtAlphaFilter.setText("" + alpha);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onTouch(View v, MotionEvent event) {
        // Reacts only to the Original item. It drops both filtered bitmaps, hides the activity's
        // overlay and hides the opacity bar.
        if (v.getId() == R.id.filterOriginal) {
            currentBitmap = sourceBitmap = null;
            activity.showFilterOverlay(false);

            layoutSeekBar.setVisibility(View.INVISIBLE);
        }
    }

    private void applyFilter() {
        // With no filtered bitmap the overlay is hidden. Otherwise the bitmap is shown, and the
        // activity refreshes its preview before showing the overlay. The list is closed in both
        // cases.
        if (sourceBitmap == null) {
            activity.showFilterOverlay(false);
        } else {
            currentBitmap = sourceBitmap;
            targetImage.setImageBitmap(currentBitmap);

            activity.updateFilterPreview();
            activity.showFilterOverlay(true);
        }

        setListVisibility(View.GONE);
    }

    public void showOriginThumbnail(final Bitmap sourceBitmap) {

        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {

                // Only bitmaps wider than an item are shrunk, keeping the aspect ratio in integer
                // maths. For itemWidth 192 and a 1080 by 1440 bitmap, newHeight is 192 * 1440 /
                // 1080 = 256. A null or narrower bitmap is set as it is.
                if (sourceBitmap != null && sourceBitmap.getWidth() > itemWidth) {
                    int height = sourceBitmap.getHeight();

                    int newHeight = (int) ((itemWidth * height) / sourceBitmap.getWidth());

                    Bitmap resized = AdsManager.getInstance().resizeBitmap(sourceBitmap, newHeight, itemWidth);
                    bgOriginFilter.setImageBitmap(resized);
                } else {
                    bgOriginFilter.setImageBitmap(sourceBitmap);
                }
            }
        });
    }

    public boolean closeFilterList() {
        // Returns true only when the list was open and applyFilter has closed it.
        if (layoutListFilter.getVisibility() == View.VISIBLE) {
            applyFilter();
            return true;
        } else {
            return false;
        }
    }

    public void setListVisibility(final int visibility) {
        // Skipped when the views are unbound or the visibility already matches, so no fade runs
        // twice.
        if (layoutListFilter != null && layoutListFilter.getVisibility() != visibility) {

            AdsManager.getInstance().execute(new MainThreadTask() {
                @Override
                public void run() {
                    layoutListFilter.setVisibility(visibility);

                    if (visibility == View.VISIBLE) {
                        Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                        layoutListFilter.startAnimation(fadeIn);

                        if (targetImage != null) {
                            // On opening, the seek bar is synced to the image. It uses the image's
                            // current alpha if a filter exists, otherwise 127.5, which maps to
                            // progress 50. setProgress calls onProgressChanged when the value
                            // changes, so this also sets the image alpha to 127.
                            if (sourceBitmap != null) {
                                float currentProgress = targetImage.getImageAlpha();
                                setSeekProgress(currentProgress);
                            } else
                                setSeekProgress(127.5f);
                        }
                    }
                }
            });
        }
    }

    private void setSeekProgress(float alpha) {
        // Inverse of the scaling in onProgressChanged: alpha 255 gives 100 and 127.5 gives 50.
        int converted = (int) (alpha / 2.55f);
        Logger.log("PHOTOFILTER", "PROGRESS: " + converted);

        seekBarAlphaFilter.setProgress(converted);
    }

    public void scaleSourceBitmap() {
        if (sourceBitmap != null) {
            // Replaces both bitmaps with originalBitmap stretched to the current source's width
            // and height. It does nothing while no source is set.
            sourceBitmap = currentBitmap = Bitmap.createScaledBitmap(originalBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);

            scaled = true;
        }
    }

    public void setCurrentBitmap(Bitmap currentBitmap) {
        // Sets both bitmaps to the same object, so the next applyFilter shows it.
        this.currentBitmap = sourceBitmap = currentBitmap;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public boolean isNotScaled() {
        return !scaled;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void cancelLoading() {
        if (loadTask != null) {
            // Passes true to cancel the list job. A null loadTask means the job has not been
            // reported yet, and nothing happens.
            loadTask.cancel(true);
        }
    }
}
