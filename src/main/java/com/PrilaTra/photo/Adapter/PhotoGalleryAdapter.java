/*
 * Each getView call inflates a new tile, sizes it to imageSize on both sides, and starts loading
 * the file at that position by its absolute path. The listener field is read at click time, so
 * setListener also applies to tiles already shown. The list is kept as passed, not copied, so the
 * caller's later changes show up in getCount.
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
import com.ZaldeVan.callback.BitmapLoadListener;
import com.ZaldeVan.cache.AndroidUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of square thumbnails for the given photo files; a tap reports the file's absolute path
 * through onItemPathSelected.
 */
public class PhotoGalleryAdapter extends BaseAdapter {

    private BaseActivity activity;

    /**
     * Stored as passed; a null list makes getCount throw.
     */
    private ArrayList<File> photoFiles;

    /**
     * Side of each square tile in pixels.
     */
    private int imageSize = 0;

    private ItemSelectListener listener;

    public PhotoGalleryAdapter(BaseActivity activity, ArrayList<File> photoFiles, int size) {
        this.activity = activity;
        this.photoFiles = photoFiles;
        this.imageSize = size;
    }

    @Override
    public int getCount() {
        return photoFiles.size();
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

        // convertView is not reused; every call inflates a fresh tile.
        FrameLayout view = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_photo_gallery, parent, false);
        PhotoViewHolder viewHolder = new PhotoViewHolder(view);

        viewHolder.layoutContainer.getLayoutParams().width = imageSize;
        viewHolder.layoutContainer.getLayoutParams().height = imageSize;

        // The same absolute path is used to load the thumbnail and is reported on click.
        final String photoPath = photoFiles.get(position).getAbsolutePath();

        AndroidUtils.loadImageWithCallback(activity, viewHolder.imageView, photoPath, new BitmapLoadListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoaded(Bitmap bitmap) {

            }
        });

        viewHolder.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemPathSelected(photoPath);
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
