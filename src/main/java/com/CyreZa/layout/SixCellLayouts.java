/*
 * Turns a template number into six positioned ShapePath cells inside the inherited totalWidth by
 * totalHeight area. buildCells first sets cellWidth and cellHeight by dividing the area into a
 * fixed count of columns and rows (2, 3 or 4 for the rectangle templates, 12 or 4 for the masked
 * ones). For each slot it then writes coordinates into the shared item fields, builds a ShapePath
 * from them and appends it to items. Every coordinate is a multiple or fraction of the area's
 * sides, so a template scales with any size, and a zero-sized area gives zero-sized cells rather
 * than an error, because every divisor is a constant. A slot's index is not tied to reading order:
 * in several templates slot 0 sits at the bottom or on the right.
 */
package com.CyreZa.layout;

import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.ShapeMask;
import java.util.ArrayList;

/**
 * Lays out six slots for each of fifteen templates, selected by number 1 to 15. In every template,
 * the index passed to ShapePath equals the slot's position in items, from 0 to 5. Templates 1 to
 * 12 are plain rectangles on a grid. Templates 13 to 15 also attach a ShapeMask path to each slot.
 * buildCells writes shared instance fields (index, itemX, itemY, itemWidth, itemHeight,
 * currentItem) step by step, so it must not run on one instance from two threads at once.
 */
public class SixCellLayouts extends LayoutBase {

    //---- constructors ----
    public SixCellLayouts(float w, float h) {
        // The size goes to LayoutBase; buildCells reads the inherited totalWidth and totalHeight
        // rather than w and h, so the cells follow whatever those fields hold when it runs.
        super(w, h);
    }

