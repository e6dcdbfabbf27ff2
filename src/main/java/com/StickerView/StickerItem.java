package com.StickerView;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * One sticker on a StickerView: its picture and the matrix that places, scales, rotates and
 * mirrors it in the view.
 */
public abstract class StickerItem {

    final Matrix matrix = new Matrix();
    /** Mirrored left to right inside its box; the box (and so the icons) stays put. */
    boolean flipped;
    private final float[] points = new float[8];

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /**
     * Corners in view coordinates: top-left, top-right, bottom-left, bottom-right (x, y each).
     */
    float[] getMappedCorners() {
        points[0] = 0;
        points[1] = 0;
        points[2] = getWidth();
        points[3] = 0;
        points[4] = 0;
        points[5] = getHeight();
        points[6] = getWidth();
        points[7] = getHeight();
        matrix.mapPoints(points);
        return points;
    }

    PointF getMappedCenter() {
        float[] c = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(c);
        return new PointF(c[0], c[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
