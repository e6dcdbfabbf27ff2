/*
 * Turns a layout id into three ShapePath cells on a canvas of totalWidth by totalHeight, the size
 * passed to the constructor and held by LayoutBase. buildCells works through scratch fields it
 * inherits: for each cell it sets index, itemX, itemY, itemWidth and itemHeight, builds
 * currentItem from them and appends it to items, so every value must be assigned before the
 * constructor call that reads it. Ids 1 to 10 divide the canvas into three regions that do not
 * overlap. Ids 11 to 15 lay down two halves and then put a centred third cell with a ShapeMask
 * mode on top of them.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.ShapeMask;

/**
 * Cells are added in index order 0, 1, 2, so a cell's position in the returned list equals its
 * ShapePath index.
 */
public class ThreeCellLayouts extends LayoutBase {
	
	public ThreeCellLayouts(float width, float height) {
		// Passes the canvas size to LayoutBase, whose totalWidth and totalHeight every branch
		// below scales.
		super(width, height);
	}

	@Override
	public ArrayList<ShapePath> buildCells(int layoutTypeId) {
		// The same items object is returned on every call, so a caller still holding an earlier
		// result sees that list emptied here and then refilled.
		items.clear();
		if (layoutTypeId == 1) {
			
			// Three equal columns: with totalWidth 300 each is 100 wide, at x 0, 100 and 200, and
			// all are full height.
			cellWidth = totalWidth / 3;
			cellHeight = 0;
			
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
					
			//3
			index = 2;
			itemX = cellWidth * 2;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
						
			return items;
		}
		else if (layoutTypeId == 2) {
			
			cellWidth = 0;
			// Three equal rows stacked top to bottom; with totalHeight 600 they start at y 0, 200
			// and 400.
			cellHeight = totalHeight / 3;
			
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = cellHeight;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
					
			//3
			index = 2;
			itemX = 0;
			itemY = cellHeight * 2;
			itemWidth = totalWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			return items;
		}
		else if (layoutTypeId == 3) {
			
			cellWidth = 0;
			cellHeight = 0;
			
			//1
			index = 0;
			// The left column is split into two quarter cells, index 0 above index 1, and index 2
			// is the full-height right half.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
								
			//3
			index = 2;
			itemX = totalWidth / 2;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
					
			return items;
		}
		else if (layoutTypeId == 4) {
			
			cellWidth = 0;
			cellHeight = 0;
						
			//1
			index = 0;
			// Mirror of layout 3: index 0 is the full-height left half, and the right half is
			// split into a top quarter (1) and a bottom quarter (2).
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = totalWidth / 2;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
								
			//3
			index = 2;
			itemX = totalWidth / 2;
			itemY = totalHeight / 2;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
						
			return items;				
		}
		else if (layoutTypeId == 5) {
			
			cellWidth = 0;
			cellHeight = 0;
							
			//1
			index = 0;
			// A full-width top half sits over two bottom quarters, added left then right.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
								
			//3
			index = 2;
			itemX = totalWidth / 2;
			itemY = totalHeight / 2;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
							
			return items;				
		}
		else if (layoutTypeId == 6) {
			
			cellWidth = 0;
			cellHeight = 0;
								
			//1
			index = 0;
			// Two top quarters, added left then right, sit over a full-width bottom half.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = totalWidth / 2;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
							
			return items;				
		}
		else if (layoutTypeId == 7) {
			
			cellWidth = 0;
			cellHeight = 0;
												
			//1
			index = 0;
			// A left cell two thirds across and full height sits beside a right third split into
			// top and bottom halves; with totalWidth 300 the left cell is 200 wide, and the right
			// cells start at x 200 and are 100 wide.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 3 * 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = totalWidth / 3 * 2;
			itemY = 0;
			itemWidth = totalWidth / 3;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;
			itemX = totalWidth / 3 * 2;
			itemY = totalHeight / 2;
			itemWidth = totalWidth / 3;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
										
			return items;				
		}
		else if (layoutTypeId == 8) {
			
			cellWidth = 0;
			cellHeight = 0;
												
			//1
			index = 0;
			// Mirror of layout 7: the left third is split into two stacked halves, and index 2 is
			// a two-thirds cell starting at totalWidth / 3.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 3;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth / 3;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;
			itemX = totalWidth / 3;
			itemY = 0;
			itemWidth = totalWidth / 3 * 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);	
										
			return items;				
		}
		else if (layoutTypeId == 9) {
			
			// cellWidth is half the width and cellHeight a third of the height: index 0 is the
			// full-height left half, and the right half is split at two thirds, so with
			// totalHeight 600 index 1 spans y 0 to 400 and index 2 spans y 400 to 600.
			cellWidth = totalWidth / 2;
			cellHeight = totalHeight / 3;
												
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = cellWidth;
			itemY = 0;
			itemWidth = cellWidth;
			itemHeight = cellHeight * 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;
			itemX = cellWidth;
			itemY = cellHeight * 2;
			itemWidth = cellWidth;
			itemHeight = cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);	
										
