/*
 * Builds the two ShapePath cells for a layout id on a canvas of totalWidth by totalHeight, using
 * the same inherited scratch fields as the three-cell layouts. For each cell it assigns an index,
 * position and size, makes a ShapePath from them and adds it to the shared items list, which is
 * cleared at the start and returned. Ids 1 to 4 split the canvas into two side-by-side or stacked
 * regions, in halves or thirds. Ids 5 to 15 instead make index 0 cover the whole canvas and place
 * index 1 on top of it as a smaller cell with a ShapeMask mode. Several of those overlays take
 * their vertical offsets from the width, so their placement depends on the canvas aspect ratio.
 */
package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.ShapeMask;

public class TwoCellLayouts extends LayoutBase {
	
	public TwoCellLayouts(float width, float height) {
		super(width, height);
	}

	@Override
	public ArrayList<ShapePath> buildCells(int layoutTypeId) {
		// The same list object is returned on every call, so any earlier result is emptied here.
		items.clear();
		if (layoutTypeId == 1) {
			
			//1
			index = 0;
			// Two equal columns, each half the width and full height.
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
			
			return items;
		}
		else if (layoutTypeId == 2) {
			
			//1
			index = 0;
			// Two equal rows, each half the height and full width.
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
			
			return items;
		}
		else if (layoutTypeId == 3) {
			// cellWidth is a third of the width, giving a two-thirds left cell and a one-third
			// right cell; with totalWidth 300 they are 200 and 100 wide.
			this.cellWidth = this.totalWidth / 3;
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = this.cellWidth * 2;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = this.cellWidth * 2;
			itemY = 0;
			itemWidth = this.cellWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 4) {
			// Row version of layout 3: a one-third top cell sits over a two-thirds bottom cell
			// that starts at cellHeight.
			this.cellHeight = this.totalHeight / 3;
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = this.cellHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = 0;
			itemY = this.cellHeight;
			itemWidth = totalWidth;
			itemHeight = this.cellHeight * 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 5) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			// Index 0 fills the whole canvas, and the RECT cell added next sits on top of it.
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			// The square is sized from half the width: the margin is a tenth of that half, and the
			// side is the half minus the margin. Its height is copied from its width, so it stays
			// square whatever totalHeight is; with totalWidth 400, cellWidth is 200, the square
			// starts at (20, 20) and is 180 on each side.
			cellWidth = totalWidth / 2;
			itemX = cellWidth / 10;
			itemY = cellWidth / 10;
			itemWidth = cellWidth - itemX;
			itemHeight = itemWidth;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 6) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2				
			cellWidth = totalWidth / 2;
			index = 1;
			itemX = cellWidth / 10;
			itemY = cellWidth / 10;
			itemWidth = cellWidth - itemX;
			itemHeight = itemWidth;
			// itemX is read as the margin when itemWidth is computed and only then moved to
			// cellWidth, so the order of these lines sets the size; with totalWidth 400 the square
			// is 180 wide at (200, 20), leaving a 20 gap at the right edge.
			itemX = cellWidth;				
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 7) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2				
			cellWidth = totalWidth / 2;
			index = 1;
			itemX = cellWidth / 10;
			itemY = cellWidth / 10;
			itemWidth = cellWidth - itemX;
			itemHeight = itemWidth;
			// This is the same square as layout 6, moved down rather than right, to y equal to
			// cellWidth; the offset comes from the width, so with totalWidth 400 it sits at (20,
			// 200) whatever the height.
			itemY = cellWidth;				
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 8) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			// A local half width is used here instead of cellWidth, which stays 0 from above; the
			// square is sized as in layout 5 and then both coordinates move to the half width, so
			// with totalWidth 400 it is 180 on each side at (200, 200).
			float halfWidth = totalWidth / 2;
			itemX = halfWidth / 10;
			itemY = halfWidth / 10;
			itemWidth = halfWidth - itemX;
			itemHeight = itemWidth;
			itemX = halfWidth;
			itemY = halfWidth;				
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 9) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			// The margin is a tenth of the width on both axes, giving a band across the top half;
			// on 400 by 600 it is at (40, 40), 320 wide and 260 tall, ending at the horizontal
			// midline.
			itemX = totalWidth / 10;
			itemY = totalWidth / 10;
			itemWidth = totalWidth - itemX * 2;
			itemHeight = totalHeight / 2 - itemY;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 10) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2				
			index = 1;
			// An inset cell covers the left half: on 400 by 600 it starts at (40, 40), is 160 wide
			// so it reaches x 200, and is 520 tall, with the width-based margin taken off both top
			// and bottom.
			itemX = totalWidth / 10;
			itemY = totalWidth / 10;
			itemWidth = totalWidth / 2 - itemX;
			itemHeight = totalHeight - itemY  * 2;			
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 11) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			// A band in the bottom half starts exactly at the midline, and its height subtracts
			// the horizontal margin; on 400 by 600 it is 320 by 260 at (40, 300) and stops 40
			// above the bottom.
			itemX = totalWidth / 10;
			itemY = totalHeight / 2;
			itemWidth = totalWidth - itemX * 2;
			itemHeight = totalHeight / 2 - itemX;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 12) {
			//1
			cellWidth = 0;
			cellHeight = 0;
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;
			itemX = totalWidth / 10;
			itemY = totalWidth / 10;
			itemWidth = totalWidth / 2 - itemX;
			itemHeight = totalHeight - itemY  * 2;
			// The cell is sized as in layout 10, and then itemX is overwritten to the midline; on
			// 400 by 600 it is 160 by 520 at (200, 40), leaving a 40 gap on the right.
			itemX = totalWidth / 2;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			currentItem.setMode(ShapeMask.RECT);
			items.add(currentItem);
			
			return items;
		}
		else if (layoutTypeId == 13) {
			//1
			index = 0;
			// Layouts 13 to 15 leave cellWidth and cellHeight untouched and keep the overlay in a
			// local variable, so currentItem still refers to the full-canvas cell after the call.
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;				
			// A centred heart at four fifths of each side; on 500 by 500 it is 400 by 400 at (50,
			// 50), with the size computed before the position because the centring reads it.
			itemWidth = totalWidth / 5 * 4;
			itemHeight = totalHeight / 5 * 4;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;				
			ShapePath overlay = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			overlay.setMode(ShapeMask.HEART);
			items.add(overlay);
			
			return items;
		}
		else if (layoutTypeId == 14) {
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;				
			// A centred circle at three fifths of each side, 300 by 300 at (100, 100) on a 500 by
			// 500 canvas.
			itemWidth = totalWidth / 5 * 3;
			itemHeight = totalHeight / 5 * 3;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;				
			ShapePath overlay = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			overlay.setMode(ShapeMask.CIRCLE);
			// Not visible only means no per-edge padding: the circle overlay is still shown.
			overlay.setVisible(false);
			items.add(overlay);
			
			return items;
		}
		else if (layoutTypeId == 15) {
			//1
			index = 0;
			itemX = 0;
			itemY = 0;
			itemWidth = totalWidth;
			itemHeight = totalHeight;
			currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			items.add(currentItem);
			
			//2
			index = 1;				
			// A centred half-size rectangle, 250 by 250 at (125, 125) on 500 by 500.
			itemWidth = totalWidth / 2;
			itemHeight = totalHeight / 2;
			itemX = (this.totalWidth - itemWidth) / 2;
			itemY = (this.totalHeight - itemHeight) / 2;				
			ShapePath overlay = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
			overlay.setMode(ShapeMask.RECT);
			items.add(overlay);

		return items;
		}
		// Ids outside 1 to 15 return null after items has already been cleared.
		return null;
	}		
}
