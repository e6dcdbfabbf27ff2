/*
 * Passes the border panel's three seek bars to the PhotoEditorActivity. The constructor looks the
 * views up in mainView and registers this one object on all three bars; onProgressChanged tells
 * them apart by identity. Changes made in code arrive with fromUser false and are dropped, so
 * restoring saved values never echoes back to the activity.
 */
package com.PrilaTra.photo.AllTab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.callback.MainThreadTask;

/**
 * Collage border panel: three seek bars for the collage scale (onScaleChanged), the cell corner
 * (onCornerChanged) and the space between cells (onSpaceChanged). Only the user's moves are
 * reported.
 */
public class TabBorder implements SeekBar.OnSeekBarChangeListener {

    private PhotoEditorActivity activity;
    private View layoutBorder;
    private View layoutCornerBorder;
    private SeekBar seekBarScale;
    private SeekBar seekBarCorner;
    private SeekBar seekBarSpace;

    public TabBorder(PhotoEditorActivity activity, FrameLayout mainView) {
        this.activity = activity;
        layoutBorder = mainView.findViewById(R.id.layoutBorder);
        layoutCornerBorder = mainView.findViewById(R.id.layoutCornerBorder);
        seekBarScale = (SeekBar) mainView.findViewById(R.id.seekBarScaleBorder);
        seekBarCorner = (SeekBar) mainView.findViewById(R.id.seekBarCornerBorder);
        seekBarSpace = (SeekBar) mainView.findViewById(R.id.seekBarSpaceBorder);
        seekBarScale.setOnSeekBarChangeListener(this);
        seekBarCorner.setOnSeekBarChangeListener(this);
        seekBarSpace.setOnSeekBarChangeListener(this);
    }

    /** A one-photo collage has no corners to round. */
    public void hideCornerLayout() {
        // The hide is handed to AdsManager.execute as a MainThreadTask, not done directly as
        // setBorderVisibility does.
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                layoutCornerBorder.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Set the maxima with setMaxProgress first: SeekBar clamps progress to its current max, so a
     * corner of 150 set while the max is still 100 would stay at 100.
     */
    public void setProgressValues(int corner, int space, int scale) {
        seekBarCorner.setProgress(corner);
        seekBarSpace.setProgress(space);
        seekBarScale.setProgress(scale);
    }

    public void setMaxProgress(int maxCorner, int maxSpace, int maxScale) {
        seekBarCorner.setMax(maxCorner);
        seekBarSpace.setMax(maxSpace);
        seekBarScale.setMax(maxScale);
    }

    /** True when the panel was visible and is now hidden. */
    public boolean hideIfVisible() {
        if (layoutBorder.getVisibility() == View.VISIBLE) {
            setBorderVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void setBorderVisibility(int visibility) {
        layoutBorder.setVisibility(visibility);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Drops the calls that setProgressValues causes, so only the user's drags reach the
        // activity.
        if (!fromUser) {
            return;
        }
        // Any bar that is neither scale nor corner is reported as space.
        if (seekBar == seekBarScale) {
            activity.onScaleChanged(progress);
        } else if (seekBar == seekBarCorner) {
            activity.onCornerChanged(progress);
        } else {
            activity.onSpaceChanged(progress);
        }
    }

    /**
     * Only the progress changes matter, so the start and stop of a drag are ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
