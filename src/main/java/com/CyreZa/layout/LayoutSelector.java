/*
 * Returns the cell rectangles for a collage by cell count. The single cell is built here to cover
 * the whole canvas. Two to nine cells come from a new family object of the same canvas size, and
 * its buildCells result is returned as is.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;

public class LayoutSelector extends LayoutBase {


    public LayoutSelector(float width, float height) {
        super(width, height);
    }


    /**
     * The one cell has index 0 and fills the canvas, for example 900 by 600 at (0, 0). The list
     * returned is this selector's own items, which any later build call here clears.
     */
    public ArrayList<ShapePath> buildSingle() {
        items.clear();

        itemX = 0;
        itemY = 0;
        itemWidth = totalWidth;
        itemHeight = totalHeight;
        currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
        items.add(currentItem);

        return items;
    }


    // Each layout family returns the cells built by its own layout class.
    public ArrayList<ShapePath> buildTwoCells(int type) {
        // Clearing only empties this selector's own list, the one buildSingle returned, so a
        // caller still holding it sees it emptied. The type value goes to the family unchanged, so
        // its meaning comes from that family.
        items.clear();

        return new TwoCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildThreeCells(int type) {
        items.clear();

        return new ThreeCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildFourCells(int type) {
        items.clear();

        return new FourCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildFiveCells(int type) {
        items.clear();

        return new FiveCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildSixCells(int type) {
        items.clear();

        return new SixCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildSevenCells(int type) {
        items.clear();

        return new SevenCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildEightCells(int type) {
        items.clear();

        return new EightCellLayouts(totalWidth, totalHeight).buildCells(type);
    }


    public ArrayList<ShapePath> buildNineCells(int type) {
        items.clear();

        return new NineCellLayouts(totalWidth, totalHeight).buildCells(type);
    }

}
