/*
 * Holds one collage cell: bounds fixed at construction, plus a mask mode, a visibility flag and
 * four per-edge factors that stay changeable. Until set, the mode is ShapeMask.NONE, the cell is
 * visible and every factor is 0.
 */
package com.CyreZa.model;

import com.CyreZa.shape.ShapeMask;

/**
 * One collage cell: its position (left, top) and its size (width, height), and the edge-padding
 * factor ManagerCollage stores per edge. A cell that is not visible gets no per-edge padding.
 */
public class ShapePath {

    private final int index;
    /**
     * Final, so a cell never moves or resizes; the constructor takes them in x, y, w, h order.
     */
    private final float left, top, width, height;
    private ShapeMask mode = ShapeMask.NONE;
    private boolean visible = true;
    /**
     * Each factor keeps its default of 0 until its own setter runs; nothing in this class links
     * them to visible.
     */
    private float topFactor, leftFactor, rightFactor, bottomFactor;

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

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public ShapeMask getMode() {
        return mode;
    }

    public void setMode(ShapeMask mode) {
        this.mode = mode;
    }

    /**
     * Writes the same field as setMode, so either call leaves the cell in the same state.
     */
    public void setPath(ShapeMask mode) {
        this.mode = mode;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getTopFactor() {
        return topFactor;
    }

    public void setTopFactor(float topFactor) {
        this.topFactor = topFactor;
    }

    public float getLeftFactor() {
        return leftFactor;
    }

    public void setLeftFactor(float leftFactor) {
        this.leftFactor = leftFactor;
    }

    public float getRightFactor() {
        return rightFactor;
    }

    public void setRightFactor(float rightFactor) {
        this.rightFactor = rightFactor;
    }

    public float getBottomFactor() {
        return bottomFactor;
    }

    public void setBottomFactor(float bottomFactor) {
        this.bottomFactor = bottomFactor;
    }
}
