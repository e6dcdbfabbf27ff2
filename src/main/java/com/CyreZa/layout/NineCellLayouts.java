/*
 * Splits a rectangle of totalWidth by totalHeight into nine rectangular cells, using one of twelve
 * hard-coded arrangements picked by a variant number from 1 to 12. Each arrangement sets the
 * inherited scratch fields index, itemX, itemY, itemWidth and itemHeight, wraps them in a
 * ShapePath and appends it to the inherited items list, nine times in index order 0 to 8. In every
 * variant the nine cells, in exact arithmetic, cover the whole rectangle edge to edge without
 * overlap, with edges at quarters, thirds or halves of the total size. The list returned is the
 * inherited items field itself, so each call empties and refills the list that earlier calls
 * returned.
 */
package com.CyreZa.layout;

import com.CyreZa.model.ShapePath;
import java.util.ArrayList;

/**
 * Holds no state of its own: the sizes, the scratch values and the result list are all fields
 * inherited from LayoutBase, and buildCells overwrites them on every call.
 */
public class NineCellLayouts extends LayoutBase {
	/**
	 * Passes the overall size to LayoutBase; buildCells later reads it back through totalWidth and
	 * totalHeight, so cells are always fractions of this size.
	 */
	public NineCellLayouts(float totalWidth, float totalHeight) {
		super(totalWidth, totalHeight);	
	}

