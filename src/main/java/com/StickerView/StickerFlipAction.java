package com.StickerView;

import android.view.MotionEvent;

/**
 * Icon event: releasing the icon mirrors the selected sticker left to right.
 */
public class StickerFlipAction implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
