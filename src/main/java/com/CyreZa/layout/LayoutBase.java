/*
 * Holds a canvas size, the list of cell rectangles and scratch fields that subclasses overwrite
 * while placing each cell; subclasses fill items through buildCells.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;

public class LayoutBase {

    public ArrayList<ShapePath> items;
    public ShapePath currentItem;

    public float totalWidth = 0;
    public float totalHeight = 0;
    public float cellWidth = 0;
    public float cellHeight = 0;
    public float itemX = 0;
    public float itemY = 0;
    public float itemWidth = 0;
    public float itemHeight = 0;
    public int index = 0;


    public LayoutBase(float width, float height) {
        items = new ArrayList<>();

        this.totalWidth = width;
        this.totalHeight = height;

    }

    // Each cell-count family overrides this with its own layouts.
    public ArrayList<ShapePath> buildCells(int type) {
        // A plain LayoutBase builds no cells, so callers get null rather than an empty list.
        return null;
    }

}
