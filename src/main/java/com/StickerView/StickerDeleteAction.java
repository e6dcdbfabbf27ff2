/*
 * Icon event that removes the StickerView's current sticker when the finger lifts; press and drag
 * do nothing, so nothing changes until release.
 */
package com.StickerView;

import android.view.MotionEvent;

/**
 * Icon event: releasing the icon removes the selected sticker.
 */
public class StickerDeleteAction implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeSticker(stickerView.getCurrentSticker());
    }
}