    // Builds the six slots of the given template; returns null for an unknown template.
    @Override
    public ArrayList<ShapePath> buildCells(int template) {
        // The list is cleared before the number is checked, so an unknown template also empties items,
        // and the caller gets null rather than that empty list. Every branch returns the inherited
        // items field itself, not a copy. A second call therefore clears and refills the list an
        // earlier caller is still holding.
        items.clear();
        // Each branch recomputes cellWidth and cellHeight before using them, so values left from
        // an earlier call with another template never carry over into this one.
        if(template == 1){
            // row of three (top) , big square with two cells beside it (bottom)
            cellWidth = totalWidth / 3.0f;
            // With a 300 by 300 area each grid cell is 100 by 100. The three top cells sit at x 0,
            // 100 and 200, and the lower two rows hold a 200 by 200 block plus two cells in the
            // right column.
            cellHeight = totalHeight / 3.0f;

            // 1: grid square : top
            index = 0;
            // Slots noted as top use itemY 0 and those noted as bottom use larger itemY values, so
            // y grows downward from the area's top edge, and x grows rightward from its left edge.
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            // The ShapePath receives the float values the fields hold at this moment. The fields
            // are then overwritten for the next slot, so they only matter between the assignments
            // and this constructor call.
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            // Slots are appended in index order, so items.get(i) holds the slot built with index
            // i.
            items.add(currentItem);
            // 2: grid square : top
            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : top
            index = 2;
            itemX = cellWidth * 2;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: bigger square of 4 : bottom
            index = 3;
            itemX = 0;
            itemY = cellHeight;
            // Doubling both sides gives a block covering four grid cells. With 300 by 300 it spans
            // x 0 to 200 and y 100 to 300, which leaves the column at x 200 for slots 4 and 5.
            itemWidth = cellWidth * 2;
            itemHeight = cellHeight * 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : bottom
            index = 4;
            itemX = cellWidth * 2;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : bottom
            index = 5;
            itemX = cellWidth * 2;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // Returning inside the branch skips every later check, so one call adds the slots of
            // at most one template.
            return items;

        }else if(template == 2){
            // big (top) , cells along right and bottom
            cellWidth = totalWidth / 3.0f;
            cellHeight = totalHeight / 3.0f;

            // 1: grid square : bottom
            index = 0;
            itemX = 0;
            // Template 2 starts with the two bottom-left cells, so slot 0 is at the bottom even
            // though the large block sits above it. With 300 by 300, slot 0 is at (0, 200) and
            // slot 1 at (100, 200).
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : bottom
            index = 1;
            itemX = cellWidth;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : top right
            index = 2;
            itemX = cellWidth * 2;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: bigger square of 4 : top
            index = 3;
            // The large block takes the top-left two by two cells, from (0, 0) to (2 * cellWidth,
            // 2 * cellHeight), while slots 2, 4 and 5 fill the right column from top to bottom.
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth * 2;
            itemHeight = cellHeight * 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : right center
            index = 4;
            itemX = cellWidth * 2;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : right bottom
            index = 5;
            itemX = cellWidth * 2;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 3) {
            // big (top right) , cells along left and bottom
            cellWidth = totalWidth / 3.0f;
            cellHeight = totalHeight / 3.0f;

            // 1: grid square : right bottom
            index = 0;
            // Template 3 mirrors template 2 left to right. Slot 0 starts in the bottom-right cell,
            // and the large block at x cellWidth reaches the right edge because one cellWidth plus
            // two cellWidth equals totalWidth.
            itemX = cellWidth * 2;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : center bottom
            index = 1;
            itemX = cellWidth;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : top left
            index = 2;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: bigger square of 4 : top right
            index = 3;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth * 2;
            itemHeight = cellHeight * 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : left center
            index = 4;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : left bottom
            index = 5;
            itemX = 0;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 4) {
            // big (bottom right) , cells along top and left
            cellWidth = totalWidth / 3.0f;
            cellHeight = totalHeight / 3.0f;

            // 1: grid square : left top
            index = 0;
            // Template 4 keeps the top row of template 1 but puts the large block at the bottom
            // right, with slots 4 and 5 down the left column under slot 0.
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : center top
            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : right top
            index = 2;
            itemX = cellWidth * 2;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: bigger square of 4 : bottom right
            index = 3;
            // With 300 by 300 the block spans x 100 to 300 and y 100 to 300, ending at the far
            // corner of the area.
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth * 2;
            itemHeight = cellHeight * 2;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : left center
            index = 4;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : left bottom
            index = 5;
            itemX = 0;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 5) {
            // grid 2 x 3
            cellWidth = totalWidth / 2.0f;
            // Two columns and three rows: a 200 by 300 area gives 100 by 100 cells, and slots fill
            // row by row as the sketch below shows.
            cellHeight = totalHeight / 3.0f;

            // 0 1
            // 2 3
            // 4 5
            // 1: grid square left top
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square right top
            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square left center
            index = 2;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square right center
            index = 3;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square left bottom
            index = 4;
            itemX = 0;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square right bottom
            index = 5;
            itemX = cellWidth;
            itemY = cellHeight * 2;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 6) {
            // grid 3 x 2
            cellWidth = totalWidth / 3.0f;
            // Three columns and two rows, filled row by row. A 300 by 200 area gives 100 by 100
            // cells, with the bottom row at y 100.
            cellHeight = totalHeight / 2.0f;

            // 0 1 2
            // 3 4 5
            // 1: grid square left top
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square center top
            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square right top
            index = 2;
            itemX = cellWidth * 2;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square left bottom
            index = 3;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square center bottom
            index = 4;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square right bottom
            index = 5;
            itemX = cellWidth * 2;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 7) {
            // two halves (top) , four quarter-width columns (bottom)
            cellWidth = totalWidth / 2.0f;
            // Here cellWidth is half the width. It serves both as the width of the top cells and
            // as the x of slot 4, while the bottom row uses totalWidth / 4, so four columns sit
            // under two.
            cellHeight = totalHeight / 2.0f;

            // 0 1
            // 2 3 4 5
            // 1: grid square left top
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square right top
            index = 1;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square left bottom
            index = 2;
            itemX = 0;
            itemY = cellHeight;
            // With a 400 wide area the bottom columns start at x 0, 100, 200 and 300 and are each
            // 100 wide, so the last one ends exactly at 400.
            itemWidth = totalWidth / 4.0f;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square center bottom
            index = 3;
            itemX = totalWidth / 4.0f;
            itemY = cellHeight;
            itemWidth = totalWidth / 4.0f;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square center bottom
            index = 4;
            // cellWidth equals two quarter widths, so this slot is the third quarter column.
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = totalWidth / 4.0f;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square right bottom
            index = 5;
            // Half plus one quarter puts the last column at three quarters of the width, with its
            // right edge at totalWidth.
            itemX = cellWidth + totalWidth / 4.0f;
            itemY = cellHeight;
            itemWidth = totalWidth / 4.0f;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 8) {
            // two halves (right) , four quarter-height rows (left)
            cellWidth = totalWidth / 2.0f;
            // Template 8 turns template 7 on its side: the two halves stack on the right, and the
            // left half is cut into four rows, each totalHeight / 4 high.
            cellHeight = totalHeight / 2.0f;

            // 1: grid square : top right
            index = 0;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : bottom right
            index = 1;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : top left
            index = 2;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square : left second
            index = 3;
            itemX = 0;
            // With a 400 high area the left rows start at y 0, 100, 200 and 300. Slot 4 uses
            // cellHeight for its y, which is the same 200.
            itemY = totalHeight / 4.0f;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : left third
            index = 4;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : bottom left
            index = 5;
            itemX = 0;
            // cellHeight plus a quarter height is three quarters of the way down, so this row ends
            // at totalHeight.
            itemY = cellHeight + totalHeight / 4.0f;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 9) {
            // two halves (left) , four quarter-height rows (right)
            cellWidth = totalWidth / 2.0f;
            // Template 9 mirrors template 8: the halves are on the left, and the four
            // quarter-height rows fill the right half.
            cellHeight = totalHeight / 2.0f;

            // 1: grid square : top left
            index = 0;
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : bottom left
            index = 1;
            itemX = 0;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : top right
            index = 2;
            // The right-hand rows start at x cellWidth. With 400 by 400 they begin at x 200 and
            // are each 200 wide by 100 high.
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square : right second
            index = 3;
            itemX = cellWidth;
            itemY = totalHeight / 4.0f;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : right third
            index = 4;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : bottom right
            index = 5;
            itemX = cellWidth;
            itemY = cellHeight + totalHeight / 4.0f;
            itemWidth = cellWidth;
            itemHeight = totalHeight / 4.0f;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 10) {
            // two halves (bottom) , four quarter-width columns (top)
            cellWidth = totalWidth / 2.0f;
            cellHeight = totalHeight / 2.0f;
            // qrtWidth is computed once and reused for the four top columns, which gives the same
            // positions that template 7 derives inline for its bottom row.
            float qrtWidth = totalWidth / 4.0f;

            // 2 3 4 5
            // 0 1
            // 1: grid square : bottom left
            index = 0;
            itemX = 0;
            // Slots 0 and 1 are the two bottom halves, both at y cellHeight, so the first two
            // indexes sit below the four narrower top slots.
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : bottom right
            index = 1;
            itemX = cellWidth;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : top first
            index = 2;
            itemX = 0;
            itemY = 0;
            itemWidth = qrtWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square : top second
            index = 3;
            itemX = qrtWidth;
            itemY = 0;
            itemWidth = qrtWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : top third
            index = 4;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = qrtWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : top fourth
            index = 5;
            // With a 400 wide area qrtWidth is 100, so this slot starts at 200 + 100 = 300 and
            // ends at 400.
            itemX = cellWidth + qrtWidth;
            itemY = 0;
            itemWidth = qrtWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 11) {
            // pyramid : one (top) , two (middle) , three (bottom)
            cellWidth = totalWidth / 3.0f;
            // Every cell here is one third of each side. Only the x positions of the top and
            // middle rows change, which centres them.
            cellHeight = totalHeight / 3.0f;

            // 1: grid square : top center
            index = 0;
            // Half the width minus half a cell centres the slot. With a 300 wide area this gives
            // 150 - 50 = 100, so it spans 100 to 200, the same column as the middle bottom cell.
            itemX = (totalWidth / 2.0f) - (cellWidth / 2.0f);
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : middle left
            index = 1;
            // The middle pair sits side by side around the centre line. With 300 wide, slot 1
            // spans 50 to 150 and slot 2 spans 150 to 250, so both are off the three-column grid
            // by half a cell.
            itemX = (totalWidth / 2.0f) - (cellWidth);
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : middle right
            index = 2;
            itemX = totalWidth / 2.0f;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square : bottom left
            index = 3;
            itemX = 0;
            // totalHeight - cellHeight equals 2 * cellHeight, so the bottom row starts two thirds
            // of the way down; with 300 high that is y 200.
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : bottom center
            index = 4;
            itemX = cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : bottom right
            index = 5;
            // totalWidth - cellWidth puts the last cell flush with the right edge, at x 200 for a
            // 300 wide area.
            itemX = totalWidth - cellWidth;
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 12) {
            // inverted pyramid : three (top) , two (middle) , one (bottom)
            cellWidth = totalWidth / 3.0f;
            cellHeight = totalHeight / 3.0f;

            // 1: grid square : bottom center
            index = 0;
            // Template 12 turns template 11 upside down with the same x values. Slot 0 is again
            // the single centred cell, now in the bottom row at y totalHeight - cellHeight.
            itemX = (totalWidth / 2.0f) - (cellWidth / 2.0f);
            itemY = totalHeight - cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 2: grid square : middle left
            index = 1;
            // The middle row keeps the half-cell offset from template 11, so slots 1 and 2 meet at
            // x totalWidth / 2.
            itemX = (totalWidth / 2.0f) - (cellWidth);
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 3: grid square : middle right
            index = 2;
            itemX = totalWidth / 2.0f;
            itemY = cellHeight;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 4: grid square : top left
            index = 3;
            // Slots 3 to 5 form the full top row at x 0, cellWidth and totalWidth - cellWidth, the
            // widest row of this template.
            itemX = 0;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 5: grid square : top center
            index = 4;
            itemX = cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            // 6: grid square : top right
            index = 5;
            itemX = totalWidth - cellWidth;
            itemY = 0;
            itemWidth = cellWidth;
            itemHeight = cellHeight;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            items.add(currentItem);
            return items;

        }else if(template == 13){
            // 12 x 12

            float TOTAL_GRID_SIZE = 12f;
            // A 12 by 12 grid gives finer steps for the six masked shapes; with a 1200 by 1200
            // area each step is 100.
            cellWidth = totalWidth / TOTAL_GRID_SIZE;
            cellHeight = totalHeight / TOTAL_GRID_SIZE;

            // shape 1
            index = 0;
            itemX = cellWidth * 0;
            itemY = cellHeight * 0;
            // Shape 1 covers columns 0 to 5 and rows 0 to 5, while shape 2 starts at column 4, so
            // their bounding rectangles overlap. Each slot gets its own ShapeMask path on top of
            // the rectangle.
            itemWidth = cellWidth * 6;
            itemHeight = cellHeight * 6;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            // setPath runs after the constructor and before add. Because the list holds this same
            // object, the path is part of the slot the caller receives.
            currentItem.setPath(ShapeMask.PATH_6_1);
            items.add(currentItem);

            // shape 2
            index = 1;
            itemX = cellWidth * 4;
            itemY = cellHeight * 0;
            itemWidth = cellWidth * 8;
            itemHeight = cellHeight * 5;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_2);
            items.add(currentItem);

            // shape 3
            index = 2;
            // With 1200 by 1200, shape 3 spans x 500 to 1200 and y 0 to 1000, reaching the right
            // edge because 5 + 7 = 12 columns.
            itemX = cellWidth * 5;
            itemY = cellHeight * 0;
            itemWidth = cellWidth * 7;
            itemHeight = cellHeight * 10;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_3);
            items.add(currentItem);

