/*
 * Builds the background panel's two rows of square items and sends taps on them to the
 * PhotoEditorActivity. The constructor finds the panel, sizes items, wires the own-photo button,
 * then fills the pattern row from the number of assets in the background folder and the colour row
 * from AppPaths.colorPalette. Both rows go through addItem, so they share item size, margins and
 * touch wiring. hideIfVisible and setBackgroundVisibility only toggle the panel view.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.callback.TouchListener;

import java.io.IOException;
import java.util.Locale;

/**
 * Collage background panel: the patterns of assets/background (tiled by setBackgroundImage), the
 * palette colours (setBackgroundColorHex) and the user's own photo, blurred (requestCollagePhoto).
 */
public class TabBackground {

    private PhotoEditorActivity activity;
    private View layoutBackground;
    private int itemSize;

    public TabBackground(final PhotoEditorActivity activity) {
        this.activity = activity;
        layoutBackground = activity.findViewById(R.id.layoutBackground);
        // Item side in pixels, computed once from 40 dp so it follows screen density; addItem uses
        // it for both width and height.
        itemSize = (int) AndroidUtils.dpToPx(40, activity);

        // Like every item here, this button gets a TouchListener through AdsManager rather than a
        // click listener; it only asks the activity for a collage photo.
        AdsManager.getInstance().setTouchListener(activity.findViewById(R.id.btnOwnPhotoBackground), new TouchListener() {
            @Override
            public void onTouch(View v, MotionEvent event) {
                activity.requestCollagePhoto();
            }
        });
        // The casts need these two ids to be LinearLayouts in the activity's layout, or a
        // ClassCastException is thrown here.
        addPatterns((LinearLayout) activity.findViewById(R.id.listPatternBackground));
        addColors((LinearLayout) activity.findViewById(R.id.listColorBackground));
    }

    private void addPatterns(LinearLayout list) {
        int count = 0;
        try {
            // Folder entries are counted, not read by name, so pattern numbers 1..count come from
            // the count alone; on IOException count stays 0 and the row stays empty.
            count = activity.getAssets().list(AppPaths.backgroundFolderName).length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The numbering is 1-based and inclusive: a folder with 3 entries gives patterns 1, 2 and
        // 3.
        for (int i = 1; i <= count; i++) {
            // Locale.US keeps the digits ASCII, whatever the device locale, so the formatted path
            // matches the asset file name.
            final String path = String.format(Locale.US, AppPaths.backgroundImagePattern, i);
            ImageView item = new ImageView(activity);
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each pattern bitmap is loaded here, one by one, while the panel is built.
            item.setImageBitmap(AdsManager.getInstance().loadAssetBitmap(activity.getAssets(), path));
            addItem(list, item, new TouchListener() {
                @Override
                public void onTouch(View v, MotionEvent event) {
                    activity.setBackgroundImage(path, false);
                }
            });
        }
    }

    private void addColors(LinearLayout list) {
        // Palette entries are bare hex; the '#' is added here and again in the tap handler, so the
        // shown colour and the reported one come from the same string.
        for (final String hex : AppPaths.colorPalette) {
            View item = new View(activity);
            // Color.parseColor throws IllegalArgumentException unless the entry is 6 or 8 hex
            // digits.
            item.setBackgroundColor(Color.parseColor("#" + hex));
            addItem(list, item, new TouchListener() {
                @Override
                public void onTouch(View v, MotionEvent event) {
                    activity.setBackgroundColorHex("#" + hex);
                }
            });
        }
    }

    private void addItem(LinearLayout list, View item, TouchListener listener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
        // The margins are raw pixels, not dp, unlike the item size.
        params.setMargins(4, 4, 4, 4);
        list.addView(item, params);
        AdsManager.getInstance().setTouchListener(item, listener);
    }

    /** True when the panel was visible and is now hidden. */
    public boolean hideIfVisible() {
        // Only VISIBLE counts; a panel that is INVISIBLE or GONE is left as it is and false is
        // returned.
        if (layoutBackground.getVisibility() == View.VISIBLE) {
            setBackgroundVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void setBackgroundVisibility(int visibility) {
        layoutBackground.setVisibility(visibility);
    }
}
