/*
 * Runs the text editor's colour tab: palette taps and the picker dialog both end in
 * editText.setTextColor. The constructor binds the annotated views from the activity's layout with
 * ButterKnife, then builds a TextColorPalette over containerListColor and listens to it. The
 * picker dialog is created on the first touch and reused after that. Hiding the tab tells the
 * activity through RefreshListener.
 */
package com.PrilaTra.photo.AllTab;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.TextEditorActivity;
import com.PrilaTra.photo.Adapter.TextColorPalette;
import com.PrilaTra.photo.callback.RefreshListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ColorPicker.ColorPickerDialog;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AdsManager;

/**
 * Color tab of the text editor: a palette row plus a button that opens a full color picker, both
 * setting the color of the edited text.
 */
public class TabColor implements TextColorPalette.OnColorSelectedListener, TouchListener {

    @BindView(R.id.containerListColor)
    LinearLayout containerListColor;
    @BindView(R.id.btnChooseColorTextEditor)
    ImageView btnChooseColorTextEditor;
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;

    private RefreshListener tabListener;
    private ColorPickerDialog colorPicker;
    private TextColorPalette colorAdapter;
    private TextEditorActivity activity;
    private EditText editText;

    public TabColor(TextEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        // The activity is also the RefreshListener that is told when the tab is hidden.
        tabListener = activity;

        // Must run before the next lines: the @BindView fields stay null until bind fills them.
        ButterKnife.bind(this, activity);
        AdsManager.getInstance().setTouchListener(btnChooseColorTextEditor, this);

        colorAdapter = new TextColorPalette(activity, containerListColor);
        colorAdapter.setListener(this);
    }

    public void setRootVisibility(int visibility) {
        // Acts only on a real change, and onRefresh fires only on a change to GONE; GONE to GONE
        // does nothing.
        if (rootTabColor.getVisibility() != visibility) {
            rootTabColor.setVisibility(visibility);

            if (tabListener != null && visibility == View.GONE)
                tabListener.onRefresh();
        }
    }

    @Override
    public void onTouch(View v, MotionEvent event) {
        // The dialog's starting colour is the text colour at the first touch; later touches show
        // the same dialog again.
        if (colorPicker == null) {
            colorPicker = new ColorPickerDialog(activity, editText.getCurrentTextColor());
            // With the alpha slider on, a picked colour can carry transparency into the text.
            colorPicker.setAlphaSliderVisible(true);
            colorPicker.setOnColorChangedListener(new ColorPickerDialog.ColorChangeListener() {
                @Override
                public void onColorSelected(int color) {
                    editText.setTextColor(color);
                }
            });
        }
        colorPicker.show();
    }

    @Override
    public void onColorSelected(int color) {
        editText.setTextColor(color);
    }

    /**
     * The return is the reverse of the other panels' hideIfVisible: false when the tab was visible
     * and is now hidden, true when it was not visible.
     */
    public boolean hideIfVisible() {
        if (rootTabColor.getVisibility() == View.VISIBLE) {
            setRootVisibility(View.GONE);
            return false;
        }
        return true;
    }

    public void cancelLoading() {
        colorAdapter.cancelLoading();
    }
}
