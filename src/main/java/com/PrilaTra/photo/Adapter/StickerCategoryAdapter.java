/*
 * Shows each subfolder of the "sticker" asset directory as a tile with that folder's icon.png. The
 * selection lives in selectedIndex: tapping a tile reports the folder name, moves the selection
 * and redraws every tile, so only the selected one is highlighted. Position 0 starts out selected
 * without any callback.
 */
package com.PrilaTra.photo.Adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.BitmapLoadListener;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;

import java.io.IOException;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.CategoryViewHolder> {

    /**
     * Side of the icon in pixels, given by the caller.
     */
    private int itemSize = 0;

    /**
     * Tile width: (screen width − icon size) / 5.5, e.g. (1080 − 100) / 5.5 = 178.
     */
    private int itemWidth = 0;

    private int selectedIndex = 0;

    private PhotoEditorActivity activity;

    private OnCategoryClickListener listener;

    /**
     * Folder names under "sticker" in listing order; position i shows categoryNames[i].
     */
    private String[] categoryNames;

    private int selectedColor = 0;

    private int defaultColor = 0;

    public StickerCategoryAdapter(PhotoEditorActivity activity, int size) {
        this.activity = activity;
        this.itemSize = size;

        itemWidth = (int) ((ScreenSize.screenWidth - size) / 5.5f);

        defaultColor = Color.TRANSPARENT;
        // Highlight color for the selected tile; other tiles are transparent.
        selectedColor = AndroidUtils.getColorCompat(activity, R.color.colorBackgroundTab);

        try {
            // If the listing fails categoryNames stays null, and getItemCount then throws.
            categoryNames = activity.getAssets().list("sticker");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout layoutContainer;
        public ImageView iconView;

        public CategoryViewHolder(FrameLayout view) {
            super(view);

            layoutContainer = (FrameLayout) view.findViewById(R.id.layoutContainerItemSticker);
            iconView = (ImageView) view.findViewById(R.id.iconSticker);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout view = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_sticker, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {

        // Both branches set the background, so a recycled holder loses an earlier highlight.
        if (selectedIndex == position) {
            holder.layoutContainer.setBackgroundColor(selectedColor);
        } else {
            holder.layoutContainer.setBackgroundColor(defaultColor);
        }

        holder.layoutContainer.getLayoutParams().width = itemWidth;
        holder.iconView.getLayoutParams().width = itemSize;
        holder.iconView.getLayoutParams().height = itemSize;

        final String iconPath = String.format("file:///android_asset/sticker/%s/icon.png", categoryNames[position]);

        AndroidUtils.loadImageWithCallback(activity, holder.iconView, iconPath, new BitmapLoadListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoaded(Bitmap bitmap) {

            }
        });

        // position is captured per bind, so the touch reports the folder this holder showed when
        // it was last bound.
        AdsManager.getInstance().setTouchListener(holder.layoutContainer, new TouchListener() {
            @Override
            public void onTouch(View view, MotionEvent motionEvent) {
                if (listener != null) {
                    // The listener hears the new folder before selectedIndex changes.
                    listener.onCategorySelected(categoryNames[position]);
                }

                selectedIndex = position;
                // Redraws every tile so the old highlight is cleared and the new one drawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryNames.length;
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(String name);
    }
}
