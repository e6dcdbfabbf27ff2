/*
 * Sets the opacity of the edited text from a seek bar in the text editor. The constructor binds
 * views from the activity's layout and registers itself as the seek bar listener. Each progress
 * change sets the EditText alpha and shows the value as a number. Hiding the panel through
 * setRootVisibility notifies the activity through RefreshListener.
 */
package com.PrilaTra.photo.AllTab;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.TextEditorActivity;
import com.PrilaTra.photo.callback.RefreshListener;
import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabOpacity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.seekBarOpacityTextEditor)
    SeekBar seekBarOpacityTextEditor;

    @BindView(R.id.txtPercentOpacityTextEditor)
    TextView txtPercentOpacityTextEditor;

    @BindView(R.id.rootTabOpacity)
    LinearLayout rootTabOpacity;

    private TextEditorActivity activity;
    private EditText editText;
    private RefreshListener opacityListener;

    public TabOpacity(TextEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        setOpacityListener(activity);
        // Views are looked up in the activity's content, so this tab's views must be part of that
        // activity's layout.
        ButterKnife.bind(this, activity);
        seekBarOpacityTextEditor.setOnSeekBarChangeListener(this);
    }

    public void setRootVisibility(int visibility) {
        if (rootTabOpacity.getVisibility() == visibility)
            return;

        rootTabOpacity.setVisibility(visibility);
        // Only a change to GONE triggers onRefresh; a change to VISIBLE or INVISIBLE does not.
        if (opacityListener != null) {
            if (visibility == View.GONE) {
                opacityListener.onRefresh();
            }
        }
    }

    public RefreshListener getOpacityListener() {
        return opacityListener;
    }

    public void setOpacityListener(RefreshListener listener) {
        this.opacityListener = listener;
    }

    /**
     * Unlike the other tabs, this returns false when it hid the panel and true when the panel was
     * already hidden.
     */
    public boolean closeIfShown() {
        if (rootTabOpacity.getVisibility() == View.VISIBLE) {
            setRootVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percentage: 45 gives an alpha of 0.45 and the label "45".
        editText.setAlpha(progress / 100f);
        txtPercentOpacityTextEditor.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
