/*
 * Wires the editor's main tool bar: one click listener for all ten buttons, per-mode visibility,
 * and at most one marked button. Tab buttons go through hideAllTabs and clearSelection before a
 * tab opens, so at most one tab is open and one button marked. Text, save and change photo act at
 * once and leave the mark alone. selectedButton is the only state, and it is compared by view
 * identity.
 */
package com.PrilaTra.photo.AllTab;

import android.view.View;
import android.widget.TextView;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AndroidUtils;

/**
 * The editor's main tool bar. It shows only the buttons of the editor's AppKind: frame in frame
 * mode; layout, border, background and colour in collage mode; change photo in photo mode;
 * filter, sticker, text and save in every mode. A tab button opens its tab (closing the others)
 * and is marked; pressing it again closes it.
 */
public class ToolsMasterBottom implements View.OnClickListener {

    /**
     * Every id here must be a TextView, because resetToolColors and onClick cast the buttons to
     * set their text colour.
     */
    private static final int[] BUTTON_IDS = {R.id.btnFrameMaster, R.id.btnLayoutMaster, R.id.btnBorderMaster,
            R.id.btnBackgroundMaster, R.id.btnColorMaster, R.id.btnChangePhotoMaster, R.id.btnFilterMaster,
            R.id.btnStickerMaster, R.id.btnTextMaster, R.id.btnSaveMaster};

    private PhotoEditorActivity activity;
    private View layoutToolsMasterBottom;
    private View selectedButton;
    private int colorNormal;
    private int colorSelected;

    public ToolsMasterBottom(PhotoEditorActivity activity) {
        this.activity = activity;
        layoutToolsMasterBottom = activity.findViewById(R.id.layoutToolsMasterBottom);
        // Both colours are resolved once and reused for every recolouring.
        colorNormal = AndroidUtils.getColorCompat(activity, R.color.colorToolNormal);
        colorSelected = AndroidUtils.getColorCompat(activity, R.color.colorToolSelected);

        AppKind kind = activity.getAppKind();
        // Listeners are set on all buttons, the hidden ones too; a GONE button cannot be clicked,
        // so those never fire.
        for (int id : BUTTON_IDS) {
            activity.findViewById(id).setOnClickListener(this);
        }
        // Filter, sticker, text and save are not listed, so they keep their layout visibility in
        // every mode.
        showIf(R.id.btnFrameMaster, kind == AppKind.PHOTO_FRAME);
        showIf(R.id.btnLayoutMaster, kind == AppKind.PHOTO_COLLAGE);
        showIf(R.id.btnBorderMaster, kind == AppKind.PHOTO_COLLAGE);
        showIf(R.id.btnBackgroundMaster, kind == AppKind.PHOTO_COLLAGE);
        showIf(R.id.btnColorMaster, kind == AppKind.PHOTO_COLLAGE);
        showIf(R.id.btnChangePhotoMaster, kind == AppKind.PHOTO_EDITOR);
    }

    private void showIf(int id, boolean show) {
        activity.findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public int getLayoutHeight() {
        // Returns the declared LayoutParams height, not a measured one; it can be MATCH_PARENT
        // (-1) or WRAP_CONTENT (-2) if the layout sets those.
        return layoutToolsMasterBottom.getLayoutParams().height;
    }

    /** Unmarks the marked tab button (its tab has been closed). */
    public void clearSelection() {
        // The mark is cleared before the colours are reset, so the next press is not taken for a
        // second press.
        selectedButton = null;
        resetToolColors();
    }

    public void resetToolColors() {
        for (int id : BUTTON_IDS) {
            ((TextView) activity.findViewById(id)).setTextColor(colorNormal);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These three buttons act at once and do not touch the open tab or the mark.
        if (id == R.id.btnTextMaster) {
            activity.openTextEditor();
        } else if (id == R.id.btnSaveMaster) {
            activity.onSaveClick();
        } else if (id == R.id.btnChangePhotoMaster) {
            activity.onChangePhoto();
        } else {
            // Read before clearSelection, which nulls selectedButton.
            boolean wasSelected = v == selectedButton;
            activity.hideAllTabs();
            clearSelection();
            // Second press on the marked button: tapping Filter opens its tab, and tapping Filter
            // again leaves every tab hidden and nothing marked.
            if (wasSelected) {
                return;
            }
            // The new mark is recorded before its tab is opened.
            selectedButton = v;
            ((TextView) v).setTextColor(colorSelected);
            if (id == R.id.btnFrameMaster) {
                activity.showFrameTab();
            } else if (id == R.id.btnLayoutMaster) {
                activity.showLayoutTab();
            } else if (id == R.id.btnBorderMaster) {
                activity.showBorderTab();
            } else if (id == R.id.btnBackgroundMaster) {
                activity.showBackgroundTab();
            } else if (id == R.id.btnColorMaster) {
                activity.showColorTab();
            } else if (id == R.id.btnFilterMaster) {
                activity.showFilterTab();
            } else if (id == R.id.btnStickerMaster) {
                activity.showStickerTab();
            }
        }
    }
}
