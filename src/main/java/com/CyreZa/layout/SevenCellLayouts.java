/*
 * Computes seven rectangular cells covering a canvas of totalWidth by totalHeight for one of
 * twelve preset arrangements, chosen by the mode passed to buildCells. Each branch first derives a
 * base cell size from the canvas. For each cell it then sets the inherited scratch fields index,
 * itemX, itemY, itemWidth and itemHeight and wraps them in a new ShapePath appended to items.
 * Cells are added in index order 0 to 6, so a cell's list position equals its index. The returned
 * list is the object's own items field, and the next buildCells call on the same object clears and
 * refills it.
 */
package com.CyreZa.layout;

import com.CyreZa.model.ShapePath;

import java.util.ArrayList;

/**
 * The canvas size is fixed at construction and only the mode varies between calls. After a call
 * returns, the scratch fields still hold the values of the last cell built.
 */
public class SevenCellLayouts extends LayoutBase {

    /**
     * The size is passed straight to LayoutBase with no check, so a zero width or height simply
     * yields cells of zero width or height.
     */
    public SevenCellLayouts(float totalWidth, float totalHeight) {
        super(totalWidth, totalHeight);
    }

    // Each preset mode (1-12) places seven cells; any other mode yields null.
    @Override
    public ArrayList<ShapePath> buildCells(int mode) {
        // Clearing first keeps a call from adding cells after the previous mode's cells. Because
        // the same list is returned every time, a caller that kept an earlier result sees it
        // emptied here. On an unknown mode the list stays empty while null is returned.
        items.clear();

        // A left column of three equal stacked cells, then a two by two block of half-height cells
        // filling the right two thirds. For a 900 by 600 canvas, cellWidth is 300 and cellHeight
        // 200, so cells 0 to 2 sit at y 0, 200 and 400 and cells 3 to 6 are each 300 by 300.
        if (mode == 1) {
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
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            // Subtracting from totalHeight pins the third cell to the bottom edge. With a height
            // of 600 it starts at 400, the same as two cellHeights.
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            // Cells 3 to 6 use half the canvas height instead of cellHeight, so the right block
            // has two rows while the left column has three.
            index = 3;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            // totalWidth - cellWidth places this column flush with the right edge; for a width of
            // 900 that is x 600.
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Horizontal mirror of mode 1: the three stacked cells go in the right column and the
        // half-height block fills the left two thirds. Index order inside the block differs from
        // mode 1: cell 3 is middle top, 4 left top, 5 middle bottom and 6 left bottom.
        if (mode == 2) {
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = totalWidth - cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = 0;
            itemY = totalHeight / 2;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Three rows of cellHeight each: a top row of three equal cells, then two rows each split
        // into two halves of the width. For 900 by 600, cells 0 to 2 are 300 by 200 at x 0, 300
        // and 600. Cells 3 to 6 are 450 by 200 at y 200 and 400.
        if (mode == 3) {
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
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            // From here the width switches to half the canvas, so the middle and bottom rows hold
            // two cells whose edges do not line up with the top row's thirds.
            index = 3;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = totalWidth / 2;
            itemY = cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth / 2;
            itemY = totalHeight - cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Vertical mirror of mode 3: the row of three equal cells is at the bottom and the two
        // half-width rows are above it. Indexing starts at the bottom, so cells 0 to 2 are the
        // bottom row, 3 and 4 the middle row, and 5 and 6 the top row.
        if (mode == 4) {
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = totalWidth / 2;
            itemY = cellHeight;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = 0;
            itemY = 0;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth / 2;
            itemY = 0;
            itemWidth = totalWidth / 2;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Rows of three, one and three cells: a full-width band of cellHeight sits between two
        // rows of three equal cells. For 900 by 600, cell 3 is 900 by 200 at y 200, and cells 4 to
        // 6 start at y 400.
        if (mode == 5) {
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
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            // Cell 3 spans the whole width, so only seven cells fill this three-row grid.
            index = 3;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = totalWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Two full rows of three equal cells on top, indexed left to right and then downward, with
        // one full-width band along the bottom as cell 6.
        if (mode == 6) {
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
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            // The middle row repeats the top row's x positions one cellHeight lower, so cells 3 to
            // 5 sit directly under cells 0 to 2.
            index = 3;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = totalWidth - cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            // Cell 6 is the only full-width cell. itemY = totalHeight - cellHeight keeps it on the
            // bottom edge, at y 400 for a height of 600.
            index = 6;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = totalWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Uses a quarter-width, half-height base instead of thirds. Cell 0 is a full-height column
        // at the left, and cells 1 to 3 and 4 to 6 are the top and bottom rows of the remaining
        // three quarters. For 800 by 600, cellWidth is 200 and cellHeight 300, so cell 0 is 200 by
        // 600 and cells 1 to 3 start at x 200, 400 and 600.
        if (mode == 7) {
            cellWidth = totalWidth / 4;
            cellHeight = totalHeight / 2;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            // Cell 0 takes the full canvas height rather than cellHeight, which is why the left
            // quarter holds a single cell.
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
            // Columns are placed by multiplying cellWidth rather than subtracting from totalWidth,
            // so the cell at 3 * cellWidth reaches the right edge because four quarters make up
            // the width.
            itemX = cellWidth * 2;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth * 3;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth * 2;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = cellWidth * 3;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Three columns: the left and right columns are each stacked into three equal cells, with
        // a full-height middle column between them as cell 3. Cells 0 to 2 run down the left and
        // cells 4 to 6 run down the right.
        if (mode == 8) {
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
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 2;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            // Cell 3 uses totalHeight rather than cellHeight, making it three times as tall as its
            // neighbours; for a height of 600 it is 600 tall against 200.
            itemHeight = totalHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = totalWidth - cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // A full-width band of cellHeight across the top as cell 0, with a three by two grid of
        // equal cells below it. Index order fills the grid's left column first (cells 1 and 2),
        // then the rest row by row: 3 and 4 in the middle row, 5 and 6 in the bottom row.
        if (mode == 9) {
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = totalWidth;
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
            itemY = totalHeight - cellHeight;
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
            itemX = totalWidth - cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // A full-height column on the right as cell 0 and a grid of two columns by three rows of
        // equal cells to its left, indexed row by row. For 900 by 600, cell 0 is 300 by 600 at x
        // 600, and cells 1 to 6 are 300 by 200, with cell 4 at (300, 200).
        if (mode == 10) {
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;

            index = 0;
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 1;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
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
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = 0;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Horizontal mirror of mode 10: the full-height column is cell 0 on the left, and the two
        // by three grid fills the right two thirds, again indexed row by row from cell 1 at
        // (cellWidth, 0).
        if (mode == 11) {
            cellWidth = totalWidth / 3;
            cellHeight = totalHeight / 3;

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
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            // The grid's second row starts here. Cells 3 and 4 sit one cellHeight below cells 1
            // and 2 at the same x positions.
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = totalWidth - cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Quarter-width, half-height base as in mode 7, but the full-height column is on the right
        // as cell 3, added between the top row (cells 0 to 2) and the bottom row (cells 4 to 6).
        // For 800 by 600, the top row starts at x 0, 200 and 400, and cell 3 is 200 by 600 at x
        // 600.
        if (mode == 12) {
            cellWidth = totalWidth / 4;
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
            // Because cellWidth is a quarter of the width, totalWidth / 2 equals two cellWidths,
            // so this is the third column.
            itemX = totalWidth / 2;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 3;
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 4;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 5;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            index = 6;
            itemX = totalWidth / 2;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);

            return items;
        }

        // Reached for any mode outside 1 to 12, including zero and negative values. Since items is
        // already cleared, callers must check for null rather than expect an empty list.
        return null;
    }
}
