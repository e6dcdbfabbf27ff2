/*
 * Computes the rectangles of a four-cell collage in one of twelve fixed arrangements inside a
 * width-by-height area. The constructor hands the size to LayoutBase. buildCells empties the
 * inherited items list and picks a branch by variant number. For each of the four cells it sets
 * the inherited fields itemX, itemY, itemWidth and itemHeight, wraps them in a ShapePath and
 * appends it. Each branch first derives a unit cell from the total size (a half, third or quarter
 * of a side) and places every cell at whole multiples of that unit, so in unit terms the four
 * cells tile the area without overlap.
 */
package com.CyreZa.layout;

import com.CyreZa.model.ShapePath;
import java.util.ArrayList;

/**
 * Declares no fields of its own; every value read or written here (totalWidth, totalHeight, items,
 * index, the cell and item fields, currentItem) is inherited, so each buildCells call overwrites
 * that shared state.
 */
public class FourCellLayouts extends LayoutBase {
	
	/**
	 * Passes the area size straight to the base constructor; no cell is computed until buildCells
	 * runs.
	 */
	public FourCellLayouts(float width, float height) {
		super(width, height);
	}

	/**
	 * Returns a list of four ShapePaths for variants 1 to 12, or null for any other number. A
	 * cell's index always equals its position in the list, 0 to 3, but that order is fixed per
	 * variant rather than following reading order; in variant 6, index 0 is the bottom half.
	 */
	public ArrayList<ShapePath> buildCells(int variant) {
		
		ArrayList<ShapePath> collage;
		
		// Clearing happens before the variant is checked, so an unknown variant still empties the
		// list returned by the previous call.
		items.clear();
		
		if ( variant == 1 ) {
			
			// Variant 1 makes four equal columns across the full height; for a width of 800,
			// cellWidth is 200 and the columns start at x 0, 200, 400 and 600.
			cellWidth = totalWidth/4;
			// cellHeight is not read in this branch; zeroing it means the field no longer holds
			// the previous call's value afterward.
			cellHeight = 0;
							
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			
			// The ShapePath receives the values the fields hold at this moment, so each cell's
			// four fields must be fully set before its constructor call; the next cell then
			// overwrites them.
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = 2*cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = 3*cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			// This returns the shared items field itself, not a copy, so the next buildCells call
			// clears and refills what the caller holds.
			collage = items; 
			
		} else if ( variant == 2 ) {
			
			// Variant 2 is a 2 by 2 grid filled row by row: 0 top-left, 1 top-right, 2
			// bottom-left, 3 bottom-right.
			cellWidth = totalWidth/2;
			cellHeight = totalHeight/2;
							
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = cellWidth;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items; 
			
		} else if ( variant == 3 ) {
			
			// Variant 3 splits the left half into three stacked rows (cells 0 to 2, at y 0, h/3
			// and 2h/3), and cell 3 fills the whole right half from top to bottom.
			cellWidth = totalWidth/2;
			cellHeight = totalHeight/3;
							
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = 0;
			itemY = 2*cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items; 
			
		} else if ( variant == 4 ) {
			
			// Variant 4 mirrors variant 3: cell 0 is the full-height left half, and cells 1 to 3
			// stack in thirds down the right half.
			cellWidth = totalWidth/2;
			cellHeight = totalHeight/3;
							
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = cellWidth;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = cellWidth;
			itemY = 2*cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items; 
			
		} else if ( variant == 5 ) {
			
			// Variant 5 makes cell 0 span the whole width of the top half and splits the bottom
			// half into three equal columns for cells 1 to 3; for 900 by 600, cellWidth 300 and
			// cellHeight 300 put cells 1 to 3 at x 0, 300 and 600, all at y 300.
			cellWidth = totalWidth/3;
			cellHeight = totalHeight/2;
							
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = cellWidth;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = 2*cellWidth;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items; 
			
		} else if ( variant == 6 ) {
			
			// Variant 6 flips variant 5 vertically, but index 0 is still the wide cell, now placed
			// at y = cellHeight along the bottom, while cells 1 to 3 sit in the top row.
			cellWidth = totalWidth/3;
			cellHeight = totalHeight/2;
							
			this.index = 0;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = 2*cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items; 
			
		} else if ( variant == 7 ) {
			
			// Variant 7 has three rows of equal height: the top row (0) and the bottom row (3) are
			// each one full-width cell, and the middle row splits into two halves (1, 2).
			cellWidth = totalWidth/2;
			cellHeight = totalHeight/3;
			
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = cellWidth;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = 0;
			itemY = 2*cellHeight;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items;
			
		} else if ( variant == 8 ) {
			
			// Variant 8 makes cell 0 the left half over the top two thirds, stacks cells 1 and 2
			// on the right within those same two thirds, and lets cell 3 span the full width of
			// the bottom third.
			cellWidth = totalWidth/2;
			cellHeight = totalHeight/3;
			
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = cellWidth;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = 0;
			itemY = 2*cellHeight;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items;
			
		} else if ( variant == 9 ) {
			
			// Variant 9 has two staggered columns. On the left a one-third cell (0) sits above a
			// two-thirds cell (1); on the right a two-thirds cell (2) sits above a one-third cell
			// (3). The left split falls at h/3 and the right one at 2h/3.
			cellWidth = totalWidth/2;
			cellHeight = totalHeight/3;
			
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = cellWidth;
			itemY = 2*cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items;
			
		} else if ( variant == 10 ) {
			
			// Variant 10 has two rows on a thirds-of-width grid: the top row puts a double-width
			// cell 0 before a single cell 1, and the bottom row reverses this, with a single cell
			// 2 followed by a double-width cell 3 starting at x = cellWidth.
			cellWidth = totalWidth/3;
			cellHeight = totalHeight/2;
			
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = 2*cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 2*cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = cellWidth;
			itemY = cellHeight;
			itemWidth = 2*cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items;
			
		} else if ( variant == 11 ) {
			
			// Variant 11 uses a 3 by 3 unit grid. For 900 by 600 the units are 300 by 200: cell 0
			// is 600 by 200 at the top left, cell 1 is 600 by 400 below it, cell 2 is 300 by 400
			// at the top right, and cell 3 is the 300 by 200 bottom-right corner.
			cellWidth = totalWidth/3;
			cellHeight = totalHeight/3;
			
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = 2*cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = 2*cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = 2*cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = 2*cellWidth;
			itemY = 2*cellHeight;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items;
			
		} else if ( variant == 12 ) {
			
			// Variant 12 also uses a 3 by 3 grid: a single unit at the top left (0), a 2 by 2
			// block to its right (1), a 1 by 2 column under cell 0 (2), and a 2 by 1 strip along
			// the bottom right (3).
			cellWidth = totalWidth/3;
			cellHeight = totalHeight/3;
			
			this.index = 0;
			
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 1;
			
			itemX = cellWidth;
			itemY = 0;
			itemWidth = 2*cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 2;
			
			itemX = 0;
			itemY = cellHeight;
			itemWidth = cellWidth;
			itemHeight = 2*cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			this.index = 3;
			
			itemX = cellWidth;
			itemY = 2*cellHeight;
			itemWidth = 2*cellWidth;
			itemHeight = cellHeight;
			
			currentItem = new ShapePath( this.index, itemX, itemY, itemWidth, itemHeight );
			items.add( currentItem );
			
			collage = items;
			
		} else {
			
			// Any variant outside 1 to 12, including 0 and negatives, lands here; the caller gets
			// null rather than the now-empty items list, so a null check is needed before use.
			collage = null;
			
		}
		
		// For every valid variant this is the same object as items, holding exactly four
		// ShapePaths added in index order.
		return collage;
		
	}

}
