/*
 * The constructor sizes the swatches and starts the build at once. loadColors hands a
 * BackgroundJob to AdsManager.executeTask: runInBackground inflates one swatch per palette entry
 * and tints it, and onTaskFinished attaches the row. The TaskCreatedListener keeps the task so
 * cancelLoading can stop it. Each swatch reports its parsed color to whichever listener is set
 * when it is touched.
 */
package com.PrilaTra.photo.Adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;

/**
 * Builds one row of color swatches from AppPaths.colorPalette and adds it to the container once it
 * has been built.
 */
public class PhotoColorPalette {

    private PhotoEditorActivity activity;

    /**
     * Task handed back through onTaskCreated; null until then.
     */
    private BatchTask task;

    private LinearLayout container;

    /**
     * Swatch side: 8% of the screen width, e.g. 1080 / 100 * 8 = 86.
     */
    private int swatchSize = 0;

    /**
     * Read at touch time, so setListener works whether it is called before or after the row is
     * built.
     */
    private OnColorSelectedListener listener;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public PhotoColorPalette(PhotoEditorActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;

        swatchSize = (int) (ScreenSize.screenWidth / 100f * 8);

        loadColors();
    }

    private void loadColors() {
        final BackgroundJob callback = new BackgroundJob() {

            // Kept as a field of the job so the row built in runInBackground reaches
            // onTaskFinished.
            LinearLayout colorRow;

            @Override
            public void runInBackground(boolean running) {
                int length = AppPaths.colorPalette.length;

                colorRow = (LinearLayout) View.inflate(activity, R.layout.layout_linearlayout, null);

                for (int i = 0; i < length; i++) {
                    FrameLayout colorItem = (FrameLayout) View.inflate(activity, R.layout.item_color, null);
                    colorRow.addView(colorItem);

                    ImageView itemColor = (ImageView) colorItem.findViewById(R.id.itemColor);
                    // Palette entries are hex digits without '#'; e.g. "FF0000" becomes "#FF0000",
                    // giving 0xFFFF0000. A malformed entry makes parseColor throw
                    // IllegalArgumentException.
                    final int color = Color.parseColor("#" + AppPaths.colorPalette[i]);
                    tintSwatch(itemColor, color);

                    // Each swatch gets its own listener that captures its own color.
                    AdsManager.getInstance().setTouchListener(colorItem, new TouchListener() {
                        @Override
                        public void onTouch(View v, MotionEvent event) {
                            if (listener == null) {
                                return;
                            } else {
                                listener.onColorSelected(color);
                            }
                        }
                    });
                }
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                // The row is attached only in this callback, after runInBackground has built it;
                // otherwise colorRow would still be null.
                container.addView(colorRow);
            }
        };


        AdsManager.getInstance().executeTask(callback, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                PhotoColorPalette.this.task = task;
            }
        });
    }

    /**
     * The background must be a GradientDrawable, or the cast throws. mutate gives this swatch its
     * own drawable state, so tinting it does not recolor other swatches inflated from the same
     * resource.
     */
    private void tintSwatch(ImageView imageView, int color) {
        if (imageView != null) {
            GradientDrawable background = (GradientDrawable) imageView.getBackground();
            if (background != null) {
                ((GradientDrawable) background.mutate()).setColor(color);
            }
        }
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Has no effect until onTaskCreated has stored the task.
     */
    public void cancelLoading() {
        if (task != null) {
            task.cancel(true);
        }
    }
}