            // shape 4
            index = 3;
            itemX = cellWidth * 6;
            itemY = cellHeight * 6;
            // Shape 4 is the bottom-right quadrant, diagonal to shape 1 in the top left; their
            // rectangles meet only at the grid point (6, 6).
            itemWidth = cellWidth * 6;
            itemHeight = cellHeight * 6;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_4);
            items.add(currentItem);

            // shape 5
            index = 4;
            // Shape 5 spans rows 7 to 11 along the bottom edge (7 + 5 = 12) and columns 0 to 7. It
            // therefore overlaps shape 6, which covers rows 2 to 11 and columns 0 to 6.
            itemX = cellWidth * 0;
            itemY = cellHeight * 7;
            itemWidth = cellWidth * 8;
            itemHeight = cellHeight * 5;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_5);
            items.add(currentItem);

            // shape 6
            index = 5;
            itemX = cellWidth * 0;
            itemY = cellHeight * 2;
            itemWidth = cellWidth * 7;
            itemHeight = cellHeight * 10;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_6);
            items.add(currentItem);
            return items;

        }else if(template == 14){
            // 4 x 4
            float TOTAL_GRID_SIZE = 4.0f;
            // Templates 14 and 15 both use a 4 by 4 grid; with a 400 by 400 area each step is 100.
            cellWidth = totalWidth / TOTAL_GRID_SIZE;
            cellHeight = totalHeight / TOTAL_GRID_SIZE;

            // shape 1
            index = 0;
            itemX = cellWidth * 0;
            itemY = cellHeight * 1;
            // Shapes 1 and 2 are three by three blocks offset by one step, shape 1 from (0, 1) and
            // shape 2 from (1, 0). Their rectangles share the two by two area from (1, 1) to (3,
            // 3).
            itemWidth = cellWidth * 3;
            itemHeight = cellHeight * 3;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_7);
            items.add(currentItem);

            // shape 2
            index = 1;
            itemX = cellWidth * 1;
            itemY = cellHeight * 0;
            itemWidth = cellWidth * 3;
            itemHeight = cellHeight * 3;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_8);
            items.add(currentItem);

            // shape 3
            index = 2;
            // Shapes 3 to 6 are single grid cells on the diagonal from top left to bottom right,
            // at (0, 0), (1, 1), (2, 2) and (3, 3) in grid steps. Shapes 4 and 5 lie inside the
            // area shared by shapes 1 and 2.
            itemX = cellWidth * 0;
            itemY = cellHeight * 0;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_9);
            items.add(currentItem);

            // shape 4
            index = 3;
            itemX = cellWidth * 1;
            itemY = cellHeight * 1;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_10);
            items.add(currentItem);

            // shape 5
            index = 4;
            itemX = cellWidth * 2;
            itemY = cellHeight * 2;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_11);
            items.add(currentItem);

            // shape 6
            index = 5;
            // With a 400 by 400 area this cell spans 300 to 400 on both axes, the bottom-right
            // corner.
            itemX = cellWidth * 3;
            itemY = cellHeight * 3;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_12);
            items.add(currentItem);
            return items;

        }else if(template == 15){

            // Template 15 reuses the 4 by 4 grid of template 14 but lays its shapes along the
            // other diagonal.
            float TOTAL_GRID_SIZE = 4.0f;
            cellWidth = totalWidth / TOTAL_GRID_SIZE;
            cellHeight = totalHeight / TOTAL_GRID_SIZE;

            // shape 1
            index = 0;
            itemX = cellWidth * 0;
            itemY = cellHeight * 0;
            itemWidth = cellWidth * 3;
            // Shape 1 fills the top-left three by three block, and shape 2 starts one step right
            // and down. With 400 by 400 they span 0 to 300 and 100 to 400 on each axis.
            itemHeight = cellHeight * 3;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_13);
            items.add(currentItem);

            // shape 2
            index = 1;
            itemX = cellWidth * 1;
            itemY = cellHeight * 1;
            itemWidth = cellWidth * 3;
            itemHeight = cellHeight * 3;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_14);
            items.add(currentItem);

            // shape 3
            index = 2;
            // Shapes 3 to 6 are single cells running from top right to bottom left, at (3, 0), (2,
            // 1), (1, 2) and (0, 3) in grid steps.
            itemX = cellWidth * 3;
            itemY = cellHeight * 0;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_15);
            items.add(currentItem);

            // shape 4
            index = 3;
            itemX = cellWidth * 2;
            itemY = cellHeight * 1;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_16);
            items.add(currentItem);

            // shape 5
            index = 4;
            itemX = cellWidth * 1;
            itemY = cellHeight * 2;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_17);
            items.add(currentItem);

            // shape 6
            index = 5;
            // With 400 by 400 this cell spans x 0 to 100 and y 300 to 400, the bottom-left corner.
            itemX = cellWidth * 0;
            itemY = cellHeight * 3;
            itemWidth = cellWidth * 1;
            itemHeight = cellHeight * 1;
            currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
            currentItem.setPath(ShapeMask.PATH_6_18);
            items.add(currentItem);
            // Templates 13 to 15 together attach ShapeMask.PATH_6_1 through PATH_6_18, six per
            // template, with each path used once.
            return items;
        }
        // Reached for a number below 1 or above 15. items has already been cleared by this point.
        return null;
    }

}