			return items;				
		}
		else if (layoutTypeId == 10) {
			
			cellWidth = 0;
			cellHeight = 0;								
			//1
			index = 0;
			// The left third is split unevenly, a one-third top cell over a two-thirds cell
			// starting at totalHeight / 3, beside a two-thirds right cell of full height.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 3;;
			itemHeight = totalHeight / 3;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2			
			index = 1;
			itemX = 0;
			itemY = totalHeight / 3;
			itemWidth = totalWidth / 3;
			itemHeight = totalHeight / 3 * 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;
			itemX = totalWidth / 3;
			itemY = 0;
			itemWidth = totalWidth / 3 * 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);	
			
			return items;				
		}
		else if (layoutTypeId == 11) {
														
			//1
			index = 0;
			// From this branch on, cellWidth and cellHeight are neither set nor read, so they keep
			// whatever an earlier call left in them; the two stacked halves are built first and
			// the overlay last.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;			
			// The overlay's size is set before its position because the centring below subtracts
			// itemWidth and itemHeight; on a 500 by 500 canvas the heart is 400 by 400 at (50,
			// 50).
			itemWidth = totalWidth / 5 * 4;
			itemHeight = totalHeight / 5 * 4;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			// Only this third cell is given a mode; the two halves under it are built without
			// setMode.
			currentItem.setMode(ShapeMask.HEART);
			items.add(currentItem);	
										
			return items;				
		}
		else if (layoutTypeId == 12) {
														
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;			
			// These are the same stacked halves as layout 11, with a smaller circle at three
			// fifths of each side; on 500 by 500 it is 300 by 300 at (100, 100).
			itemWidth = totalWidth / 5 * 3;
			itemHeight = totalHeight / 5 * 3;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.CIRCLE);
			items.add(currentItem);	
										
			return items;				
		}
		else if (layoutTypeId == 13) {
														
			//1
			index = 0;
			// Side-by-side halves replace the stacked ones, again under a centred three-fifths
			// circle.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = totalWidth / 2;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;			
			itemWidth = totalWidth / 5 * 3;
			itemHeight = totalHeight / 5 * 3;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.CIRCLE);
			items.add(currentItem);	
										
			return items;				
		}
		else if (layoutTypeId == 14) {
														
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = totalHeight / 2;
			itemWidth = totalWidth;
			itemHeight = totalHeight / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;			
			// A half-size rectangle is centred over the seam between the stacked halves; on 500 by
			// 500 it is 250 by 250 at (125, 125).
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);	
										
			return items;				
		}
		else if (layoutTypeId == 15) {
														
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = totalWidth / 2;
			itemY = 0;
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
									
			//3
			index = 2;			
			// This is the same centred half-size RECT cell as layout 14, here over side-by-side
			// halves.
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);	
										
			return items;				
		}
		
		// Any id outside 1 to 15 returns null after items has already been cleared, so a caller
		// must check for null before using the result.
		return null;					
	}	
}
