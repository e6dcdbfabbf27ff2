/*
 * Splits a rectangle of the given size into five rectangular cells, picked from fifteen fixed
 * arrangements chosen by a type number from 1 to 15. The single method clears the inherited items
 * list, sets the inherited cellWidth and cellHeight for the chosen grid, and then builds each cell
 * by writing the shared index, itemX, itemY, itemWidth and itemHeight fields and passing them to a
 * new ShapePath. Types 1 to 12 split the area into five side-by-side cells. Types 13 to 15 build a
 * 2x2 grid plus a centred fifth cell on top of it. The result is the inherited list itself, so
 * each call overwrites the previous result.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.ShapeMask;

/**
 * Keeps no state of its own; every value written in buildCells goes into fields inherited from
 * LayoutBase, so those fields hold the last cell's values after a call.
 */
public class FiveCellLayouts extends LayoutBase {


    /**
     * Hands the overall width and height to LayoutBase; buildCells reads the overall size only
     * through the inherited totalWidth and totalHeight.
     */
    public FiveCellLayouts(float width, float height) {
        super(width, height);
    }


    // Builds the five cells of the given template type; null for an unknown type.
    public ArrayList<ShapePath> buildCells(int type) {
        // Clearing first means any list from an earlier call, which is this same object, is
        // emptied and refilled. An unknown type still clears it before returning null.
        items.clear();

        // Two columns and three rows. With a 600x900 area each cell is 300x300. Cells 0 to 3 fill
        // the top two rows in reading order, and cell 4 is a strip across the bottom row.
        if (type == 1) {

            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 3;
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 0;
            itemY = 2 * cellHeight;
            // The strip spans totalWidth rather than cellWidth, so it covers both columns: (0,
            // 600) to (600, 900) in the 600x900 example.
            itemWidth = totalWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
        } else if (type == 2) {

            // Uses a 3x3 grid, which gives 200x300 cells at 600x900. Cells 0 and 1 sit in the
            // top-left row, and cell 2 is a 400x600 block below them. The right column is split in
            // halves instead of thirds.
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            // Doubling both cell sizes makes this block cover four grid cells: (0, 300) with size
            // 400x600 at 600x900.
            itemWidth = 2 * cellWidth;
            itemHeight = 2 * cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = 2 * cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            // Halving totalHeight instead of using cellHeight splits the right column into two
            // 200x450 cells at y 0 and 450. These edges do not line up with the 300-pixel rows on
            // the left.
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 2 * cellWidth;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 3) {

            // A 400x600 block fills the top-left, with two 200x300 cells stacked to its right at y
            // 0 and 300. Below them, the bottom row is split into two 300x300 halves at x 0 and
            // 300.
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = 2 * cellWidth;
            itemHeight = 2 * cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = 2 * cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 2 * cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = 0;
            itemY = 2 * cellHeight;
            // The bottom pair uses totalWidth / 2 rather than the thirds grid, so its shared edge
            // falls at x 300 and not at 200 or 400.
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = totalWidth / 2;
            itemY = 2 * cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 4) {

            // Mirrors the column split of type 2. The left column holds two 200x450 halves, and a
            // 400x600 block sits at (200, 0). Two 200x300 cells fill the bottom right at x 200 and
            // 400.
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            // The left column is cut at half the height (450 at 900 tall) rather than at a grid
            // line, so cells 0 and 1 share an edge at y 450.
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = 0;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = 2 * cellWidth;
            itemHeight = 2 * cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = 2 * cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 2 * cellWidth;
            itemY = 2 * cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 5) {

            // Two 300x300 halves span the top row, and two 200x300 cells stack down the left at y
            // 300 and 600. A 400x600 block fills the bottom right from (200, 300).
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = totalWidth / 2;
            itemY = 0;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = 0;
            itemY = 2 * cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = 2 * cellWidth;
            itemHeight = 2 * cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 6) {

            // The left column is split in two 300x450 halves (cells 0 and 1). The right column is
            // split in thirds, giving three 300x300 cells at y 0, 300 and 600.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = 0;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = 2 * cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 7) {

            // Left-right mirror of type 6 that keeps the same index order. The halves now take the
            // right column, so cells 0 and 1 start at x = cellWidth, while cells 2 to 4 fill the
            // left column in thirds.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 0;
            itemY = 2 * cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 8) {

            // Two rows of equal height: 450 each at 600x900. The top row holds two 300-wide
            // halves, and the bottom row holds three 200-wide thirds computed from totalWidth / 3.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 2;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = totalWidth / 3;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = totalWidth / 3;
            itemY = cellHeight;
            itemWidth = totalWidth / 3;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            // Evaluated left to right as (totalWidth / 3) * 2, which is 400 at width 600. The last
            // third therefore ends at 600, apart from float rounding.
            itemX = totalWidth / 3 * 2;
            itemY = cellHeight;
            itemWidth = totalWidth / 3;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 9) {

            // Top-bottom mirror of type 8. The two halves come first in the list but sit in the
            // bottom row, and the three thirds, sized by the local w3 (200 at width 600), fill the
            // top row.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 2;
            float w3 = totalWidth / 3;
            index = 0;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = 0;
            itemWidth = w3;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = w3;
            itemY = 0;
            itemWidth = w3;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 2 * w3;
            itemY = 0;
            itemWidth = w3;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 10) {

            // cellHeight is a quarter of the height (225 at 900). Cell 0 is a full-height 300x900
            // column on the left, and cells 1 to 4 stack four 300x225 cells down the right column.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 4;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            // totalHeight / 2 equals 2 * cellHeight, and totalHeight - cellHeight equals 3 *
            // cellHeight. At 900 tall the four right-hand cells start at 0, 225, 450 and 675.
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 11) {

            // Left-right mirror of type 10. The four quarter-height cells come first and stack
            // down the left column, and cell 4 is the full-height right column.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 4;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 12) {

            // cellHeight is a third of the height. On the left, a 300x300 cell sits above a
            // 300x600 one, and on the right three 300x300 cells start at y 0, 300 and 600.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            // Twice cellHeight takes this cell from y = cellHeight to the bottom edge: 300 to 900
            // at height 900.
            itemHeight = 2 * cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            // totalHeight - cellHeight equals 2 * cellHeight here, so this is the bottom third of
            // the right column (y 600 at height 900).
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

        } else if (type == 13) {

            // Four equal quarters (300x450 at 600x900) cover the whole area in reading order. The
            // fifth cell is then placed over their centre and overlaps all four.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 2;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            // centered overlay cell over the 2x2 grid
            index = 4;
            // Four fifths of each side, computed as (total / 5) * 4: 480x720 for a 600x900 area.
            itemWidth = totalWidth / 5 * 4;
            itemHeight = totalHeight / 5 * 4;
            // Centring subtracts the cell size from the total and halves the gap. At 600x900 this
            // gives x = (600 - 480) / 2 = 60 and y = (900 - 720) / 2 = 90.
            itemX = (totalWidth - itemWidth) / 2;
            itemY = (totalHeight - itemHeight) / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            // This overlay is the only cell here with no per-edge padding (not visible); it is still
            // shown. It takes index 4, so list positions stay aligned with indices.
            currentItem.setVisible(false);
            // The mode is set after construction and before the cell is added, so the list holds
            // the cell already in its final state.
            currentItem.setMode(ShapeMask.HEART);
            items.add(currentItem);

        } else if (type == 14) {

            // Same 2x2 quarters as type 13. The centred fifth cell is half the size of the area,
            // which at 600x900 means 300x450 at (150, 225), so it covers an equal corner of each
            // quarter.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 2;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            // Because this cell is exactly one quarter's size, centring puts its corners at the
            // midpoints of the four quarters.
            itemWidth = totalWidth / 2;
            itemHeight = totalHeight / 2;
            itemX = (totalWidth - itemWidth) / 2;
            itemY = (totalHeight - itemHeight) / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            // This overlay is set to ShapeMask.RECT, and unlike type 13 there is no setVisible
            // call.
            currentItem.setMode(ShapeMask.RECT);
            items.add(currentItem);

        } else if (type == 15) {

            // Same 2x2 quarters again. The centred fifth cell takes three fifths of each side.
            cellWidth = totalWidth / 2;
            cellHeight = totalHeight / 2;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            // (totalWidth / 5) * 3 and (totalHeight / 5) * 3 give 360x540 at 600x900, which
            // centring places at (120, 180).
            itemWidth = totalWidth / 5 * 3;
            itemHeight = totalHeight / 5 * 3;
            itemX = (totalWidth - itemWidth) / 2;
            itemY = (totalHeight - itemHeight) / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            // The mode is ShapeMask.CIRCLE. For types 13 to 15 the overlay is always the last
            // element, at index 4, after the four grid cells.
            currentItem.setMode(ShapeMask.CIRCLE);
            items.add(currentItem);

        } else {
            // Returning before the final return means any type outside 1 to 15, including 0 and
            // negatives, yields null. The cleared items list is still left empty.
            return null;
        }

        // In every branch cells are added with index values 0 to 4 in order, so a cell's list
        // position equals its index. The returned reference is the inherited items field, so the
        // next call clears and refills the same list the caller holds.
        return items;
    }



}
