/*
 * Pairs a handle drawable with its corner position and an optional StickerIconEvent; draw centres
 * the drawable on the point it is given.
 */
package com.StickerView;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn on a corner of the selected sticker. Positions: 0 top-left, 1 top-right,
 * 2 bottom-left, 3 bottom-right.
 */
public class StickerIcon {

    private final Drawable drawable;
    private final int position;
    /**
     * Stays null until setIconEvent is called.
     */
    private StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getPosition() {
        return position;
    }

    /**
     * The intrinsic width, not the drawn size, which draw takes from the radius.
     */
    public int getIconWidth() {
        return drawable.getIntrinsicWidth();
    }

    void draw(Canvas canvas, float x, float y, float radius) {
        // A square of side 2 * radius centred on (x, y): x 100, y 50, radius 20 gives bounds 80,
        // 30, 120, 70. The int casts drop any fraction.
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }
}
