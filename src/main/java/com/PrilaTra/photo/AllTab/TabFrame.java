/*
 * Shows a horizontal strip of frame thumbnails for the photo editor and reports a tapped frame to
 * the activity. The constructor binds views and sizes items from the screen height. It then posts
 * the adapter setup to the RecyclerView, so the list appears and the progress bar hides later.
 * FrameAdapter loads each thumbnail from numbered PNGs under the frame asset folder and forwards
 * touches to the listener. setLayoutVisibility and closeIfShown toggle the whole panel, with a
 * fade-in when it becomes visible.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.FrameListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameModel;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.callback.BitmapLoadListener;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TouchListener;

import java.util.Locale;

public class TabFrame {
    @BindView(R.id.layoutListFrame)
    RelativeLayout layoutListFrame;

    @BindView(R.id.loadingListFrame)
    ProgressBar loadingListFrame;

    @BindView(R.id.horizontal_recycler_view)
    RecyclerView recyclerViewListFrame;

    private PhotoEditorActivity activity;

    /**
     * Height in pixels of each thumbnail; it is set in initViews before the posted adapter setup
     * reads it.
     */
    private int itemSize;
    /**
     * Percentage of the screen height given to a thumbnail row.
     */
    private float sizePercent = 12;

    private FrameListener frameListener;

    public FrameListener getFrameListener() {
        return frameListener;
    }

    public TabFrame(final PhotoEditorActivity activity, View layoutListFrame, final FrameModel frameProvider) {
        this.activity = activity;
        // The activity must implement FrameListener, because it always receives the frame
        // taps.
        this.frameListener = activity;
        initViews(layoutListFrame);

        // Posting defers building the adapter until the view's message queue runs the task, after
        // the constructor returns; the loading bar stays visible until then.
        recyclerViewListFrame.post(new Runnable() {
            @Override
            public void run() {
                recyclerViewListFrame.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                FrameAdapter adapter = new FrameAdapter(activity, frameProvider, itemSize, frameListener);
                recyclerViewListFrame.setAdapter(adapter);
                loadingListFrame.setVisibility(View.GONE);
            }
        });
    }

    private void initViews(View rootView) {
        ButterKnife.bind(this, rootView);

        // For a screen height of 1920 px: 1920 / 100 * 12 = 230.4, truncated to 230 px.
        itemSize = (int) ((ScreenSize.screenHeight / 100f) * sizePercent);
    }

    public void setLayoutVisibility(final int visibility) {
        // Skips queuing a task when the panel already has the requested visibility, so a visible
        // panel is not faded in again.
        if (layoutListFrame.getVisibility() == visibility)
            return;

        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                layoutListFrame.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    layoutListFrame.startAnimation(anim);
                }
            }
        });
    }

    private void hideLayout() {
        setLayoutVisibility(View.GONE);
    }

    /**
     * Returns true when the panel was open and a hide was requested, letting the caller treat the
     * back action as consumed; false leaves it to the caller.
     */
    public boolean closeIfShown() {
        if (layoutListFrame.getVisibility() == View.VISIBLE) {
            hideLayout();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adapter whose row count comes from the frame model and whose row at position p shows frame
     * asset p + 1.
     */
    static class FrameAdapter extends RecyclerView.Adapter {
        private FrameModel frameProvider;
        private int itemSize;
        private PhotoEditorActivity activity;
        private FrameListener listener;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindFrame((FrameViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        FrameAdapter(PhotoEditorActivity activity, FrameModel frameProvider, int itemSize, FrameListener listener) {
            this.activity = activity;
            this.frameProvider = frameProvider;
            this.itemSize = itemSize;
            this.listener = listener;
        }

        public FrameViewHolder createHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_frame, parent, false);
            return new FrameViewHolder(rootView);
        }

        public void bindFrame(final FrameViewHolder holder, int position) {
            // Frame assets are numbered from 1, so position 0 shows frame_1.png.
            final int frameIndex = position + 1;
            String frameUrl = String.format(Locale.US, "file:///android_asset/frame/frame_%d.png", frameIndex);
            final String assetPath = String.format(Locale.US, "frame/frame_%d.png", frameIndex);

            AndroidUtils.loadImageWithCallback(activity, holder.thumbnail, frameUrl, new BitmapLoadListener() {
                @Override
                public void onLoaded(Bitmap resource) {
                    // Scale the thumbnail to the row height, keeping the aspect ratio
                    int imgHeight = itemSize;
                    // Width scales with the fixed height, and multiplying before dividing keeps
                    // integer precision: a 400x800 bitmap with itemSize 230 gives 400 * 230 / 800
                    // = 115 px.
                    int imgWidth = resource.getWidth() * imgHeight / resource.getHeight();

                    holder.thumbnail.getLayoutParams().width = imgWidth;
                    holder.thumbnail.getLayoutParams().height = imgHeight;
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                    holder.thumbnail.startAnimation(anim);
                }

                @Override
                public void onLoadStart() {
                }
            });

            // A touch reported by AdsManager for this thumbnail sends the frame's path and 1-based
            // index; the null check allows the listener to be absent.
            AdsManager.getInstance().setTouchListener(holder.thumbnail, new TouchListener() {
                @Override
                public void onTouch(View view, MotionEvent event) {
                    if (listener != null)
                        listener.onFrameSelected(assetPath, frameIndex);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the frame model's image total, which has to match the number of
            // frame_N.png assets.
            return frameProvider.getTotalImage();
        }

        /**
         * Keeps the thumbnail ImageView so that binding a row does not search its views again.
         */
        class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;

            FrameViewHolder(View rootView) {
                super(rootView);
                thumbnail = (ImageView) rootView.findViewById(R.id.image_thumb_frame);
            }
        }
    }
}
