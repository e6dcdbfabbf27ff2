package com.CyreZa.model;

import com.CyreZa.shape.ShapeMask;

/**
 * One collage cell: its position (left, top) and its size, which getRight and getBottom return.
 * The pivot and scale factors are the edge-padding factors ManagerCollage stores per cell
 * (pivotX top, pivotY left, scaleX right, scaleY bottom). A cell that is not visible gets no
 * per-edge padding.
 */
public class ShapePath {

    private final int index;
    private final float left, top, width, height;
    private ShapeMask mode = ShapeMask.NONE;
    private boolean visible = true;
    private float pivotX, pivotY, scaleX, scaleY;

    public ShapePath(int index, float x, float y, float w, float h) {
        this.index = index;
        this.left = x;
        this.top = y;
        this.width = w;
        this.height = h;
    }

    public int getIndex() {
        return index;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return width;
    }

    public float getBottom() {
        return height;
    }

    public ShapeMask getMode() {
        return mode;
    }

    public void setMode(ShapeMask mode) {
        this.mode = mode;
    }

    public void setPath(ShapeMask mode) {
        this.mode = mode;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
