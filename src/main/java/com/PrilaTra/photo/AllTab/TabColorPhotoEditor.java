/*
 * Runs the colour tab of the photo editor. It binds the tab's views from the activity, fills a
 * palette of preset colours and opens a colour picker dialog from a button. Both the palette and
 * the picker feed the chosen colour into selectedColor and into activity.applyBackgroundColor.
 * Hiding the tab notifies the registered RefreshListener, and cancelLoading stops the palette's
 * loading.
 */
package com.PrilaTra.photo.AllTab;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.Adapter.PhotoColorPalette;
import com.PrilaTra.photo.callback.RefreshListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ColorPicker.ColorPickerDialog;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;

public class TabColorPhotoEditor implements PhotoColorPalette.OnColorSelectedListener, TouchListener {

    @BindView(R.id.containerListColor)
    LinearLayout containerListColor;
    @BindView(R.id.btnChooseColorTextEditor)
    ImageView btnChooseColorTextEditor;
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;

    /**
     * Last colour chosen from either source. It seeds the picker the first time it opens, so it
     * stays white until something is picked.
     */
    private int selectedColor = Color.WHITE;
    private RefreshListener tabListener;
    private ColorPickerDialog colorPicker;
    private PhotoColorPalette colorAdapter;
    private PhotoEditorActivity activity;

    public TabColorPhotoEditor(PhotoEditorActivity activity) {
        this.activity = activity;

        // Views must be bound before the background and listeners below use them; binding with the
        // activity looks them up in its window.
        ButterKnife.bind(this, activity);
        int color = AndroidUtils.getColorCompat(activity, R.color.colorBackgroundTab);
        rootTabColor.setBackgroundColor(color);

        // This object receives the button's touches, so onTouch opens the picker.
        AdsManager.getInstance().setTouchListener(btnChooseColorTextEditor, this);

        colorAdapter = new PhotoColorPalette(activity, containerListColor);
        colorAdapter.setListener(this);
    }

    public void setTabVisibility(int visibility) {
        // Only a real change acts, so repeated calls with the same value never fire onRefresh
        // twice.
        if (rootTabColor.getVisibility() != visibility) {
            rootTabColor.setVisibility(visibility);

            // onRefresh fires only when the tab goes to GONE, not when it goes to INVISIBLE.
            if (getTabListener() != null && visibility == View.GONE)
                getTabListener().onRefresh();
        }
    }

    public RefreshListener getTabListener() {
        return tabListener;
    }

    public void setTabListener(RefreshListener tabListener) {
        this.tabListener = tabListener;
    }

    public void showColorPicker(Context context, int currentColor) {
        // The dialog is built once and later calls reuse it, so currentColor only matters on the
        // first call.
        if (colorPicker == null) {
            selectedColor = currentColor;

            colorPicker = new ColorPickerDialog(context, selectedColor);
            colorPicker.setAlphaSliderVisible(true);
            colorPicker.setOnColorChangedListener(new ColorPickerDialog.ColorChangeListener() {

                @Override
                public void onColorSelected(int color) {
                    selectedColor = color;

                    activity.applyBackgroundColor(color);
                }
            });
        }

        colorPicker.show();
    }

    @Override
    public void onTouch(View v, MotionEvent event) {

        showColorPicker(activity, selectedColor);
    }

    @Override
    public void onColorSelected(int color) {
        this.selectedColor = color;
        activity.applyBackgroundColor(color);
    }

    /**
     * Returns true only when the tab was visible and has just been hidden.
     */
    public boolean hideIfShowing() {
        if (rootTabColor.getVisibility() == View.VISIBLE) {
            setTabVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    public void cancelLoading() {
        if (colorAdapter != null)
            colorAdapter.cancelLoading();
    }
}
