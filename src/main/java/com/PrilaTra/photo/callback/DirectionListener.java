package com.PrilaTra.photo.callback;

/**
 * The sticker tab's done and delete actions, and two moves that no view reports.
 */
public interface DirectionListener {
    void onStickerDone();

    void onStickerDelete();

    /**
     * These stay in the interface, so every implementer must still provide them.
     */
    void onMoveUp();

    void onMoveDown();
}
