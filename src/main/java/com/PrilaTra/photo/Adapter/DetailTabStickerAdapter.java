/*
 * Shows the sticker images of one asset category folder as a grid of thumbnails. The constructor
 * lists "sticker/<category>", drops the folder's icon.png and lock.png entries, reports the
 * category's lock state to the listener at once, and sizes thumbnails from the screen width.
 * getView loads each file through its asset URI and forwards a touch as the folder-relative path.
 * Only the listener passed to the constructor hears the lock state, because setListener can
 * replace it only afterwards.
 */
package com.PrilaTra.photo.Adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.BitmapLoadListener;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.PrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class DetailTabStickerAdapter extends BaseAdapter {

    private PhotoEditorActivity activity;

    private final String TAG = "DetailTabStickerAdapter";

    private LayoutInflater inflater;

    private OnStickerClickListener listener;

    /**
     * Sticker file names without icon.png and lock.png. It stays null if listing the folder fails,
     * and getCount then throws.
     */
    private ArrayList<String> stickerFiles;

    /**
     * Side of each thumbnail in pixels, set at the end of the constructor to screen width / 5.5,
     * e.g. 1080 / 5.5 = 196.
     */
    private int thumbnailSize = 0;

    /**
     * "sticker/" plus the category name; used both for listing and for building every sticker
     * path.
     */
    private String folderPath;

    public interface OnStickerClickListener {

        void onStickerSelected(String name);

        /**
         * lock is true only when the folder holds lock.png and the preference stored under
         * catePath is not true. catePath is the bare category name, without the "sticker/" prefix.
         */
        void onStickerLockChecked(boolean lock, String catePath);
    }

    /**
     * Items are identified only by position: getItem returns null and every id is 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return stickerFiles.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new row is inflated only when there is no view to recycle; its holder rides in the tag
        // so reuse skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_detail_sticker, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Clears the bitmap a recycled view still holds, so the previous sticker is not shown
        // while the new one loads.
        holder.iconDetailSticker.setImageBitmap(null);

        holder.iconDetailSticker.getLayoutParams().width = thumbnailSize;
        holder.iconDetailSticker.getLayoutParams().height = thumbnailSize;

        final String stickerPath = "file:///android_asset/" + folderPath + "/" + stickerFiles.get(position);

        // Path relative to the assets root, e.g. sticker/cats/a.png; this, not the URI, is what
        // the listener receives.
        final String clickPath = folderPath + "/" + stickerFiles.get(position);

        AndroidUtils.loadImageWithCallback(activity, holder.iconDetailSticker, stickerPath, new BitmapLoadListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                // Fades the thumbnail in once the loader reports the bitmap is ready.
                Animation bottomUp = AnimationUtils.loadAnimation(activity, R.anim.fade_in_lib_sticker);
                holder.iconDetailSticker.startAnimation(bottomUp);
            }
        });

        // The listener field is read at touch time, so a listener set later with setListener also
        // serves rows already on screen.
        AdsManager.getInstance().setTouchListener(holder.iconDetailSticker, new TouchListener() {
            @Override
            public void onTouch(View v, MotionEvent event) {
                if (listener != null) {
                    listener.onStickerSelected(clickPath);
                }
            }
        });

        return convertView;
    }

    public DetailTabStickerAdapter(PhotoEditorActivity activity, String cateNameFolder, OnStickerClickListener listener) {
        this.activity = activity;
        this.folderPath = "sticker/"+cateNameFolder;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);

        Logger.e(TAG, "pathFolderCategorySticker = " + this.folderPath);
        try {
            String[] files = activity.getAssets().list(folderPath);
            stickerFiles = new ArrayList<>(Arrays.asList(files));

            // The category icon lives in the same folder but is not a sticker.
            stickerFiles.remove("icon.png");

            // A stored true under the category name makes a locked category be reported as
            // unlocked.
            boolean isSaveLocked = PrefUtil.getBoolean(cateNameFolder, false);

            // The lock marker is removed from the list in either lock case, so it never appears as
            // a sticker.
            if (stickerFiles.contains("lock.png")) {
                stickerFiles.remove("lock.png");

                if (listener != null && !isSaveLocked) {
                    listener.onStickerLockChecked(true, cateNameFolder);
                } else if (listener != null) {
                    listener.onStickerLockChecked(false, cateNameFolder);
                }

            } else {
                if (listener != null) {
                    listener.onStickerLockChecked(false, cateNameFolder);
                }
            }


        } catch (IOException e) {
            // On a listing failure stickerFiles stays null, but the thumbnail size below is still
            // set.
            e.printStackTrace();
            Logger.e(TAG, "initData IOException = " + e.toString());
        }

        thumbnailSize = (int) (ScreenSize.screenWidth / 5.5f);


    }

    public void setListener(OnStickerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are filled by the ButterKnife binding class when the holder is created.
     */
    static class ViewHolder {

        @BindView(R.id.iconDetailSticker)
        ImageView iconDetailSticker;

        @BindView(R.id.layoutMainItemDetailSticker)
        FrameLayout layoutMainItemDetailSticker;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
