/*
 * Splits a rectangle into eight axis-aligned cells, using one of twelve fixed arrangements picked
 * by number. buildCells clears the inherited list. It then fills the inherited scratch fields
 * (index, position, size) one cell at a time, builds a ShapePath from them and appends it, so list
 * order equals index order, 0 to 7. Every position and size is a fraction of totalWidth and
 * totalHeight, so the cells scale with the rectangle, and in each arrangement the fractions add up
 * to the whole area. Any other number returns null, and the list handed back is the inherited one,
 * refilled on every call.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;

/**
 * Declares no fields of its own. The list, the scratch values and the total size it reads and
 * writes all come from LayoutBase.
 */
public class EightCellLayouts extends LayoutBase {

	/**
	 * Only forwards the size to LayoutBase. The cell sizes in buildCells come from the base
	 * class's totalWidth and totalHeight.
	 */
	public EightCellLayouts(float width, float height) {
		super(width, height);
	}

	/**
	 * Returns eight ShapePaths for layoutNum 1 to 12, and null for any other value, including 0
	 * and negatives. Every branch repeats the same steps per cell: set index and the four item
	 * values, build, append. Because those fields are shared and overwritten for each cell, a cell
	 * reads only values set in its own step. The exceptions are cellWidth and cellHeight, which
	 * some branches set once for several cells. The list returned is the items object itself, not
	 * a copy.
	 */
	@Override
	public ArrayList<ShapePath> buildCells(int layoutNum) {

		// Must run first because the list outlives the call. Without it, a second call would
		// append eight more cells and return sixteen. A list returned by an earlier call is
		// emptied here too, if it is still this object.
		items.clear();

		if (layoutNum == 1) {

			// Layout 1: three rows of equal height. The top and bottom rows are split into thirds
			// and the middle row into halves, giving 3 + 2 + 3 = 8 cells numbered left to right,
			// top to bottom. With 900 by 600, each third is 300 by 200, the halves are 450 wide,
			// and the bottom row starts at y 400.
			cellWidth = totalWidth / 3;
			cellHeight = totalHeight / 3;

			index = 0;//TL
			itemX = 0f;
			itemY = 0f;
			itemWidth = cellWidth;
			itemHeight = cellHeight;

			// ShapePath takes index, x, y, width and height in that order, the same order used in
			// each of the 96 constructor calls in this method.
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			// Cells are appended in index order, so the cell with index i sits at list position i
			// in every layout.
			items.add(currentItem);


			index = 1;//T
			itemX = cellWidth;
			itemY = 0f;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 2;//TR
			// Placed by subtracting one width from the total rather than adding two, so the cell
			// is anchored to the right edge.
			itemX = totalWidth - cellWidth;
			itemY = 0f;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 3;//ML
			itemX = 0f;
			itemY = cellHeight;
			// The middle row switches to halves, so these two cells are wider than the thirds
			// above and below. Cell 4 starts at x 450 in the 900-wide example.
			itemWidth = totalWidth / 2;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 4;//MR
			itemX = totalWidth / 2;
			itemY = cellHeight;
			itemWidth = totalWidth / 2;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 5;//BL
			itemX = 0f;
			// The bottom row starts one cell height above the bottom edge, which is two thirds of
			// the height when cellHeight is a third.
			itemY = totalHeight - cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 6;//B
			itemX = cellWidth;
			itemY = totalHeight - cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			index = 7;//LR
			itemX = totalWidth - cellWidth;
			itemY = totalHeight - cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			// Each branch returns right after its eighth cell, so only one branch runs per call.
			return items;
		}
		else if (layoutNum == 2) {

			// Layout 2 does not read the shared cell sizes, so they are set to zero instead of
			// keeping the previous call's values. The left half has two tall quarter-width cells
			// on top (0, 1) and two half-width, quarter-height cells below (4, 5). The right half
			// mirrors this: two short half-width cells on top (2, 3) and two tall quarter-width
			// cells below (6, 7). With 800 by 600, cell 0 is 200 by 300 and cell 2 is 400 by 150
			// at x 400.
			cellWidth = 0f;
			cellHeight = 0f;

			index = 0;// TL (0,0,25%,50%)
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 1;// T(25%,0,25%,50%)
			itemX = totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 2;// TR(50%,0,50%,25%)
			itemX = totalWidth/2;
			itemY = 0f;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 3;// R(50%,25%,50%,25%)
			itemX = totalWidth/2;
			// Sits directly under cell 2, at y 150 for height 600, and ends at mid height where
			// cells 6 and 7 begin.
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			index = 4;// LL(0,50%,50%,25%)
			itemX = 0f;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			index = 5;// BL (0f,75%,50%,25%)
			itemX = 0f;
			// totalHeight - totalHeight/4 is three quarters of the height, 450 for height 600, so
			// this cell ends on the bottom edge under cell 4.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 6;// LR (50%,50%,25%,50%)
			itemX = totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 7;// B (75%,50%,25%,50%)
			// Starts a quarter width in from the right, at x 600 for width 800, next to cell 6.
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;

			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			return items;
		}
		else if (layoutNum == 3) {


			// Layout 3: three columns of one-third width. The outer columns are each split into
			// three equal rows and the middle column into two halves. Numbering runs down the left
			// column (0 to 2), then down the middle (3, 4), then down the right (5 to 7). With 900
			// by 600, the side cells are 300 by 200 and the middle cells 300 by 300.
			cellWidth = 0f;
			cellHeight = 0f;

			index = 0;// TL (0,0,33%, 33%)
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 1;// L (0,33%,33%,33%)
			itemX = 0f;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 2;// BL (0,67%,33%,33%)
			itemX = 0f;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 3;// T (33%,0,33%,50%)
			itemX = totalWidth/3;
			itemY = 0f;
			itemWidth = totalWidth/3;
			// Half height here, unlike the thirds in the side columns. Cells 3 and 4 meet at y 300
			// in the 600-high example, while the side rows break at 200 and 400.
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 4;// B (33%,50%,33%,50%)
			itemX = totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);






			index = 5;// TR ( 67%,0f,33%,33%)
			// totalWidth - totalWidth/3 is two thirds of the width, where the middle column ends:
			// 600 for width 900.
			itemX = totalWidth - totalWidth/3;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 6;// R (66%,33%,33%,33%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 7;// BR (66%,66%,33%,33%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			return items;
		}
		else if (layoutNum == 4) {


			// Layout 4: three rows with heights of a quarter, a half and a quarter. The top row is
			// a half-width cell followed by two quarter-width cells. The middle row is two halves.
			// The bottom row reverses the top: two quarter cells, then a half. With 800 by 400,
			// cell 0 is 400 by 100, cells 1 and 2 are 200 by 100 at x 400 and 600, and the middle
			// row spans y 100 to 300.
			cellWidth = 0f;
			cellHeight = 0f;

			index = 0; // TL (0,0,50%,25%)
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 1; // TM (50%,0f,25%,25%)
			itemX = totalWidth/2;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 2; // TR (75%,0f,25%,25%)
			itemX = totalWidth - totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 3;// L (0,25%,50%,50%)
			itemX = 0f;
			// The middle row starts below the quarter-high top row and is half the height, so it
			// ends at three quarters.
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 4; // M (50%,25%,50%,50%)
			itemX = totalWidth/2;
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 5; // BL (0f,75%,25%,25%
			itemX = 0f;
			// Three quarters of the height, exactly where the half-high middle row ends: 300 for
			// height 400.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 6; // B (25%,75%,25%,25%
			itemX = totalWidth/4;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 7; // BR (50%,75%,50%,25%
			itemX = totalWidth/2;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			return items;
		}
		else if (layoutNum == 5) {


			// Layout 5: three columns with widths of a quarter, a half and a quarter. The left
			// column is built bottom up: a half-height cell at the bottom (0), then two
			// quarter-height cells above it (1, 2). The middle column has two half-height cells (3
			// on top, 4 below). The right column is built bottom up again: two quarter-height
			// cells (5, 6) under a half-height cell (7). Indexes follow this build order, not
			// reading order.
			cellWidth = 0f;
			cellHeight = 0f;


			index = 0;
			itemX = 0f;
			// Starts at mid height and runs to the bottom. With height 600 it covers y 300 to 600.
			itemY = totalHeight / 2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 1; // ML
			itemX = 0f;
			itemY = totalHeight / 4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight / 4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 2; // TL
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight / 4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			index = 3;// MT
			// The middle column starts a quarter width in and is half wide, so it ends at three
			// quarters, where the right column begins.
			itemX = totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 4; // MB
			itemX = totalWidth/4;
			itemY = totalHeight / 2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 5; // BR (75%,75%,25%,25%)
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			index = 6; // MR (75%,50%,25%,25%)
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight / 2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 7; // TR (75%,0,25%,50%)
			itemX = totalWidth - totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			return items;
		}
		else if (layoutNum == 6) {


			// Layout 6: cellWidth is two thirds of the width and marks the left region. The top
			// half of that region is a 2 by 2 grid of cells half that width and a quarter of the
			// height (0 to 3). The bottom half is one cell the full two thirds wide (4). The right
			// third is three equal rows (5 to 7). With 900 by 600, cellWidth is 600, grid cells
			// are 300 by 150, cell 4 is 600 by 300, and the right cells are 300 by 200 at x 600.
			cellWidth = totalWidth * 2 / 3;
			// Only the width is shared in this layout; every height is taken straight from
			// totalHeight.
			cellHeight = 0f;

			index = 0; // TL (0,0,33%,25%)
			itemX = 0f;
			itemY = 0f;
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 1; // TR (33%,0f,33%,25%)
			itemX = cellWidth/2;
			itemY = 0f;
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 2; // L (0,25%,33%,25%)
			itemX = 0f;
			itemY = totalHeight/4;
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 3; // R (33%,25%,33%,25%)
			itemX = cellWidth/2;
			itemY = totalHeight/4;
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 4; // M (0,50%,66%,50%)
			itemX = 0f;
			itemY = totalHeight/2;
			itemWidth = cellWidth;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 5; // TR (66%,0f,33%,33%)
			// totalWidth - totalWidth/3 equals cellWidth in exact arithmetic, 600 in the example,
			// so the right column starts where the left region ends.
			itemX = totalWidth - totalWidth/3;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 6; // R (66%,33%,33%,33%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight / 3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 7; // BR (66%,66%,33%,33%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			return items;
		}
		else if (layoutNum == 7) {

			// Layout 7: two half-width columns and four quarter-height rows, numbered left then
			// right in each row, top to bottom. With 800 by 800, each cell is 400 by 200 and the
			// row tops are 0, 200, 400 and 600.
			cellWidth = 0f;
			cellHeight = 0f;


			index = 0;// TL
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 1; // TR
			itemX = totalWidth/2;
			itemY = 0f;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 2; // L
			itemX = 0f;
			itemY = totalHeight / 4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 3; // R
			itemX = totalWidth/2;
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 4; // L
			itemX = 0f;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 5;// R
			itemX =  totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 6; // BL
			itemX = 0f;
			// The last row starts a quarter height above the bottom, at 600 for height 800, so it
			// ends on the bottom edge.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 7; // BR
			itemX = totalWidth/2;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			return items;
		}
		else if (layoutNum == 8) {

			// Layout 8: two half-height rows and four quarter-width columns, numbered across the
			// top row and then across the bottom. With 800 by 400, each cell is 200 by 200 and the
			// column edges fall at 0, 200, 400 and 600.
			cellWidth = 0f;
			cellHeight = 0f;


			index = 0; // TL
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 1; // TM
			itemX = totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 2; // TMR
			itemX = totalWidth/2;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 3; // TR
			// The fourth column is placed from the right edge at three quarters of the width, 600
			// for width 800.
			itemX = totalWidth-totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 4; // BL
			itemX = 0f;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);