	// Builds the nine cells of the given layout variant; returns null for an unknown variant.
	public ArrayList<ShapePath> buildCells(int variant) {		
		// The list is emptied before the variant is checked, so an unknown variant also leaves
		// items empty while the method returns null. Without this clear, a second call would
		// append nine more cells after the first nine.
		items.clear();
		// Variant 1 is a 3 by 3 grid, row by row, with columns of a quarter, a half and a quarter
		// of the width and rows of the same proportions, so the centre cell is the largest. For a
		// 400 by 400 area the corners are 100 by 100, the edge cells 200 by 100 or 100 by 200, and
		// the centre 200 by 200 at (100, 100).
		if (variant == 1){
			// cellWidth and cellHeight are used only by variant 3; the other variants set them to
			// zero, so after a call they never keep a value from an earlier variant 3 call.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;	
			// Each cell is built from its index and the current x, y, width and height, in that
			// order; the scratch fields are then reassigned for the next cell, so the values must
			// be set before each constructor call.
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			// The right column starts at totalWidth minus a quarter rather than at three quarters,
			// so its right edge lands exactly on totalWidth.
			itemX = totalWidth - totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			itemY = totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/4;
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = 0;
			// The bottom row starts one quarter above totalHeight, so with a quarter-high cell its
			// lower edge meets the bottom of the area.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 7;
			itemX = totalWidth/4;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 8;
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);							
			// The caller receives the shared items list, not a copy, so the next buildCells call
			// clears and changes this same list.
			return items;			
		}
		else if (variant == 2){
			// Variant 2 has four rows, each a quarter high: the top row is split into three
			// thirds, and each of the three rows below is split into two halves, giving 3 + 2 + 2
			// + 2 = 9 cells in row order. For a 600 by 400 area the top cells are 200 by 100 and
			// the others 300 by 100.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = totalWidth - totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			itemY = totalHeight/4;
			// From this cell on, the width switches from thirds to halves, so the second row
			// starts with a left half at x = 0.
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/2;
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = 0;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = 0;
			// The fourth row is placed at totalHeight minus a quarter, which equals three quarters
			// down for this height, so it ends flush with the bottom.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			itemX = totalWidth/2;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}
		else if (variant == 3){
			// Variant 3 is a pinwheel around a central square. cellWidth and cellHeight are three
			// quarters of the area, and the outer cells take half of them. For 800 by 800,
			// cellWidth = 600, so cells 0 and 1 are 300 by 200 along the top, cell 2 is 200 by 300
			// at (600, 0), and cell 4 is 400 by 400 at (200, 200).
			cellWidth = totalWidth*3/4;
			cellHeight = totalHeight*3/4;
			index = 0;
			itemX = 0;
			itemY = 0;
			// Half of cellWidth is three eighths of the total width, so the two top cells together
			// span the left three quarters and leave the top-right corner to cell 2.
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = cellWidth/2;
			itemY = 0;
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			// Cell 2 starts where the two top cells end and is three eighths of the height tall,
			// so it reaches below the top row and overlaps no other cell.
			itemX = cellWidth;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = cellHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			itemY = totalHeight/4;
			itemWidth = totalWidth/4;
			itemHeight = cellHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/4;
			itemY = totalHeight/4;
			// Two thirds of a three-quarter span is one half, so the centre cell is half the width
			// and half the height, starting one quarter in from the top-left corner.
			itemWidth = cellWidth*2/3;
			itemHeight = cellHeight*2/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = cellWidth;
			// Cell 5 starts at half of cellHeight, three eighths down, where cell 2 ends, and
			// reaches three quarters down, where the bottom row begins.
			itemY = cellHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = cellHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = 0;
			// totalHeight minus half of cellHeight puts cell 6 five eighths down, directly under
			// cell 3 (which spans one quarter to five eighths), so the left column closes at the
			// bottom edge.
			itemY = totalHeight - cellHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = cellHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 7;
			itemX = totalWidth/4;
			itemY = totalHeight - totalHeight/4;
			itemWidth = cellWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			// totalWidth minus half of cellWidth is five eighths of the width, where cell 7 ends;
			// with 800 wide, cell 7 spans 200 to 500 and cell 8 spans 500 to 800.
			itemX = totalWidth - cellWidth/2;
			itemY = totalHeight - totalHeight/4;
			itemWidth =cellWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			return items;			
		}
		else if (variant == 4){
			// Variant 4 puts a large cell covering two thirds of the width and half the height at
			// the top left, with two quarter-high cells stacked on its right, then two rows of
			// three thirds below. For 900 by 800, cell 0 is 600 by 400 and every other cell is 300
			// by 200.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			// Dividing before multiplying gives the same two thirds of the width as the other
			// order would in exact arithmetic.
			itemWidth = totalWidth/3*2;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth - totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			// The lower half starts at half the height, directly under cell 0 and the stacked pair
			// on its right.
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = 0;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 7;
			itemX = totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			// Cell 8 sets only its position; its width and height are still the third and quarter
			// set for cell 7, so it matches the other bottom-row cells.
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}
		else if (variant == 5){
			// Variant 5 is a uniform 3 by 3 grid filled row by row, each cell a third of the width
			// and a third of the height. For 300 by 300 every cell is 100 by 100, and cell 4 sits
			// at (100, 100).
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			// The last column and the last row start at the total minus a third, so their far
			// edges meet the area's edges.
			itemX = totalWidth - totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/3;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = 0;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 7;
			itemX = totalWidth/3;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}
		else if (variant == 6){
			// Variant 6 has three rows, each a third high: three cells across the top, two halves
			// in the middle and four quarters at the bottom, giving 3 + 2 + 4 = 9 in row order.
			// For 400 by 300 the top cells are 133.33 by 100, the middle ones 200 by 100 and the
			// bottom ones 100 by 100.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = totalWidth - totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			itemY = totalHeight/3;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/2;
			itemY = totalHeight/3;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = 0;
			// The bottom row starts at totalHeight minus a third, two thirds down, below the two
			// middle halves.
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = totalWidth/4;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = totalWidth/2;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			// totalWidth minus a quarter places the fourth bottom cell so that it ends on the
			// right edge.
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}		
		else if (variant == 7){
			// Variant 7 is variant 6 turned on its side, filled column by column: three thirds
			// stacked on the left, two halves in the middle column and four quarter-high cells on
			// the right. For 300 by 400 the left cells are 100 by 133.33, the middle ones 100 by
			// 200 and the right ones 100 by 100.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = 0;
			itemY = totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = 0;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			// The middle column starts at one third of the width, so indices 3 and 4 sit to the
			// right of the left column rather than below it.
			itemX = totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			// The right column starts at totalWidth minus a third and is split into four cells,
			// each a quarter of the height.
			itemX = totalWidth - totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight =totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}
		else if (variant == 8){
			// Variant 8 has four columns, each a quarter wide, filled column by column: the first
			// three are split into a top and bottom half (cells 0 to 5), and the last is split
			// into thirds (cells 6 to 8). For 400 by 300 the first six cells are 100 by 150 and
			// the last three 100 by 100.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = 0;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = totalWidth/4;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/2;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			// The last column starts at totalWidth minus a quarter and uses thirds of the height,
			// unlike the halves in the three columns before it.
			itemX = totalWidth - totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}	
		else if (variant == 9){
			// Variant 9 has four rows, each a quarter high: the first three are split into two
			// halves (cells 0 to 5, row by row), and the bottom row is split into thirds (cells 6
			// to 8). For 600 by 400 the upper cells are 300 by 100 and the bottom ones 200 by 100.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/2;
			itemY = 0;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = 0;
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = totalWidth/2;
			itemY = totalHeight/4;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = 0;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			itemX = 0;
			// The bottom row starts at totalHeight minus a quarter, three quarters down, and
			// switches from halves to thirds of the width.
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}			
		else if (variant == 10){
			// Variant 10 mirrors variant 8: the three half-split columns are at x = W/4, W/2 and
			// 3W/4, and the column split into thirds is on the left. Index order does not follow
			// position from left to right here: cells 0 to 5 fill the right three columns first,
			// and cells 6 to 8 fill the left edge.
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			// Cell 0 starts one quarter in, not at the origin, because the left column is kept for
			// the last three indices.
			itemX = totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/4;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = totalWidth/2;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = totalWidth/2;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth - totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight/2;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			// Cells 6 to 8 go back to x = 0 and fill the left quarter-wide column in thirds of the
			// height, starting at the top.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = 0;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			itemX = 0;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}		
		else if (variant == 11){
			// Variant 11 fills the left half with a 2 by 3 grid of quarter-wide, third-high cells
			// (0 to 5, row by row). It puts cells 6 and 7 side by side at the bottom right, and
			// cell 8 as a large block over the rest of the right half. For 800 by 600 the small
			// cells are 200 by 200 and cell 8 is 400 by 400 at (400, 0).
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = totalWidth/4;
			itemY = 0;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = 0;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = totalWidth/4;
			itemY = totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = 0;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth/4;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			// Cells 6 and 7 sit on the bottom row, two thirds down, in the right half, under the
			// space that cell 8 fills.
			itemX = totalWidth/2;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = totalWidth - totalWidth/4;
			itemY = totalHeight - totalHeight/3;
			itemWidth = totalWidth/4;
			itemHeight = totalHeight/3;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			// Cell 8 is placed last even though it is at the top right. It is half the width and
			// two thirds of the height, so its lower edge meets the top of cells 6 and 7.
			itemX = totalWidth/2;
			itemY = 0;
			itemWidth = totalWidth/2;
			itemHeight = totalHeight/3*2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}	
		else if (variant == 12){
			// Variant 12 fills the top half with two rows of three thirds (cells 0 to 5). It
			// stacks two quarter-high cells down the left third of the lower half (6 and 7), and
			// fills the rest with one large cell. For 900 by 800 the small cells are 300 by 200
			// and cell 8 is 600 by 400 at (300, 400).
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			index = 1;
			itemX = 0;
			itemX = totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 2;
			itemX = totalWidth - totalWidth/3;
			itemY = 0;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 3;
			itemX = 0;
			itemY = totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 4;
			itemX = totalWidth/3;
			itemY = totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 5;
			itemX = totalWidth - totalWidth/3;
			itemY = totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 6;
			// Cells 6 and 7 stay at x = 0, one under the other, at half and three quarters of the
			// height.
			itemX = 0;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);	
			index = 7;
			itemX = 0;
			itemY = totalHeight - totalHeight/4;
			itemWidth = totalWidth/3;
			itemHeight = totalHeight/4;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);
			index = 8;
			// Cell 8 starts one third across and halfway down, and is two thirds wide and half
			// high, so it reaches the bottom-right corner of the area.
			itemX = totalWidth/3;
			itemY = totalHeight/2;
			itemWidth = totalWidth/3*2;
			itemHeight = totalHeight/2;	
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);  
			items.add(currentItem);						
			return items;			
		}		
		// This is reached only for a variant outside 1 to 12; items was already cleared above, so
		// callers must check for null rather than rely on the list.
		return null;		
	}
}
