/*
 * Wraps a Drawable as a StickerItem. Its size is the drawable's intrinsic size, and draw paints it
 * through the inherited matrix, mirrored first when the flipped flag is set.
 */
package com.StickerView;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker made from a drawable (a picture sticker or a text sticker rendered to a bitmap).
 */
public class StickerDrawable extends StickerItem {

    private final Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        // The field must be assigned first, since getWidth and getHeight read it; the bounds are
        // fixed to the intrinsic size the drawable has at this point.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    /**
     * Alpha runs from 0 to 255; returning this lets a caller chain the call after new.
     */
    public StickerDrawable setAlphaValue(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // The matrix is added to the canvas's current one; save and restore keep it, and the flip,
        // off the drawing that follows.
        canvas.concat(matrix);
        if (flipped) {
            // Mirrors around the box's centre line: with width 200, a point at x 50 is drawn at x
            // 150.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawable.draw(canvas);
        canvas.restore();
    }
}