			index = 5; // BML
			itemX = totalWidth/4;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 6; // BMR
			itemX = totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);






			index = 7; // BR
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			return items;
		}
		else if (layoutNum == 9) {

			// Layout 9: the top two thirds of the height hold a tall half-width cell on the left
			// (0) and a 2 by 2 grid of quarter-width, third-height cells on the right (1 to 4).
			// The bottom third is three cells of a third width each (5 to 7). With 900 by 600,
			// cell 0 is 450 by 400, grid cells are 225 by 200, and the bottom cells are 300 by 200
			// at y 400.
			cellWidth = 0f;
			cellHeight = 0f;


			index = 0; // L
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/2;
			// Divides first and multiplies after, giving two thirds of the height: 600 / 3 * 2 =
			// 400, which ends where the bottom row starts.
			itemHeight = totalHeight/3*2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 1; // TM
			itemX = totalWidth/2;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 2; // TR
			itemX = totalWidth-totalWidth/4;
			itemY = 0f;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 3; //M
			itemX = totalWidth/2;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 4; // MR
			itemX = totalWidth-totalWidth/4;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 5; // BL (0,67%,33%,33%)
			itemX = 0f;
			// The bottom row switches from quarters to thirds, so its column edges (300 and 600
			// for width 900) do not line up with the grid edges above (450 and 675).
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 6; // BM (33%,67%,33%,33%)
			itemX = totalWidth/3;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 7; // BR (67%,67%,33%,33%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			return items;
		}
		else if (layoutNum == 10) {

			// Layout 10: the left third of the width is three equal rows (0 to 2). The right two
			// thirds hold a wide cell over their top half (3), then two quarter-height rows, each
			// split into two third-width cells (4, 5 and 6, 7). With 900 by 800, cell 3 is 600 by
			// 400 at x 300, and cells 4 to 7 are 300 by 200 at y 400 and 600.
			cellWidth = 0f;
			cellHeight = 0f;


			index = 0; // TL
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 1; //LM
			itemX = 0f;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 2; //BL
			itemX = 0f;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 3; //R
			itemX = totalWidth/3;
			itemY = 0f;
			// Two thirds of the width starting at x one third, so the cell reaches the right edge:
			// 300 + 600 = 900 for width 900.
			itemWidth = totalWidth/3*2;
			itemHeight = totalHeight/2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);





			index = 4; //RL
			itemX = totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 5; //RR
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 6; // RBL
			itemX = totalWidth / 3;
			// Three quarters of the height, directly under cells 4 and 5, which start at half
			// height and are a quarter high.
			itemY = totalHeight -  totalHeight / 4;
			itemWidth = totalWidth / 3;
			itemHeight = totalHeight / 4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 7; // RBR
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			return items;
		}
		else if (layoutNum == 11) {

			// Layout 11: a top row of three third-width cells (0 to 2) spans the full width down
			// to one third of the height. Below it, the right half is a single cell reaching the
			// bottom (3), and the left half is a 2 by 2 grid of quarter-width, third-height cells
			// (4 to 7). With 800 by 600, cell 3 is 400 by 400 at (400, 200) and the grid cells are
			// 200 by 200.
			cellWidth = 0f;
			cellHeight = 0f;


			index = 0; // TL
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 1; // TM
			itemX = totalWidth/3;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 2; // TR
			itemX = totalWidth - totalWidth/3;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 3; // R (50%,33%,50%,67%)
			itemX = totalWidth / 2;
			itemY = totalHeight /  3;
			itemWidth = totalWidth / 2;
			// totalHeight / 3 * 2 is two thirds, the full height below the top row: 400 in the
			// example, from y 200 to 600.
			itemHeight = totalHeight / 3 * 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 4; // ML
			itemX = 0f;
			itemY = totalHeight / 3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight / 3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 5; // MR
			itemX = totalWidth/4;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 6; // BL (0,67%,25%,33%)
			itemX = 0f;
			// The lower grid row starts at two thirds of the height, 400 for height 600, under
			// cells 4 and 5.
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);




			index = 7; // BM (25%,67%,25%,33%)
			itemX = totalWidth/4;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			return items;
		}

		else if (layoutNum == 12) {

			// Layout 12: the left two thirds of the width hold two large cells stacked over the
			// top three quarters of the height (0, 1), and two third-width cells on the bottom
			// quarter (2, 3). The right third is four quarter-height rows (4 to 7). The zero given
			// to cellHeight here is replaced before cell 1 reads it. With 900 by 800, cells 0 and
			// 1 are 600 by 300, the bottom cells start at y 600, and the right column starts at x
			// 600.
			cellWidth = 0f;
			cellHeight = 0f;

			// the two large cells take their height from the total height
			index = 0;
			itemX = 0f;
			itemY = 0f;
			itemWidth = totalWidth/3*2;
			// (totalHeight / 4) * 3 / 2 is three eighths of the height. With height 800 this gives
			// 300.
			itemHeight = (totalHeight / 4) * 3 / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			// Set only after index 0 is built, because index 1 reads it for both its y and its
			// height. Index 1 therefore starts where index 0 ends (3/8 of the height) and the pair
			// ends at 3/4 of the height, where the bottom row starts.
			cellHeight = totalHeight / 4;

			index = 1;
			itemX = 0f;
			// With height 800, cellHeight is 200, so this gives y 300 and height 300: 300 + 300 =
			// 600, which is three quarters of the height.
			itemY = cellHeight * 3 / 2;
			itemWidth = totalWidth/3*2;
			itemHeight = cellHeight  * 3 / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 2; // BL (0f,75%,33.3%,25%)
			itemX = 0f;
			// The bottom row of the left region begins at three quarters of the height, where cell
			// 1 ends.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 3; // BM (33.3%,75%,33.3%,25%)
			itemX = totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 4; // TR (66.6%,0f,33.3%,25%)
			// The right column begins at two thirds of the width, the same x where the two large
			// cells end.
			itemX = totalWidth - totalWidth/3;
			itemY = 0f;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);



			index = 5; // RM (66.6%,25%,33.3%,25%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);


			index = 6; // RRM (66.6%,50%,33.3%,25%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			index = 7; // BR (66.6%,75%,33.3%,25%)
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);

			return items;
		}

		// Reached for any layoutNum outside 1 to 12. The list was already cleared above, so it is
		// left empty while the caller receives null.
		return null;
	}
}
