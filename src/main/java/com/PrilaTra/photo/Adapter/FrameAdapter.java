/*
 * Shows a contiguous numbered range of frame images from assets as square tiles. The constructor
 * takes the first number and the count from the first and last FrameDefine entries. getView maps a
 * position to frame number startIndex + position, loads frame/frame_<n>.png from assets and, on
 * click, reports that number and path to the listener. Each getView call inflates a new tile.
 */
package com.PrilaTra.photo.Adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.PrilaTra.photo.ActivityAndroid.BaseActivity;
import com.PrilaTra.photo.callback.ItemSelectListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameDefine;
import com.ZaldeVan.callback.BitmapLoadListener;
import com.ZaldeVan.cache.AndroidUtils;

import java.util.List;
import java.util.Locale;

public class FrameAdapter extends BaseAdapter {

    private BaseActivity activity;

    /**
     * Frames from the first start to the last end inclusive, e.g. start 1 and end 20 give 20.
     */
    private int count = 0;

    /**
     * Frame number shown at position 0.
     */
    private int startIndex = 0;

    /**
     * Side of each square tile in pixels, as given by the caller.
     */
    private int itemSize = 0;

    private ItemSelectListener listener;

    public FrameAdapter(BaseActivity activity, List<FrameDefine> frames, int size) {
        this.activity = activity;
        this.itemSize = size;

        // frames must not be empty, or get(0) throws here. Only the first and last entries are
        // read, so every number between them counts as a frame.
        startIndex = frames.get(0).getStart();
        count = frames.get(frames.size() - 1).getEnd() - frames.get(0).getStart() + 1;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not reused; a fresh tile is inflated on every call.
        FrameLayout view = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_photo_frame, parent, false);
        PhotoViewHolder viewHolder = new PhotoViewHolder(view);

        viewHolder.layoutContainer.getLayoutParams().width = itemSize;
        viewHolder.layoutContainer.getLayoutParams().height = itemSize;

        final int number = startIndex + position;
        final String assetPath = String.format(Locale.US, "file:///android_asset/frame/frame_%d.png", number);
        final String relativePath = String.format(Locale.US, "frame/frame_%d.png", number);

        AndroidUtils.loadImageWithCallback(activity, viewHolder.imageView, assetPath, new BitmapLoadListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoaded(Bitmap bitmap) {

            }
        });

        // The listener field is read at click time, so setListener also affects tiles already
        // shown.
        viewHolder.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The frame number is sent before its path, and both go through the
                    // ItemSelectListener callbacks.
                    listener.onItemNumberSelected(number);
                    listener.onItemPathSelected(relativePath);
                }
            }
        });


        return view;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the container and image views of one tile by id.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout layoutContainer;
        public ImageView imageView;

        public PhotoViewHolder(FrameLayout view) {
            super(view);

            layoutContainer = (FrameLayout) view.findViewById(R.id.layoutContainerItemRowPhoto);
            imageView = (ImageView) view.findViewById(R.id.imagePhoto);
        }
    }
}
