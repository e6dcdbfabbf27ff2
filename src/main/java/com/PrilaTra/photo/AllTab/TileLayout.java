/*
 * Turns a numeric layout id and a panel size into the rectangles of a photo collage. The one
 * public method, layoutTiles, creates a fresh list, switches on the id, and appends one ViewParams
 * per cell. Each cell carries an index plus x, y, width and height, computed by cutting the panel
 * size into halves, thirds or quarters. Ids 94 to 119 go to private addLayout helpers that append
 * to that same list and return nothing, so they only make sense when given the list layoutTiles is
 * about to return. The class keeps no fields, so calls share no state and may come in any order.
 */
package com.PrilaTra.photo.AllTab;

import com.CyreZa.model.ShapePath;

import java.util.ArrayList;

/**
 * Tiles are stored as a corner plus a size, not as two corners. A tile's far edge is x + width, so
 * two tiles share an edge when one's x equals the other's x + width. In id 2, for example, the
 * second tile starts at exactly half the width.
 */
public class TileLayout {
	
	/**
	 * The layoutId argument selects a layout, not the number of tiles: ids 2 and 3 both give two
	 * tiles, 16 to 29 give three, and so on. Any id outside 1..124, including zero and negatives,
	 * falls to the default branch and returns an empty list, never null. The list is built fresh
	 * on each call, so callers may change it freely.
	 */
	public ArrayList<ViewParams> layoutTiles(int layoutId, float panelWidth, float panelHeight){
	    
		// The sizes are copied into locals and never changed. Zero or negative sizes are not
		// rejected; they just produce zero or negative rectangles.
		float mpanelWidth = panelWidth;
		float mpanelHeight = panelHeight;
		// The addLayout helpers for ids 94 to 119 fill this list in place, so it has to exist
		// before the switch runs.
		ArrayList<ViewParams> tiles = new ArrayList<ViewParams>();

		// Each case adds its tiles in a fixed order, but list position is not always the tile's
		// index. Cases 26, 28 and 34 to 37, and helper 94, add a higher index before index 0.
		// Anything that depends on the index must read it from the tile rather than infer it from
		// its position in the list.
		switch (layoutId) {
			case 1: {
				// 1.image => full frame.
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));
				break;
			}
			case 2: {
				// 1.image => left side of panel
				// 2.image => right side of panel	
				float middleWidth = mpanelWidth / 2.0f;
				
				// Halves use / 2.0f, so odd sizes are not rounded. A 1001-wide panel gives two
				// tiles 500.5 wide, and the second starts at x = 500.5.
				tiles.add(new ViewParams(0, 0, 0, middleWidth, mpanelHeight));

				tiles.add(new ViewParams(1, middleWidth, 0, middleWidth, mpanelHeight));

				break;
			}
			case 3: {
				// 1.image => top side of panel
				// 2.image => bottom side of panel
				float middleHeight = mpanelHeight / 2.0f;

				// Height 600 gives two 300-tall rows, with index 0 at the top and index 1 starting
				// at y = 300.
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, middleHeight));
		
				tiles.add(new ViewParams(1, 0, middleHeight, mpanelWidth, middleHeight));

				break;
			}
			case 4: {
				// 1.image => left side of panel (2/3)
				// 2.image => right side of panel (1/3)
				float middleW2 = mpanelWidth / 3.0f;
				// Width 900 gives middleW2 = 300 and left1ImageW = 600, so the tiles span 0..600
				// and 600..900. For widths not divisible by three, a float third doubled may
				// differ in the last bit from the width minus a third, so the edges need not meet
				// exactly.
				float left1ImageW = middleW2 * 2;
		
				tiles.add(new ViewParams(0, 0, 0, left1ImageW, mpanelHeight));

				tiles.add(new ViewParams(1, left1ImageW, 0, middleW2, mpanelHeight));

				break;
			}
			case 5: {
				// 1.image => left side of panel (1/3)
				// 2.image => right side of panel (2/3)
				
				float middleW2 = mpanelWidth / 3.0f;
			
				tiles.add(new ViewParams(0, 0, 0, middleW2, mpanelHeight));

				// The second tile's width is rebuilt as middleW2 * 2 rather than as the panel
				// width minus middleW2. With width 900 both give 600, and the tile starts at x =
				// 300.
				tiles.add(new ViewParams(1, middleW2, 0, middleW2 * 2, mpanelHeight));

				break;
			}
			case 6: {
				// 1.image => top side of panel (2/3)
				// 2.image => bottom side of panel (1/3)
				
				float middleH2 = mpanelHeight / 3.0f;
				// Height 600 gives thirds of 200, so the top tile is 400 tall and the bottom tile
				// starts at y = 400 with height 200.
				float top1ImageH = middleH2 * 2;
		
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, top1ImageH));

				tiles.add(new ViewParams(1, 0, top1ImageH, mpanelWidth, middleH2));

				break;
			}
			case 7: {
				// 1.image => top side of panel (1/3)
				// 2.image => bottom side of panel (2/3)
				
				float middleH2 = mpanelHeight / 3.0f;
		
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, middleH2));

				// This is the mirror of id 6: the short tile comes first at y = 0, and the tall
				// tile starts one third down. With height 600 the tall tile is at y = 200 with
				// height 400.
				tiles.add(new ViewParams(1, 0, middleH2, mpanelWidth, middleH2 * 2));

				break;
			}
			case 8: {
				// 1.image => full panel
				// 2.image => inset in the top-left quarter
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				// The inset's size and margin come only from the width. midW is half the width,
				// the margin m1W is a tenth of midW, and the inset is a square of side midW - m1W.
				// With width 1000: midW = 500, m1W = 50, image2W = 450.
				float midW = mpanelWidth / 2.0f;
				float m1W = midW / 10.0f;
				float image2W = midW - m1W;
		
				// On a 1000-wide panel the inset is 450 by 450 at (50, 50). It lies wholly inside
				// tile 0, so here the tiles overlap instead of splitting the panel. If they are
				// drawn in list order, the inset is drawn last.
				tiles.add(new ViewParams(1, m1W, m1W, image2W, image2W));

				break;
			}
			case 9: {
				// 1.image => full panel
				// 2.image => inset in the top-right quarter
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				float midW = mpanelWidth / 2.0f;
				float m1W = midW / 10.0f;
				float image2W = midW - m1W;
		
				// This is the same square as id 8, moved so that its left edge is the panel's
				// vertical midline. Width 1000 gives a 450 by 450 inset at (500, 50), ending 50
				// short of the right edge.
				tiles.add(new ViewParams(1, midW, m1W, image2W, image2W));

				break;
			}
			case 10: {
				// 1.image => full panel
				// 2.image => inset in the bottom-left quarter
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				float midW = mpanelWidth / 2.0f;
				// midH is copied from midW, so every number in this case comes from the width. On
				// a 1000 by 1000 panel the inset is 450 by 450 at (50, 500), ending 50 above the
				// bottom.
				float midH = midW;
				float m1W = midW / 10.0f;
				float image2W = midW - m1W;
		
				tiles.add(new ViewParams(1, m1W, midH, image2W, image2W));

				break;
			}
			case 11: {
				// 1.image => full panel
				// 2.image => inset in the bottom-right quarter
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				float midW = mpanelWidth / 2.0f;
				// As in id 10, the vertical offset is taken from the width. On a 1000 by 1000
				// panel the inset sits at (500, 500), 450 on each side, leaving a 50 margin to the
				// right and bottom edges.
				float midH = midW;
				float m1W = midW / 10.0f;
				float image2W = midW - m1W;
		
				tiles.add(new ViewParams(1, midW, midH, image2W, image2W));

				break;
			}
			case 12: {
				// 1.image => full panel
				// 2.image => inset in the top half
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				// image2Size is a tenth of the width and serves as the margin on both axes.
				// half_image2W is twice that, the left plus right margin. half_image2H is once
				// that, the margin taken off the top half's height.
				float image2Size = mpanelWidth / 10.0f;
				float half_image2W = image2Size * 2;
				float half_image2H = image2Size;
		
				// With width 1000 and height 800, the margin is 100. The inset is at (100, 100)
				// and measures 1000 - 200 = 800 by 400 - 100 = 300, so it ends at y = 400, the
				// panel's horizontal midline.
				tiles.add(new ViewParams(1, image2Size, image2Size, mpanelWidth - half_image2W, mpanelHeight / 2.0f - half_image2H));

				break;
			}
			case 13: {
				// 1.image => full panel
				// 2.image => inset in the left half
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				float image2Size = mpanelWidth / 10.0f;
		
				// With width 1000, height 800 and margin 100, the inset is at (100, 100). It is
				// 500 - 100 = 400 wide, so it ends on the vertical midline, and 800 - 200 = 600
				// tall, leaving 100 above and below.
				tiles.add(new ViewParams(1, image2Size, image2Size, mpanelWidth / 2.0f - image2Size, mpanelHeight - image2Size * 2));

				break;
			}
			case 14: {
				// 1.image => full panel
				// 2.image => inset in the bottom half
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				float image2Size = mpanelWidth / 10.0f;
		
				// The inset starts exactly on the horizontal midline with no top margin. With
				// width 1000 and height 800 it is at (100, 400), 800 wide and 400 - 100 = 300
				// tall, leaving 100 below.
				tiles.add(new ViewParams(1, image2Size, mpanelHeight / 2.0f, mpanelWidth - image2Size * 2, mpanelHeight / 2.0f - image2Size));

				break;
			}
			case 15: {
				// 1.image => full panel
				// 2.image => inset in the right half
				
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, mpanelHeight));

				float image2Size = mpanelWidth / 10.0f;
		
				// The inset starts exactly on the vertical midline. With width 1000 and height 800
				// it is at (500, 100), 500 - 100 = 400 wide, ending 100 short of the right edge,
				// and 600 tall.
				tiles.add(new ViewParams(1, mpanelWidth / 2.0f, image2Size, mpanelWidth / 2.0f - image2Size, mpanelHeight - image2Size * 2));

				break;
			}
			case 16: {
				// 1,2,3.image => three columns
				float leftWidth = mpanelWidth / 3.0f;

				tiles.add(new ViewParams(0, 0, 0, leftWidth, mpanelHeight));
			
				// A 900-wide panel gives full-height columns starting at 0, 300 and 600, each 300
				// wide.
				tiles.add(new ViewParams(1, leftWidth + 0, 0, leftWidth, mpanelHeight));
				
				tiles.add(new ViewParams(2, leftWidth * 2 + 0, 0, leftWidth, mpanelHeight));
				break;
			}
			case 17: {
				// 1,2,3.image => three rows
				float topHeight = mpanelHeight / 3.0f;
			
				// A 600-tall panel gives full-width rows at y = 0, 200 and 400, each 200 tall.
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, topHeight));

				tiles.add(new ViewParams(1, 0, topHeight + 0, mpanelWidth, topHeight));

				tiles.add(new ViewParams(2, 0, topHeight * 2 + 0, mpanelWidth, topHeight));

				break;
			}
			// Ids 16, 18 and 19 compute the same three equal columns, so any of them yields
			// identical tiles for the same panel size.
			case 18: {
				// 1,2,3.image => three columns
				
				float preferredSizeW = mpanelWidth / 3.0f;

				tiles.add(new ViewParams(0, 0, 0, preferredSizeW, mpanelHeight));
			
				tiles.add(new ViewParams(1, preferredSizeW + 0, 0, preferredSizeW, mpanelHeight));
			
				tiles.add(new ViewParams(2, preferredSizeW * 2 + 0, 0, preferredSizeW, mpanelHeight));
			
				break;
			}
			case 19: {
				// 1,2,3.image => three columns
				
				float preferredSizeW = mpanelWidth / 3.0f;

				tiles.add(new ViewParams(0, 0, 0, preferredSizeW, mpanelHeight));
			
				tiles.add(new ViewParams(1, preferredSizeW + 0, 0, preferredSizeW, mpanelHeight));
			
				tiles.add(new ViewParams(2, preferredSizeW * 2 + 0, 0, preferredSizeW, mpanelHeight));
			
				break;
			}
			case 20: {
				// 1.image => left top panel
				// 2.image => left bottom panel
				// 3.image => right side panel
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
			
				// With 800 by 600, tiles 0 and 1 are 400 by 300 at (0, 0) and (0, 300). Tile 2 is
				// the full-height right half starting at x = 400.
				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));

				tiles.add(new ViewParams(1, 0, halfH, halfW, halfH));
	
				tiles.add(new ViewParams(2, halfW, 0, halfW, mpanelHeight));
			
				break;
			}
			case 21: {
				// 1.image => left side panel
				// 2.image => right top
				// 3.image => right bottom
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
			
				// This is the mirror of id 20: the full-height half comes first at x = 0, and
				// indexes 1 and 2 stack in the right half.
				tiles.add(new ViewParams(0, 0, 0, halfW, mpanelHeight));

				tiles.add(new ViewParams(1, halfW, 0, halfW, halfH));
	
				tiles.add(new ViewParams(2, halfW, halfH, halfW, halfH));
			
				break;
			}
			case 22: {
				// 1.image => top panel
				// 2.image => left bottom panel
				// 3.image => right bottom panel
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
			
				// With 800 by 600, the top tile is 800 by 300, and the bottom two are 400 by 300
				// at (0, 300) and (400, 300).
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, halfH));

				tiles.add(new ViewParams(1, 0, halfH, halfW, halfH));
	
				tiles.add(new ViewParams(2, halfW, halfH, halfW, halfH));
			
				
				break;
			}
			case 23: {
				// 1.image => left top panel
				// 2.image => right top panel
				// 3.image => bottom panel
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
				

				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));

				tiles.add(new ViewParams(1, halfW, 0, halfW, halfH));
	
				// This is id 22 flipped top to bottom: the two halves sit on top, and the
				// full-width tile, index 2, starts at halfH.
				tiles.add(new ViewParams(2, 0, halfH, mpanelWidth, halfH));
			
				
				break;
			}
			case 24: {
				// 1.image => left two thirds
				// 2.image => right top
				// 3.image => right bottom
				
				float halfH = mpanelHeight / 2.0f;
				// doubleW is a third of the width times two, the same value as singleW doubled.
				// With width 900 it is 600, so the right column starts at x = 600 and is 300 wide.
				// Its two cells split the height at halfH.
				float doubleW = mpanelWidth / 3.0f * 2;
				float singleW = mpanelWidth / 3.0f;
			
				tiles.add(new ViewParams(0, 0, 0, doubleW, mpanelHeight));

				tiles.add(new ViewParams(1, doubleW, 0, singleW, halfH));
	
				tiles.add(new ViewParams(2, doubleW, halfH, singleW, halfH));
			
				
				break;
			}
			case 25: {
				// 1.image => full panel left side
				// 2.image => top right
				// 3.image => bottom right
				
				float halfW = mpanelWidth / 2.0f;
				float preferredH = mpanelHeight / 3.0f;
				// lessThirdH holds two thirds of the height. With height 600, the right half
				// splits into a 400-tall tile at y = 0 and a 200-tall tile at y = 400.
				float lessThirdH = preferredH * 2;
		
				tiles.add(new ViewParams(0, 0, 0, halfW, mpanelHeight));
			
				tiles.add(new ViewParams(1, halfW, 0, halfW, lessThirdH));

				tiles.add(new ViewParams(2, halfW, lessThirdH, halfW, preferredH));
			
				break;
			}
			case 26: {
				// 1.image => top left
				// 2.image => bottom left
				// 3.image => right side full frame
				
				float lessThirdW = mpanelWidth / 3.0f;
		
				float halfH = mpanelHeight / 2.0f;
		
				// Indexes 1 and 2 are added before index 0, and index 0 is the large right tile.
				// With 900 by 600, the left cells are 300 by 300 at (0, 0) and (0, 300), and index
				// 0 is 600 by 600 at x = 300.
				tiles.add(new ViewParams(1, 0, 0, lessThirdW, halfH));

				tiles.add(new ViewParams(2, 0, halfH, lessThirdW, halfH));
			

				tiles.add(new ViewParams(0, lessThirdW, 0, lessThirdW * 2, mpanelHeight));
			
				break;
			}
			case 27: {
				// 1.image => left side full frame
				// 2.image => right top frame
				// 3.image => right bottom frame
				
				float doubleThirdW = mpanelWidth / 3.0f * 2;
				float preferredH = mpanelHeight / 3.0f;
				// The right column splits 2:1 vertically. With 900 by 600, index 1 is 300 by 400
				// at (600, 0) and index 2 is 300 by 200 at (600, 400).
				float doublePreferredH = preferredH * 2;
				float singleW = mpanelWidth / 3.0f;
		
				tiles.add(new ViewParams(0, 0, 0, doubleThirdW, mpanelHeight));

				tiles.add(new ViewParams(1, doubleThirdW, 0, singleW, doublePreferredH));
		
				tiles.add(new ViewParams(2, doubleThirdW, doublePreferredH, singleW, preferredH));
			
				break;
			}
			case 28: {
				// 1.image => left top
				// 2.image => left bottom
				// 3.image => right full frame
				
				float preferredW = mpanelWidth / 3.0f;
				float preferredH = mpanelHeight / 3.0f;
			
				tiles.add(new ViewParams(1, 0, 0, preferredW, preferredH));
			
				// The left column splits 1:2 vertically rather than into halves. With height 600,
				// index 1 is 200 tall, and index 2 starts at y = 200 and is 400 tall. As in id 26,
				// index 0 is the large tile and is added last.
				tiles.add(new ViewParams(2, 0, preferredH, preferredW, preferredH * 2));
	
				tiles.add(new ViewParams(0, preferredW, 0, preferredW * 2, mpanelHeight));
			
				break;
			}
			case 29: {
				// 1.image => top side full frame
				// 2.image => bottom left 
				// 3.image => bottom right
				
				float preferredH = mpanelHeight / 3.0f;
				float doublePreferredH = preferredH * 2;
				float preferredW = mpanelWidth / 3.0f;
				float mediumPreferredW = preferredW * 2;
			
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, doublePreferredH));
			
				// The bottom strip is one third of the height, split 2:1. With 900 by 600, index 1
				// is 600 by 200 at (0, 400) and index 2 is 300 by 200 at (600, 400).
				tiles.add(new ViewParams(1, 0, doublePreferredH, mediumPreferredW, preferredH));

				tiles.add(new ViewParams(2, mediumPreferredW, doublePreferredH, preferredW, preferredH));
			
				break;
			}
			case 30: {
				// 1,2,3,4.image => four columns
				float preferredW = mpanelWidth / 4.0f;
		
				tiles.add(new ViewParams(0, 0, 0, preferredW, mpanelHeight));

				// A 1000-wide panel gives columns at x = 0, 250, 500 and 750, each 250 wide and
				// full height.
				tiles.add(new ViewParams(1, preferredW, 0, preferredW, mpanelHeight));

				tiles.add(new ViewParams(2, preferredW * 2, 0, preferredW, mpanelHeight));
			
				tiles.add(new ViewParams(3, preferredW * 3, 0, preferredW, mpanelHeight));
		
				break;
			}
			case 31: {
				// 1,2,3,4.image => four rows
				float preferredH = mpanelHeight / 4.0f;
			
				tiles.add(new ViewParams(0, 0, 0, mpanelWidth, preferredH));

				// Each row's y is a multiple of one quarter, so a 600-tall panel gives rows at y =
				// 0, 150, 300 and 450.
				tiles.add(new ViewParams(1, 0, preferredH, mpanelWidth, preferredH));
			
				tiles.add(new ViewParams(2, 0, preferredH * 2, mpanelWidth, preferredH));

				tiles.add(new ViewParams(3, 0, preferredH * 3, mpanelWidth, preferredH));

				break;
			}
			case 32: {
				// 1,2,3,4.image => 2x2 layout
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
			
				// Indexes run row by row: 0 is top-left, 1 top-right, 2 bottom-left and 3
				// bottom-right.
				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));

				tiles.add(new ViewParams(1, halfW, 0, halfW, halfH));
			
				tiles.add(new ViewParams(2, 0, halfH, halfW, halfH));
			
				tiles.add(new ViewParams(3, halfW, halfH, halfW, halfH));
			
				break;
			}
			case 33: {
				// 1,2,3.image => left side 1:3 layout
				// 4.image = > right side
				float halfW = mpanelWidth / 2.0f;
				float preferredH = mpanelHeight / 3.0f;
			
				tiles.add(new ViewParams(0, 0, 0, halfW, preferredH));
	
				tiles.add(new ViewParams(1, 0, preferredH, halfW, preferredH));
	
				tiles.add(new ViewParams(2, 0, preferredH * 2, halfW, preferredH));
				
				// The left half holds three rows of a third each, and index 3 takes the whole
				// right half. With 800 by 600, the left cells are 400 by 200 and index 3 is 400 by
				// 600.
				tiles.add(new ViewParams(3, halfW, 0, halfW, mpanelHeight));
			
				break;
			}
			case 34: {
				// 1.image => left full frame
				// 2,3,4.image => right side 1:3
				float halfW = mpanelWidth / 2.0f;
				float preferredH = mpanelHeight / 3.0f;

				// Index 3 is the large left tile and is added first, while indexes 0 to 2 fill the
				// right half from top to bottom. List position and index therefore differ in this
				// case.
				tiles.add(new ViewParams(3, 0, 0, halfW, mpanelHeight));

				tiles.add(new ViewParams(0, halfW, 0, halfW, preferredH));
	
				tiles.add(new ViewParams(1, halfW, preferredH, halfW, preferredH));
	
				tiles.add(new ViewParams(2, halfW, preferredH * 2, halfW, preferredH));
			

				
				break;
			}
			case 35: {
				// 1,2,3.image => bottom side 1:3 layout
				// 4.image = > top side
				float halfH = mpanelHeight / 2.0f;
				float preferredW = mpanelWidth / 3.0f;
				
				
				// As in id 34, the large tile carries index 3 and comes first. Here it is the top
				// half, and indexes 0 to 2 run left to right along the bottom half in thirds.
				tiles.add(new ViewParams(3, 0, 0, mpanelWidth, halfH));
		
				tiles.add(new ViewParams(0, 0, halfH, preferredW, halfH));
	
				tiles.add(new ViewParams(1, preferredW, halfH, preferredW, halfH));
	
				tiles.add(new ViewParams(2, preferredW * 2, halfH, preferredW, halfH));
			
				break;
			}
			case 36: {
				// top side => three columns
				// bottom side => full frame
				float halfH = mpanelHeight / 2.0f;
				float preferredW = mpanelWidth / 3.0f;
				
				// Index 2 is the full-width bottom half. The top half is cut into thirds, with
				// index 3 on the left, then 0 and 1. With 900 by 600, each third is 300 wide and
				// 300 tall.
				tiles.add(new ViewParams(2, 0, halfH, mpanelWidth, halfH));
		
				tiles.add(new ViewParams(3, 0, 0, preferredW, halfH));
	
				tiles.add(new ViewParams(0, preferredW, 0, preferredW, halfH));
				
				tiles.add(new ViewParams(1, preferredW * 2, 0, preferredW, halfH));
			
				break;
			}
			case 37: {
				// full-width top and bottom rows, two halves in the middle row
				
				float preferredH = mpanelHeight / 3.0f;
				float halfW = mpanelWidth / 2.0f;
			
				// There are three rows of a third each. Index 2 is the whole top row, indexes 3
				// and 0 split the middle row at halfW, and index 1 is the whole bottom row.
				tiles.add(new ViewParams(2, 0, 0, mpanelWidth, preferredH));
			
				tiles.add(new ViewParams(3, 0, preferredH, halfW, preferredH));
		
				tiles.add(new ViewParams(0, halfW, preferredH, halfW, preferredH));
		
				tiles.add(new ViewParams(1, 0, preferredH * 2, mpanelWidth, preferredH));
			
				break;
			}
			case 38: {
				// 1.image => left, upper two thirds
				// 2,3.image => right, upper two thirds
				// 4.image => bottom full row
				
				float preferredH = mpanelHeight / 3.0f;
				float halfW = mpanelWidth / 2.0f;
			
				// Index 0 spans two thirds of the height on the left, while indexes 1 and 2 stack
				// in thirds on the right. With height 600, the left tile is 400 tall and the right
				// tiles are 200 tall at y = 0 and 200. Index 3 fills the bottom 200.
				tiles.add(new ViewParams(0, 0, 0, halfW, preferredH * 2));
			
				tiles.add(new ViewParams(1, halfW, 0, halfW, preferredH));
		
				tiles.add(new ViewParams(2, halfW, preferredH, halfW, preferredH));
		
				tiles.add(new ViewParams(3, 0, preferredH * 2, mpanelWidth, preferredH));
			
				break;
			}
			case 39: {
				// 1,2.image => left column (1/3 + 2/3)
				// 3,4.image => right column (2/3 + 1/3)
				
				float preferredH = mpanelHeight / 3.0f;
				float halfW = mpanelWidth / 2.0f;
			
				tiles.add(new ViewParams(0, 0, 0, halfW, preferredH));
			
				// The two columns split in opposite ratios. With height 600, the left column is
				// 200 then 400 and the right column is 400 then 200, so the inner edges fall at y
				// = 200 on the left and y = 400 on the right.
				tiles.add(new ViewParams(1, 0, preferredH, halfW, preferredH * 2));
		
				tiles.add(new ViewParams(2, halfW, 0, halfW, preferredH * 2));
		
				tiles.add(new ViewParams(3, halfW, preferredH * 2, halfW, preferredH));
			
				break;
			}
			case 40: {
				// 1,2.image = > top side 2x1 layout
				// 3,4.image = > bottom side 2x1 layout
				
				float halfH = mpanelHeight / 2.0f;
				float preferredW = mpanelWidth / 3.0f;
				float twoThirdW = preferredW * 2;

				// Each row splits 2:1 in opposite order. Width 900 gives 600 then 300 in the top
				// row and 300 then 600 in the bottom row, and each row is half the height.
				tiles.add(new ViewParams(0, 0, 0, twoThirdW, halfH));

				tiles.add(new ViewParams(1, twoThirdW, 0, preferredW, halfH));
	
				tiles.add(new ViewParams(2, 0, halfH, preferredW, halfH));
	
				tiles.add(new ViewParams(3, preferredW, halfH, twoThirdW, halfH));
			
				break;
			}
			case 41: {
				// 1,2.image = > left side 2x1 layout
				// 3,4.image = > right side 2x1 layout
				
				float smaller1ThirdW = mpanelWidth / 3.0f;
				// larger2ThirdW and twoThirdH are each a third times two. With 900 by 600, the
				// left column is 600 wide and split 200 over 400, and the right column is 300 wide
				// and split 400 over 200.
				float larger2ThirdW = smaller1ThirdW * 2;
				
				float preferredH = mpanelHeight / 3.0f;
				float twoThirdH = preferredH * 2;
				// Left side
				tiles.add(new ViewParams(0, 0, 0, larger2ThirdW, preferredH));
		
				tiles.add(new ViewParams(1, 0, preferredH, larger2ThirdW, twoThirdH));
		
				// Right side
				tiles.add(new ViewParams(2, larger2ThirdW, 0, smaller1ThirdW, twoThirdH));
			
				tiles.add(new ViewParams(3, larger2ThirdW, twoThirdH, smaller1ThirdW, preferredH));
			
				break;
			}
			case 42: {
				// 1,2.image = > left side 2x1 layout
				// 3,4.image = > right side 2x1 layout
				
				float oneThirdH = mpanelHeight / 3.0f;
				float twoThirdH = oneThirdH * 2;
				
				// With 900 by 600, index 0 is 300 by 200 at (0, 400) even though it is added
				// first, and index 1 is 600 by 400 at the origin. Index 2 is 600 by 200 at (300,
				// 400), and index 3 is 300 by 400 at (600, 0). The top band thus splits 2:1 and
				// the bottom band 1:2.
				float preferredW = mpanelWidth / 3.0f;
				
				// Left side
				tiles.add(new ViewParams(0, 0, twoThirdH, preferredW, oneThirdH));
				
				float twoThirdW = preferredW * 2;
				
				tiles.add(new ViewParams(1, 0, 0, twoThirdW, twoThirdH));
		
				// Right side
				tiles.add(new ViewParams(2, preferredW, twoThirdH, twoThirdW, oneThirdH));
			
				tiles.add(new ViewParams(3, twoThirdW, 0, preferredW, twoThirdH));
			
				break;
			}
			case 43: {
				// four tiles on a 3x3 grid
				
				float preferredW = mpanelWidth / 3.0f;
				float preferredH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, preferredW, preferredH));
		
				float doublePreferredW = preferredW * 2;
				float doublePreferredH = preferredH * 2;
				
				// On a 900 by 600 panel, index 0 is 300 by 200 at the origin and index 1 is 600 by
				// 400 at (300, 0). Index 2 is 300 by 400 at (0, 200), and index 3 is 600 by 200 at
				// (300, 400).
				tiles.add(new ViewParams(1, preferredW, 0, doublePreferredW, doublePreferredH));
		
				tiles.add(new ViewParams(2, 0, preferredH, preferredW, doublePreferredH));
			
				tiles.add(new ViewParams(3, preferredW, doublePreferredH, doublePreferredW, preferredH));
			
				break;
			}
			case 44: {
				// four tiles on a 3x3 grid
				
				float preferredW = mpanelWidth / 3.0f;
				float doublePreferredW = preferredW * 2;
				float preferredH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, doublePreferredW, preferredH));
				
				tiles.add(new ViewParams(1, doublePreferredW, 0, preferredW, preferredH));
	
				float doublePreferredH = preferredH * 2;
				
				// With 900 by 600, the top row is 600 plus 300 wide and 200 tall. Below it, index
				// 2 is 300 by 400 at (0, 200) and index 3 is 600 by 400 at (300, 200).
				tiles.add(new ViewParams(2, 0, preferredH, preferredW, doublePreferredH));
			
				tiles.add(new ViewParams(3, preferredW, preferredH, doublePreferredW, doublePreferredH));
			
				break;
			}
			case 45: {
				// four tiles on a 3x3 grid
				
				float preferredW = mpanelWidth / 3.0f;
				float preferredH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, preferredW, preferredH));
		
				float doublePreferredW = preferredW * 2;
				
				tiles.add(new ViewParams(1, preferredW, 0, doublePreferredW, preferredH));
		
				float doublePreferredH = preferredH * 2;
				
				tiles.add(new ViewParams(2, 0, preferredH, preferredW, doublePreferredH));
			
				// This grid matches id 44, but the top row splits 1:2 instead of 2:1: index 0 is
				// 300 wide at x = 0 and index 1 is 600 wide at x = 300, both 200 tall (on 900 by
				// 600).
				tiles.add(new ViewParams(3, preferredW, preferredH, doublePreferredW, doublePreferredH));
			
				break;
			}
			case 46: {
				// four tiles on a 3x3 grid
				
				float preferredW = mpanelWidth / 3.0f;
				float doublePreferredW = preferredW * 2;
				float preferredH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, doublePreferredW, preferredH));
				
				float doublePreferredH = preferredH * 2;
				
				// On 900 by 600, the 600-wide left column is 200 over 400, and so is the 300-wide
				// right column. Both columns therefore share the horizontal edge at y = 200.
				tiles.add(new ViewParams(1, 0, preferredH, doublePreferredW, doublePreferredH));
	
				tiles.add(new ViewParams(2, doublePreferredW, 0, preferredW, preferredH));

				tiles.add(new ViewParams(3, doublePreferredW, preferredH, preferredW, doublePreferredH));

				break;
			}
			case 47: {
				// four tiles on a 3x3 grid
				
				float preferredW = mpanelWidth / 3.0f;
				float doublePreferredW = preferredW * 2;
				float preferredH = mpanelHeight / 3.0f;
				float doublePreferredH = preferredH * 2;
				
				// With 900 by 600, index 0 is the 600 by 400 tile at the origin. The 200-tall
				// strip below it and the 300-wide strip to its right meet at the 300 by 200 corner
				// tile, index 3.
				tiles.add(new ViewParams(0, 0, 0, doublePreferredW, doublePreferredH));
	
				tiles.add(new ViewParams(1, 0, doublePreferredH, doublePreferredW, preferredH));

				tiles.add(new ViewParams(2, doublePreferredW, 0, preferredW, doublePreferredH));

				tiles.add(new ViewParams(3, doublePreferredW, doublePreferredH, preferredW, preferredH));

				break;
			}
			case 48: {
				// four tiles on a 3x3 grid
				
				float preferredW = mpanelWidth / 3.0f;
				float preferredH = mpanelHeight / 3.0f;
				float doublePreferredH = preferredH * 2;
			
				// Both columns split at y = 400 on a 600-tall panel. The left column is 300 wide
				// and the right 600 wide, with 400-tall top cells and 200-tall bottom cells.
				tiles.add(new ViewParams(0, 0, 0, preferredW, doublePreferredH));
				
				float doublePreferredW = preferredW * 2;
				
				tiles.add(new ViewParams(1, preferredW, 0, doublePreferredW, doublePreferredH));
	
				tiles.add(new ViewParams(2, 0, doublePreferredH, preferredW, preferredH));

				tiles.add(new ViewParams(3, preferredW, doublePreferredH, doublePreferredW, preferredH));

				break;
			}
			case 49: {
				// 1,2,3,4.image => 2x2 in the upper two thirds
				// 5.image = > bottom full row
				
				float halfW = mpanelWidth / 2.0f;
				// The 2x2 block uses thirds of the height, not halves. On 800 by 600 each block
				// cell is 400 by 200, and the full-width bottom tile, index 4, starts at y = 400.
				float preferredH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, halfW, preferredH));

				tiles.add(new ViewParams(1, halfW, 0, halfW, preferredH));
	
				tiles.add(new ViewParams(2, 0, preferredH, halfW, preferredH));

				tiles.add(new ViewParams(3, halfW, preferredH, halfW, preferredH));

				// bottom side
				tiles.add(new ViewParams(4, 0, preferredH * 2, mpanelWidth, preferredH));

				break;
			}
			case 50: {
				// 1,2,3.image => left two thirds
				// 4,5.image = > right column halves
				
				float preferredW = mpanelWidth / 3.0f;
				float preferredH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, preferredW, preferredH));

				tiles.add(new ViewParams(1, preferredW, 0, preferredW, preferredH));

				// bottom side
				tiles.add(new ViewParams(2, 0, preferredH, preferredW * 2, preferredH * 2));

				// Right side
				float halfH = mpanelHeight / 2.0f;
			
				// The right column uses its own halves: on 900 by 600, indexes 3 and 4 are 300 by
				// 300 at (600, 0) and (600, 300). Index 2, added above, is 600 by 400 at (0, 200),
				// so the left side's edge at y = 200 does not meet the right side's edge at y =
				// 300.
				tiles.add(new ViewParams(3, preferredW * 2, 0, preferredW, halfH));

				tiles.add(new ViewParams(4, preferredW * 2, halfH, preferredW, halfH));

				break;
			}
			case 51: {
				// 1,2,3.image => upper two thirds
				// 4,5.image = > bottom row halves
				float preferredW = mpanelWidth / 3.0f;
				float doublePreferredW = preferredW * 2;
				float preferredH = mpanelHeight / 3.0f;
				float doublePreferredH = preferredH * 2;
				
				tiles.add(new ViewParams(0, 0, 0, doublePreferredW, doublePreferredH));

				tiles.add(new ViewParams(1, doublePreferredW, 0, preferredW, preferredH));

				tiles.add(new ViewParams(2, doublePreferredW, preferredH, preferredW, preferredH));

				// bottom full row
				float halfW = mpanelWidth / 2.0f;
			
				// Below the 2:1 upper block, the bottom third is cut into halves. On 900 by 600,
				// the edge between tiles 3 and 4 is at x = 450, while the upper block's column
				// edge is at x = 600.
				tiles.add(new ViewParams(3, 0, doublePreferredH, halfW, preferredH));

				tiles.add(new ViewParams(4, halfW, doublePreferredH, halfW, preferredH));

				break;
			}
			case 52: {
				// 1,2.image => left column
				// 3,4,5.image => right side
				
				float oneThirdW = mpanelWidth / 3.0f;
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneThirdW, halfH));

				tiles.add(new ViewParams(1, 0, halfH, oneThirdW, halfH));

				// right side
				float doubleThirdW = oneThirdW * 2;
				float rightH = mpanelHeight / 3.0f;
				float doubleRightH = rightH * 2;
			
				// The right two thirds use their own thirds of the height. On 900 by 600, index 2
				// is 600 by 400 at (300, 0), and indexes 3 and 4 are 300 by 200 at (300, 400) and
				// (600, 400). doubleThirdW serves both as index 2's width and as index 4's x.
				tiles.add(new ViewParams(2, oneThirdW, 0, doubleThirdW, doubleRightH));

				tiles.add(new ViewParams(3, oneThirdW, doubleRightH, oneThirdW, rightH));

				tiles.add(new ViewParams(4, doubleThirdW, doubleRightH, oneThirdW, rightH));

				break;
			}
			case 53: {
				// 1,2.image => top row halves
				// 3,4.image => left column below
				// 5.image => remaining lower right area
				
				float halfW = mpanelWidth / 2.0f;
				float rightH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, halfW, rightH));

				tiles.add(new ViewParams(1, halfW, 0, halfW, rightH));

				float thirdW = mpanelWidth / 3.0f;
				
				tiles.add(new ViewParams(2, 0, rightH, thirdW, rightH));

				float doubleRightH = rightH * 2;
				
				tiles.add(new ViewParams(3, 0, doubleRightH, thirdW, rightH));

				// On 900 by 600, the top halves are 450 by 200, and indexes 2 and 3 are 300 by 200
				// at (0, 200) and (0, 400). Index 4 fills the remaining 600 by 400 at (300, 200).
				tiles.add(new ViewParams(4, thirdW, rightH, thirdW * 2, doubleRightH));

				break;
			}
			case 54: {
				// 1,2.image => left column halves
				// 3,4,5.image => right column thirds
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
		
				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));
	
				tiles.add(new ViewParams(1, 0, halfH, halfW, halfH));
	
				// The right half is cut into thirds of the height, while the left half is cut into
				// halves. On height 600, the left edge falls at 300 and the right edges at 200 and
				// 400.
				float rightH = mpanelHeight / 3.0f;
				// right side
				tiles.add(new ViewParams(2, halfW, 0, halfW, rightH));

				tiles.add(new ViewParams(3, halfW, rightH, halfW, rightH));

				tiles.add(new ViewParams(4, halfW, rightH * 2, halfW, rightH));

				break;
			}
			case 55: {
				// 1,2.image => right column halves
				// 3,4,5.image => left column thirds
				
				float halfW = mpanelWidth / 2.0f;
				// This is the mirror of id 54: indexes 0 and 1 are the right halves and 2 to 4 are
				// the left thirds, added in that order.
				float halfH = mpanelHeight / 2.0f;
			
				// Right row
				tiles.add(new ViewParams(0, halfW, 0, halfW, halfH));
	
				tiles.add(new ViewParams(1, halfW, halfH, halfW, halfH));
	
				float rightH = mpanelHeight / 3.0f;
				// left side
				tiles.add(new ViewParams(2, 0, 0, halfW, rightH));

				tiles.add(new ViewParams(3, 0, rightH, halfW, rightH));

				tiles.add(new ViewParams(4, 0, rightH * 2, halfW, rightH));

				break;
			}
			case 56: {
				// 1,2.image => top row halves
				// 3,4,5.image => bottom row thirds
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));
	
				tiles.add(new ViewParams(1, halfW, 0, halfW, halfH));
	
				float rightW = mpanelWidth / 3.0f;
				
				// The lower row uses thirds of the width. On 900 by 600, tiles 2 to 4 start at x =
				// 0, 300 and 600, each 300 by 300, beneath two 450 by 300 tiles.
				tiles.add(new ViewParams(2, 0, halfH, rightW, halfH));
	
				tiles.add(new ViewParams(3, rightW, halfH, rightW, halfH));
	
				tiles.add(new ViewParams(4, rightW * 2, halfH, rightW, halfH));

				break;
			}
			case 57: {
				// 1,2.image => bottom row halves
				// 3,4,5.image => top row thirds
				
				float halfH = mpanelHeight / 2.0f;
				float halfW = mpanelWidth / 2.0f;
				
				// Indexes 0 and 1 are the bottom halves at y = halfH, and indexes 2 to 4 are the
				// top thirds, so the index order runs bottom row first.
				tiles.add(new ViewParams(0, 0, halfH, halfW, halfH));

				tiles.add(new ViewParams(1, halfW, halfH, halfW, halfH));

				float rightW = mpanelWidth / 3.0f;
				float rightH = halfH;
			
				tiles.add(new ViewParams(2, 0 , 0, rightW, rightH));

				tiles.add(new ViewParams(3, rightW, 0, rightW, rightH));

				tiles.add(new ViewParams(4, rightW * 2 , 0, rightW, rightH));

				break;
			}
			case 58: {
				// 1,2,3.image => top row
				// 4.image => large lower left
				// 5,6.image => right column below
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
		
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
		
				float doubleThreeW = oneOfThreeW * 2;
				
				tiles.add(new ViewParams(2, doubleThreeW, 0, oneOfThreeW, oneOfThreeH));
		
				float doubleOneOfThreeH = oneOfThreeH * 2;
				
				// On 900 by 600, index 3 is 600 by 400 at (0, 200), below the three 300 by 200
				// cells of the top row. Indexes 4 and 5 stack in the right column at y = 200 and
				// 400.
				tiles.add(new ViewParams(3, 0, oneOfThreeH, doubleThreeW, doubleOneOfThreeH));

				// Right side
				tiles.add(new ViewParams(4, doubleThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, doubleThreeW, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				break;
			}
			case 59: {
				// 1,2.image => bottom row left
				// 3,5,6.image => right column
				// 4.image => large upper left
				
				float oneOfThreeH = mpanelHeight / 3.0f;
				float doubleOneOfThreeH = oneOfThreeH * 2;
				float oneOfThreeW = mpanelWidth / 3.0f;
				
				// Index 0 is placed in the bottom row. With 900 by 600 it is 300 by 200 at (0,
				// 400), while the large index 3 tile, 600 by 400, takes the top-left corner.
				tiles.add(new ViewParams(0, 0, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
		
				tiles.add(new ViewParams(1, oneOfThreeW, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
		
				float doubleThreeW = oneOfThreeW * 2;
				
				tiles.add(new ViewParams(2, doubleThreeW, 0, oneOfThreeW, oneOfThreeH));
		
				tiles.add(new ViewParams(3, 0, 0, doubleThreeW, doubleOneOfThreeH));
		
				tiles.add(new ViewParams(4, doubleThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
		
				tiles.add(new ViewParams(5, doubleThreeW, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				break;
			}
			case 60: {
				// large tile top right, small tiles along left column and bottom row
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float doubleThreeW = oneOfThreeW * 2;
				
				float oneOfThreeH = mpanelHeight / 3.0f;
				float doubleOneOfThreeH = oneOfThreeH * 2;
				
				// Index 0 is the bottom-right cell, and the remaining indexes move around the
				// panel: 1 is bottom middle and 2 top-left. Index 3 is the 600 by 400 block at
				// (300, 0) on a 900 by 600 panel, and 4 and 5 run down the left column.
				tiles.add(new ViewParams(0, doubleThreeW, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(1, oneOfThreeW, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, 0, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(3, oneOfThreeW, 0, doubleThreeW, doubleOneOfThreeH));
				tiles.add(new ViewParams(4, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(5, 0, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
				
				break;
			}
			case 61: {
				// large tile bottom right, small tiles along top row and left column
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				float doubleThreeW = oneOfThreeW * 2;
				
				tiles.add(new ViewParams(2, doubleThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				float doubleOneOfThreeH = oneOfThreeH * 2;
				
				// Index 3 is the 600 by 400 block at (300, 200) on a 900 by 600 panel. The top row
				// of three and the left column below it fill the rest.
				tiles.add(new ViewParams(3, oneOfThreeW, oneOfThreeH, doubleThreeW, doubleOneOfThreeH));
	
				tiles.add(new ViewParams(4, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(5 ,0, doubleOneOfThreeH, oneOfThreeW, oneOfThreeH));
				
				break;
			}
			case 62: {
				// 2 columns x 3 rows
				
				float halfW = mpanelWidth / 2.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
			
				// Indexes run row by row, two per row. On 800 by 600 each cell is 400 by 200.
				tiles.add(new ViewParams(0, 0, 0, halfW, oneOfThreeH));

				tiles.add(new ViewParams(1, halfW, 0, halfW, oneOfThreeH));

				tiles.add(new ViewParams(2, 0, oneOfThreeH, halfW, oneOfThreeH));

				tiles.add(new ViewParams(3, halfW, oneOfThreeH, halfW, oneOfThreeH));

				tiles.add(new ViewParams(4, 0, oneOfThreeH * 2, halfW, oneOfThreeH));

				tiles.add(new ViewParams(5, halfW, oneOfThreeH * 2, halfW, oneOfThreeH));
			
				break;
			}
			case 63: {
				// 3 columns x 2 rows
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float halfH = mpanelHeight / 2.0f;
			
				// Indexes run row by row, three per row. On 900 by 600 each cell is 300 by 300.
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, halfH));

				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, halfH));

				float doubleThreeW = oneOfThreeW * 2;
				
				tiles.add(new ViewParams(2, doubleThreeW, 0, oneOfThreeW, halfH));

				tiles.add(new ViewParams(3, 0, halfH, oneOfThreeW, halfH));

				tiles.add(new ViewParams(4, oneOfThreeW, halfH, oneOfThreeW, halfH));

				tiles.add(new ViewParams(5, doubleThreeW, halfH, oneOfThreeW, halfH));


				break;
			}
			case 64: {
				// 1,2.image => first row 1:1
				// 3,4,5,6.image => second row 1:1
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
		
				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));
	
				tiles.add(new ViewParams(1, halfW , 0, halfW, halfH));
	

				float oneOfFourW = mpanelWidth / 4.0f;
				
				// The bottom row is cut into quarters. On width 800 they start at x = 0, 200, 400
				// and 600, where halfW + oneOfFourW gives the last one.
				tiles.add(new ViewParams(2, 0, halfH, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(3, oneOfFourW, halfH, oneOfFourW, halfH));

				tiles.add(new ViewParams(4, halfW, halfH, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(5, halfW + oneOfFourW , halfH, oneOfFourW, halfH));

				break;
			}
			case 65: {
				// 1,2.image => right column halves
				// 3,4,5,6.image => left column quarters
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
			
				// Right row
				tiles.add(new ViewParams(0, halfW, 0, halfW, halfH));
	
				tiles.add(new ViewParams(1, halfW, halfH, halfW, halfH));
	
				// The left column's quarters are placed at 0, oneOfFourH, halfH and halfH +
				// oneOfFourH. On height 800 that is 0, 200, 400 and 600.
				float oneOfFourH = mpanelHeight / 4.0f;
				
				tiles.add(new ViewParams(2, 0, 0, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(3, 0, oneOfFourH, halfW, oneOfFourH));

				tiles.add(new ViewParams(4, 0, halfH, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(5, 0 , halfH + oneOfFourH, halfW, oneOfFourH));

				
				break;
			}
			case 66: {
				// 1,2.image => left column halves
				// 3,4,5,6.image => right column quarters
				
				float halfW = mpanelWidth / 2.0f;
				float halfH = mpanelHeight / 2.0f;
		
				tiles.add(new ViewParams(0, 0, 0, halfW, halfH));
	
				tiles.add(new ViewParams(1, 0 , halfH, halfW, halfH));
	

				float oneOfFourH = mpanelHeight / 4.0f;
				
				// This is the mirror of id 65: halves on the left as indexes 0 and 1, and quarters
				// in the right half as indexes 2 to 5.
				tiles.add(new ViewParams(2, halfW, 0, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(3, halfW, oneOfFourH, halfW, oneOfFourH));

				tiles.add(new ViewParams(4, halfW, halfH, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(5, halfW , halfH + oneOfFourH, halfW, oneOfFourH));

				
				break;
			}
			case 67: {
				// 1,2.image => bottom row halves
				// 3,4,5,6.image => top row quarters
				
				float halfH = mpanelHeight / 2.0f;
				float halfW = mpanelWidth / 2.0f;
		
				// Indexes 0 and 1 are the bottom halves. The top half is cut into quarters as
				// indexes 2 to 5, which on width 800 start at x = 0, 200, 400 and 600.
				tiles.add(new ViewParams(0, 0,  halfH, halfW, halfH));
			
				tiles.add(new ViewParams(1, halfW , halfH, halfW, halfH));
	
				float oneOfFourW = mpanelWidth / 4.0f;
				
				tiles.add(new ViewParams(2, 0, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(3, oneOfFourW, 0, oneOfFourW, halfH));

				tiles.add(new ViewParams(4, halfW, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(5, halfW + oneOfFourW , 0, oneOfFourW, halfH));
			
				break;
			}
			case 68: {
				// pyramid: one centered tile on top, two in the middle row, three in the bottom row
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				// center pos
				float halfW = mpanelWidth / 2.0f;
			
				// The top tile is centered by starting half a third left of the midline. Width 900
				// gives x = 450 - 150 = 300, so it spans 300..600. Each row is a third tall, so on
				// height 600 the rows start at 0, 200 and 400.
				tiles.add(new ViewParams(0, halfW - oneOfThreeW / 2.0f, 0, oneOfThreeW, oneOfThreeH));
			
				// The middle pair meets on the midline. On width 900 they span 150..450 and
				// 450..750, leaving 150 uncovered at each side; the top row leaves 300 uncovered
				// at each side.
				tiles.add(new ViewParams(1, halfW - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(2, halfW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				// twoThreeH is the height minus a third, the y of the bottom row: 400 on a
				// 600-tall panel. This row's three tiles span the full width.
				float twoThreeH = mpanelHeight - oneOfThreeH;
				
				tiles.add(new ViewParams(3, 0, twoThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, oneOfThreeW, twoThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, mpanelWidth - oneOfThreeW, twoThreeH, oneOfThreeW, oneOfThreeH));
			
				break;
			}
			case 69: {
				// inverted pyramid: three tiles on top, two in the middle row, one centered at the bottom
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				// center pos
				float halfW = mpanelWidth / 2.0f;
			
				// Index 0 is again the single centered tile, but here it sits at the bottom, y =
				// height - third. The three-tile row is indexes 3 to 5 at y = 0.
				tiles.add(new ViewParams(0, halfW - oneOfThreeW / 2.0f, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(1, halfW - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(2, halfW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(3, 0, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
			
				break;
			}
			case 70: {
				// one tile centered on the left, two in the middle column, three in the right column
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				float halfH = mpanelHeight / 2.0f;
				
				// This is the pyramid turned sideways. On 900 by 600, index 0 is 300 by 200 at (0,
				// 200), centered on y = 300. Indexes 1 and 2 meet at y = 300 in the middle column,
				// spanning 100..300 and 300..500. The right column holds three stacked tiles.
				tiles.add(new ViewParams(0, 0, halfH - oneOfThreeH / 2.0f, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(1, oneOfThreeW, halfH - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(2, oneOfThreeW, halfH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(3, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, mpanelWidth - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
				
				break;
			}
			case 71: {
				// one tile centered on the right, two in the middle column, three in the left column
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				float halfH = mpanelHeight / 2.0f;
				
				// This is the mirror of id 70: the lone centered tile, index 0, moves to the right
				// column at x = width - third. The full column of three is on the left as indexes
				// 3 to 5.
				tiles.add(new ViewParams(0, mpanelWidth - oneOfThreeW, halfH - oneOfThreeH / 2.0f, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(1, oneOfThreeW, halfH - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(2, oneOfThreeW, halfH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(3, 0, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
				
				break;
			}
			case 72: {
				// 1,2,3.image => left column
				// 4,5,6,7.image => 2x2 on the right
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(1, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(2, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				// The right two thirds form a 2x2 grid cut at half the height. On 900 by 600 its
				// cells are 300 by 300, while the left column's cells are 300 by 200.
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(3, oneOfThreeW, 0, oneOfThreeW, halfH));
			
				tiles.add(new ViewParams(4, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, halfH));
			
				tiles.add(new ViewParams(5, oneOfThreeW, halfH, oneOfThreeW, halfH));
			
				tiles.add(new ViewParams(6, mpanelWidth - oneOfThreeW, halfH, oneOfThreeW, halfH));
				
				break;
			}
			case 73: {
				// 1,2,3.image => right column
				// 4,5,6,7.image => 2x2 on the left
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(1, mpanelWidth - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				float halfH = mpanelHeight / 2.0f;
				
				// This is the mirror of id 72. In the 2x2 block, index 3 is the right-hand cell of
				// the top pair at x = third, and index 4 the left-hand cell at x = 0; indexes 5
				// and 6 follow the same pattern in the bottom pair.
				tiles.add(new ViewParams(3, oneOfThreeW, 0, oneOfThreeW, halfH));
			
				tiles.add(new ViewParams(4, 0, 0, oneOfThreeW, halfH));
			
				tiles.add(new ViewParams(5, oneOfThreeW, halfH, oneOfThreeW, halfH));
			
				tiles.add(new ViewParams(6, 0, halfH, oneOfThreeW, halfH));
				
				break;
			}
			case 74: {
				// 1,2,3.image => top row
				// 4,5,6,7.image => 2x2 below
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				float halfW = mpanelWidth / 2.0f;
				
				// Below the top row of thirds, the 2x2 block uses halves of the width and thirds
				// of the height. On 900 by 600 its cells are 450 by 200 at y = 200 and 400.
				tiles.add(new ViewParams(3, 0, oneOfThreeH, halfW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, halfW, oneOfThreeH, halfW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, 0, mpanelHeight - oneOfThreeH, halfW, oneOfThreeH));
			
				tiles.add(new ViewParams(6, halfW, mpanelHeight - oneOfThreeH, halfW, oneOfThreeH));
				
				break;
			}
			case 75: {
				// 1,2,3.image => bottom row
				// 4,5,6,7.image => 2x2 above
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				// This is the mirror of id 74: indexes 0 to 2 form the bottom row. The 2x2 block
				// is then added middle row first (3 and 4) and top row last (5 and 6).
				tiles.add(new ViewParams(0, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(3,0, oneOfThreeH, halfW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, halfW, oneOfThreeH, halfW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, 0, 0, halfW, oneOfThreeH));
			
				tiles.add(new ViewParams(6, halfW, 0, halfW, oneOfThreeH));
				
				break;
			}
			case 76: {
				// 1,2,3.image => top row
				// 4.image => middle row full frame
				// 5,6,7.image => bottom row
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				// Index 3 is the full-width middle third. Indexes 4 to 6 repeat the top row's x
				// positions at y = height - third.
				tiles.add(new ViewParams(3, 0, oneOfThreeH, mpanelWidth, oneOfThreeH));
			
				tiles.add(new ViewParams(4, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(6, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
				
				break;
			}
			case 77: {
				// 1,2,3.image => top row
				// 4,5,6.image => middle row
				// 7.image => bottom row full frame
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(3, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(4, oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, mpanelWidth - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				// Only the bottom row is a single tile. On 900 by 600 it is 900 by 200 at y = 400,
				// below two rows of three 300 by 200 cells.
				tiles.add(new ViewParams(6, 0, mpanelHeight - oneOfThreeH, mpanelWidth, oneOfThreeH));
				
				break;
			}
			case 78: {
				// 1.image => full height left column
				// 2..7.image => 3x2 grid on the right
				
				float oneOfFourW = mpanelWidth / 4.0f;
			
				tiles.add(new ViewParams(0, 0, 0, oneOfFourW, mpanelHeight));
			
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(1, oneOfFourW, 0, oneOfFourW, halfH));
				
				// halfW is the width times 2/4, which is half the width, and threeOfFourW is the
				// width times 3/4. On width 800, the right grid's columns start at 200, 400 and
				// 600, each 200 wide and half the height tall.
				float halfW = mpanelWidth * 2.0f / 4.0f;
			
				tiles.add(new ViewParams(2, halfW, 0, oneOfFourW, halfH));
				
				float threeOfFourW = mpanelWidth * 3.0f / 4.0f;
			
				tiles.add(new ViewParams(3, threeOfFourW, 0, oneOfFourW, halfH));
			
				
				tiles.add(new ViewParams(4, oneOfFourW, halfH, oneOfFourW, halfH));

				
				tiles.add(new ViewParams(5, halfW, halfH, oneOfFourW, halfH));

				
				tiles.add(new ViewParams(6, threeOfFourW, halfH, oneOfFourW, halfH));
			
				break;
			}
			case 79: {
				// 1,2,3.image => top row
				// 4,5.image => middle row halves
				// 6,7,8.image => bottom row
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				float halfW = mpanelWidth / 2.0f;
			
				// The middle row uses halves, while the top and bottom rows use thirds. On 900 by
				// 600 the middle cells are 450 by 200 at y = 200.
				tiles.add(new ViewParams(3, 0, oneOfThreeH, halfW, oneOfThreeH));
				
				tiles.add(new ViewParams(4, halfW, oneOfThreeH, halfW, oneOfThreeH));
				
				
				tiles.add(new ViewParams(5, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));

				
				tiles.add(new ViewParams(6, oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(7, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				
				break;
			}
			case 80: {
				// quadrants: top-left and bottom-right split into columns,
				// top-right and bottom-left split into rows
				
				float oneOfFourW = mpanelWidth / 4.0f;
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(1, oneOfFourW, 0, oneOfFourW, halfH));
	
				float halfW = mpanelWidth / 2.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
				
				// Each quadrant is split in a different direction. On 800 by 600, the top-left
				// becomes two 200 by 300 columns and the top-right two 400 by 150 rows. The
				// bottom-left becomes two 400 by 150 rows at y = 300 and 450, and the bottom-right
				// two 200 by 300 columns at x = 400 and 600.
				tiles.add(new ViewParams(2, halfW, 0, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(3, halfW, oneOfFourH, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(4, 0, halfH, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(5, 0, mpanelHeight - oneOfFourH, halfW, oneOfFourH));
				
				tiles.add(new ViewParams(6, halfW, halfH, oneOfFourW, halfH));

				
				tiles.add(new ViewParams(7, mpanelWidth - oneOfFourW, halfH, oneOfFourW, halfH));
				
				break;
			}
			case 81: {
				// 1,2,3.image => left column
				// 4,5.image => middle column halves
				// 6,7,8.image => right column
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));

				tiles.add(new ViewParams(1, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));

				tiles.add(new ViewParams(2, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));

				float halfH = mpanelHeight / 2.0f;
				
				// Only the middle column uses halves of the height. On 900 by 600, indexes 3 and 4
				// are 300 by 300, while each side column holds three 300 by 200 cells.
				tiles.add(new ViewParams(3, oneOfThreeW, 0, oneOfThreeW, halfH));
	
				tiles.add(new ViewParams(4, oneOfThreeW, halfH, oneOfThreeW, halfH));
	
				tiles.add(new ViewParams(5, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(6, mpanelWidth - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				tiles.add(new ViewParams(7, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
			
				break;
			}
			case 82: {
				// 1,2,3.image => top row
				// 4,5.image => large middle halves
				// 6,7,8.image => bottom row
				
				float halfW = mpanelWidth / 2.0f;
				float oneOfFourH = mpanelHeight / 4.0f;

				// The top and bottom rows are a quarter tall and mirror each other. The top row is
				// a half then two quarters of the width, and the bottom row is two quarters then a
				// half. On 800 by 800, the middle pair are 400 by 400 at y = 200, and the bottom
				// row starts at y = 600.
				tiles.add(new ViewParams(0, 0, 0, halfW, oneOfFourH));
			
				float oneOfFourW = mpanelWidth / 4.0f;
				tiles.add(new ViewParams(1, halfW, 0, oneOfFourW, oneOfFourH));
				
				tiles.add(new ViewParams(2, mpanelWidth - oneOfFourW, 0, oneOfFourW, oneOfFourH));
				
				float halfH = mpanelHeight / 2.0f;
			
				tiles.add(new ViewParams(3, 0, oneOfFourH, halfW, halfH));

				
				tiles.add(new ViewParams(4, halfW, oneOfFourH, halfW, halfH));

			
				tiles.add(new ViewParams(5, 0, mpanelHeight - oneOfFourH, oneOfFourW, oneOfFourH));
			
				tiles.add(new ViewParams(6, oneOfFourW, mpanelHeight - oneOfFourH, oneOfFourW, oneOfFourH));
			
				tiles.add(new ViewParams(7, halfW, mpanelHeight - oneOfFourH, halfW, oneOfFourH));
			
				break;
			}
			case 83: {
				// 1,2,3.image => left column
				// 4,5.image => large middle halves
				// 6,7,8.image => right column
				
				float halfH = mpanelHeight / 2.0f;
				float oneOfFourW = mpanelWidth / 4.0f;
				// Index 0 is the lower half of the left quarter-width column and is added before
				// the two upper cells. The left column is numbered bottom to top: 0 at y = halfH,
				// 1 at a quarter, and 2 at y = 0.
				tiles.add(new ViewParams(0, 0, halfH, oneOfFourW, halfH));
	
				float oneOfFourH = mpanelHeight / 4.0f;
				
				tiles.add(new ViewParams(1, 0, oneOfFourH, oneOfFourW, oneOfFourH));
	
				
				tiles.add(new ViewParams(2, 0, 0, oneOfFourW, oneOfFourH));
	
				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(3, oneOfFourW, 0, halfW, halfH));
			
				tiles.add(new ViewParams(4, oneOfFourW, halfH, halfW, halfH));
			
				
				// The right column is also filled from the bottom: index 5 is the bottom quarter,
				// 6 the quarter at halfH, and 7 the upper half. The right column is therefore the
				// left one turned upside down.
				tiles.add(new ViewParams(5, mpanelWidth - oneOfFourW, mpanelHeight - oneOfFourH, oneOfFourW, oneOfFourH));
			
				tiles.add(new ViewParams(6, mpanelWidth - oneOfFourW, halfH, oneOfFourW, oneOfFourH));

				
				tiles.add(new ViewParams(7, mpanelWidth - oneOfFourW, 0, oneOfFourW, halfH));

			
				break;
			}
			case 84: {
				// 1,2,3,4.image => 2x2 top left
				// 5.image => bottom left
				// 6,7,8.image => right column
				
				float twoThirdW = mpanelWidth * 2.0f / 3.0f;
				// halfW is half of two thirds, which is one third of the panel width. On 900 by
				// 800, the 2x2 cells are 300 by 200, and index 4 below them is 600 by 400 at (0,
				// 400).
				float halfW = twoThirdW / 2.0f;
				float oneOfFourH = mpanelHeight / 4.0f;

				
				tiles.add(new ViewParams(0, 0, 0, halfW, oneOfFourH));
			
				tiles.add(new ViewParams(1, halfW, 0, halfW, oneOfFourH));
			
				
				tiles.add(new ViewParams(2, 0, oneOfFourH, halfW, oneOfFourH));
			
				tiles.add(new ViewParams(3, halfW, oneOfFourH, halfW, oneOfFourH));
			
				
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(4, 0, halfH, twoThirdW, halfH));
			
				
				// The right column is cut into thirds of the height, independent of the quarter
				// rows on the left. On height 800 its edges fall at about 266.67 and 533.33.
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
				
				tiles.add(new ViewParams(5, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
			
				tiles.add(new ViewParams(6, mpanelWidth - oneOfThreeW, oneOfThreeH, oneOfThreeW, oneOfThreeH));
		
				tiles.add(new ViewParams(7, mpanelWidth - oneOfThreeW, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
	
				break;
			}
			case 85: {
				// 2 columns x 4 rows
				
				float halfW = mpanelWidth / 2.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
			
				tiles.add(new ViewParams(0, 0, 0, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(1, halfW, 0, halfW, oneOfFourH));
	
				
				tiles.add(new ViewParams(2, 0, oneOfFourH, halfW, oneOfFourH));
	
				tiles.add(new ViewParams(3, halfW, oneOfFourH, halfW, oneOfFourH));
			
				
				float halfH = mpanelHeight / 2.0f;
				
				// Rows three and four start at halfH and at the height minus a quarter, not at
				// multiples of oneOfFourH. On height 800 the four rows still start at 0, 200, 400
				// and 600.
				tiles.add(new ViewParams(4, 0, halfH, halfW, oneOfFourH));
		
				tiles.add(new ViewParams(5, halfW, halfH, halfW, oneOfFourH));
		
				
				tiles.add(new ViewParams(6, 0, mpanelHeight - oneOfFourH, halfW, oneOfFourH));
		
				tiles.add(new ViewParams(7, halfW, mpanelHeight - oneOfFourH, halfW, oneOfFourH));

				break;
			}
			case 86: {
				// 4 columns x 2 rows
				
				float oneOfFourW = mpanelWidth / 4.0f;
				float halfH = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(1, oneOfFourW, 0, oneOfFourW, halfH));

				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(2, halfW, 0, oneOfFourW, halfH));
	
				// The last column's x is the width minus a quarter. On width 800 the columns start
				// at 0, 200, 400 and 600, and each row is half the height.
				tiles.add(new ViewParams(3, mpanelWidth - oneOfFourW, 0, oneOfFourW, halfH));
	
				
				tiles.add(new ViewParams(4, 0, halfH, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(5, oneOfFourW, halfH, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(6, halfW, halfH, oneOfFourW, halfH));
			
				tiles.add(new ViewParams(7, mpanelWidth - oneOfFourW, halfH, oneOfFourW, halfH));
			
				
				break;
			}
			case 87: {
				// 3x3 grid with a wider middle column and a taller middle row
				
				float oneOfFourW = mpanelWidth / 4.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
				tiles.add(new ViewParams(0, 0, 0, oneOfFourW, oneOfFourH));
	
				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(1, oneOfFourW, 0, halfW, oneOfFourH));
		
				// threeOfFourW and threeOfFourH are the width and height minus a quarter, where
				// the last column and row start. On 800 by 800 the columns are 200, 400 and 200
				// wide and the rows 200, 400 and 200 tall, so index 4 is the 400 by 400 center.
				float threeOfFourW = mpanelWidth - oneOfFourW;
				
				tiles.add(new ViewParams(2, threeOfFourW, 0, oneOfFourW, oneOfFourH));

				float halfH = mpanelHeight / 2.0f;
			
				tiles.add(new ViewParams(3, 0, oneOfFourH, oneOfFourW, halfH));
				
				tiles.add(new ViewParams(4, oneOfFourW, oneOfFourH, halfW, halfH));
		
				tiles.add(new ViewParams(5, threeOfFourW, oneOfFourH, oneOfFourW, halfH));
				
				float threeOfFourH = mpanelHeight - oneOfFourH;
				
				tiles.add(new ViewParams(6, 0, threeOfFourH, oneOfFourW, oneOfFourH));
			
				tiles.add(new ViewParams(7, oneOfFourW, threeOfFourH, halfW, oneOfFourH));
			
				tiles.add(new ViewParams(8, threeOfFourW, threeOfFourH, oneOfFourW, oneOfFourH));
	
				break;
			}
			case 88: {
				// 1,2,3.image => first row
				// 4..9.image => three rows of halves below
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfFourH));
				
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfFourH));
				
				tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfFourH));
		
				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(3, 0, oneOfFourH, halfW, oneOfFourH));
				
				tiles.add(new ViewParams(4, halfW, oneOfFourH, halfW, oneOfFourH));		
				
				float halfH = mpanelHeight / 2.0f;
			
				// Rows two to four are halves of the width, each a quarter tall. On 900 by 800 the
				// top cells are 300 by 200, and the others are 450 by 200 at y = 200, 400 and 600.
				tiles.add(new ViewParams(5, 0, halfH, halfW, oneOfFourH));
			
				
				tiles.add(new ViewParams(6, halfW, halfH, halfW, oneOfFourH));
			
				
				tiles.add(new ViewParams(7, 0, mpanelHeight - oneOfFourH, halfW, oneOfFourH));
			
				
				tiles.add(new ViewParams(8, halfW, mpanelHeight - oneOfFourH, halfW, oneOfFourH));

				
				break;
			}
			case 89: {
				// nine tiles around a larger center tile
				
				float width75 = mpanelWidth * 3.0f / 4.0f;
				float height75 = mpanelHeight * 3.0f / 4.0f;
				float halfWidth75 = width75 / 2.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
				
				tiles.add(new ViewParams(0, 0, 0, halfWidth75, oneOfFourH));
				
				tiles.add(new ViewParams(1, halfWidth75, 0, halfWidth75, oneOfFourH));
				
				float widthOfFour = mpanelWidth / 4.0f;
				float halfHeight75 = height75 / 2.0f;
				
				tiles.add(new ViewParams(2, width75, 0, widthOfFour, halfHeight75));
				
				tiles.add(new ViewParams(3, 0, oneOfFourH, widthOfFour, halfHeight75));

				// The center tile is two thirds of the three-quarter size, which is half the
				// panel: 400 by 400 at (200, 200) on 800 by 800. The other eight wind around it,
				// each 300 long and 200 thick. The top spans 0..300 and 300..600, the right column
				// 0..300 and 300..600, the left column 200..500 and 500..800, and the bottom
				// 200..500 and 500..800.
				tiles.add(new ViewParams(4, widthOfFour, oneOfFourH, width75 * 2.0f / 3.0f, height75 * 2.0f / 3.0f));
				
				tiles.add(new ViewParams(5, width75, halfHeight75, widthOfFour, halfHeight75));
				
				tiles.add(new ViewParams(6, 0, mpanelHeight - halfHeight75, widthOfFour, halfHeight75));
				
				float bottomY = mpanelHeight - oneOfFourH;
				
				tiles.add(new ViewParams(7, widthOfFour, bottomY, halfWidth75, oneOfFourH));
				
				tiles.add(new ViewParams(8, mpanelWidth - halfWidth75, bottomY, halfWidth75, oneOfFourH));
					
				break;
			}
			case 90: {
				// 1.image => top left two thirds of the upper half
				// 2,3.image => top right column
				// 4..9.image => 3x2 grid in the lower half
				
				float widthOfThree = mpanelWidth / 3.0f;
				
				float halfHeight = mpanelHeight / 2.0f;
				
				// Index 0 is two thirds wide and half tall, and indexes 1 and 2 stack in
				// quarter-height cells to its right. On 900 by 800 that gives 600 by 400, then 300
				// by 200 cells at (600, 0) and (600, 200).
				tiles.add(new ViewParams(0, 0, 0, widthOfThree * 2, halfHeight));
				
				float rightX = mpanelWidth - widthOfThree;
				float heightOfFour = mpanelHeight / 4.0f;
				
				tiles.add(new ViewParams(1, rightX, 0, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(2, rightX, heightOfFour, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(3, 0, halfHeight, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(4, widthOfThree, halfHeight, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(5, rightX, halfHeight, widthOfThree, heightOfFour));
				
				// threeMpanelHeight is the height minus a quarter, the last row's y. That is 600
				// on an 800-tall panel, below the row at halfH = 400.
				float threeMpanelHeight = mpanelHeight - heightOfFour;
				
				tiles.add(new ViewParams(6, 0, threeMpanelHeight, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(7, widthOfThree, threeMpanelHeight, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(8, rightX, threeMpanelHeight, widthOfThree, heightOfFour));
	
				break;
			}
			case 91: {
				// 3x3 grid
				
				float widthOfThree = mpanelWidth / 3.0f;
				float heightOfThree = mpanelHeight / 3.0f;

				// First row 1:1
				tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfThree));
				
				// The last column and row start at the size minus a third rather than at two
				// thirds. On 900 by 600 that is x = 600 and y = 400.
				tiles.add(new ViewParams(2, mpanelWidth - widthOfThree, 0, widthOfThree, heightOfThree));

				// Second row 1:1
				tiles.add(new ViewParams(3, 0, heightOfThree, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(4, widthOfThree, heightOfThree, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(5, mpanelWidth - widthOfThree, heightOfThree, widthOfThree, heightOfThree));

				// Third row 1:1
				tiles.add(new ViewParams(6, 0, mpanelHeight - heightOfThree, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(7, widthOfThree, mpanelHeight - heightOfThree, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(8, mpanelWidth - widthOfThree, mpanelHeight - heightOfThree, widthOfThree, heightOfThree));

				
				break;
			}
			case 92: {
				// 1,2,3.image => first row 1:1
				// 4,5.image => second row 1:1
				// 6,7,8,9.image => 3rd row 1:1

				float widthOfThree = mpanelWidth / 3.0f;
				float heightOfThree = mpanelHeight / 3.0f;

				// First row 1:1
				tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(2, mpanelWidth - widthOfThree, 0, widthOfThree, heightOfThree));

				// Second row 1:1
				float widthOfOneOfTwo = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(3, 0, heightOfThree, widthOfOneOfTwo, heightOfThree));
				
				tiles.add(new ViewParams(4, widthOfOneOfTwo, heightOfThree, widthOfOneOfTwo, heightOfThree));

				// Third row 1:1
				float widthOfFour = mpanelWidth / 4.0f;
				
				// The bottom row is cut into quarters. On width 800 they start at 0, 200, 400
				// (widthOfOneOfTwo) and 600 (width minus a quarter).
				tiles.add(new ViewParams(5, 0, mpanelHeight - heightOfThree, widthOfFour, heightOfThree));
			
				tiles.add(new ViewParams(6, widthOfFour, mpanelHeight - heightOfThree, widthOfFour, heightOfThree));
			
				tiles.add(new ViewParams(7, widthOfOneOfTwo, mpanelHeight - heightOfThree, widthOfFour, heightOfThree));
				
				tiles.add(new ViewParams(8, mpanelWidth - widthOfFour, mpanelHeight - heightOfThree, widthOfFour, heightOfThree));

				break;
			}
			case 93: {
				// 1,2,3.image => left column
				// 4,5.image => middle column halves
				// 6,7,8,9.image => right column quarters

				float widthOfThree = mpanelWidth / 3.0f;
				float heightOfThree = mpanelHeight / 3.0f;

				tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(1, 0, heightOfThree, widthOfThree, heightOfThree));
				
				tiles.add(new ViewParams(2, 0, mpanelHeight - heightOfThree, widthOfThree, heightOfThree));

				float heightOfTwo = mpanelHeight / 2.0f;
				
				tiles.add(new ViewParams(3, widthOfThree, 0, widthOfThree, heightOfTwo));
				
				tiles.add(new ViewParams(4, widthOfThree, heightOfTwo, widthOfThree, heightOfTwo));

				// The right column is cut into quarters placed at 0, a quarter, halfH, and the
				// height minus a quarter. right9W is its x, the width minus a third.
				float heightOfFour = mpanelHeight / 4.0f;
				float right9W = mpanelWidth - widthOfThree;
				
				tiles.add(new ViewParams(5, right9W, 0, widthOfThree, heightOfFour));
			
				tiles.add(new ViewParams(6, right9W, heightOfFour, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(7, right9W, heightOfTwo, widthOfThree, heightOfFour));
				
				tiles.add(new ViewParams(8, right9W, mpanelHeight - heightOfFour, widthOfThree, heightOfFour));
			
				break;
			}
			// Ids 94 to 119 are built by helpers that append to tiles in place and return nothing.
			// Each call is followed by break, so only one helper runs per call.
			case 94: addLayout94(tiles, mpanelWidth, mpanelHeight); break;
			case 95: addLayout95(tiles, mpanelWidth, mpanelHeight); break;
			case 96: addLayout96(tiles, mpanelWidth, mpanelHeight); break;
			case 97: addLayout97(tiles, mpanelWidth, mpanelHeight); break;
			case 98: addLayout98(tiles, mpanelWidth, mpanelHeight); break;
			case 99: addLayout99(tiles, mpanelWidth, mpanelHeight); break;
			case 100: addLayout100(tiles, mpanelWidth, mpanelHeight); break;
			case 101: addLayout101(tiles, mpanelWidth, mpanelHeight); break;
			case 102: addLayout102(tiles, mpanelWidth, mpanelHeight); break;
			case 103: addLayout103(tiles, mpanelWidth, mpanelHeight); break;
			case 104: addLayout104(tiles, mpanelWidth, mpanelHeight); break;
			case 105: addLayout105(tiles, mpanelWidth, mpanelHeight); break;
			case 106: addLayout106(tiles, mpanelWidth, mpanelHeight); break;
			case 107: addLayout107(tiles, mpanelWidth, mpanelHeight); break;
			case 108: addLayout108(tiles, mpanelWidth, mpanelHeight); break;
			case 109: addLayout109(tiles, mpanelWidth, mpanelHeight); break;
			case 110: addLayout110(tiles, mpanelWidth, mpanelHeight); break;
			case 111: addLayout111(tiles, mpanelWidth, mpanelHeight); break;
			case 112: addLayout112(tiles, mpanelWidth, mpanelHeight); break;
			case 113: addLayout113(tiles, mpanelWidth, mpanelHeight); break;
			case 114: addLayout114(tiles, mpanelWidth, mpanelHeight); break;
			case 115: addLayout115(tiles, mpanelWidth, mpanelHeight); break;
			case 116: addLayout116(tiles, mpanelWidth, mpanelHeight); break;
			case 117: addLayout117(tiles, mpanelWidth, mpanelHeight); break;
			case 118: addLayout118(tiles, mpanelWidth, mpanelHeight); break;
			case 119: addLayout119(tiles, mpanelWidth, mpanelHeight); break;
			case 120: {
				// 1..6.image => 3x2 grid on the left three quarters
				// 7,8,9.image => right column thirds
				
				float oneOfFourW = mpanelWidth / 4.0f;
				float halfH = mpanelHeight / 2.0f;
				
				// Indexes go down each quarter-width column before moving right: 0 and 1 in the
				// first column, 2 and 3 in the second, 4 and 5 in the third. On 800 by 600 each
				// cell is 200 by 300.
				tiles.add(new ViewParams(0, 0, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(1, 0, halfH, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(2, oneOfFourW, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(3, oneOfFourW, halfH, oneOfFourW, halfH));
	
				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(4, halfW, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(5, halfW, halfH, oneOfFourW, halfH));
	
				float oneOfThreeH = mpanelHeight / 3.0f;
				// threeOfFourW is the width minus a quarter: 600 on width 800. That is where the
				// right column of three 200-tall cells begins (for height 600).
				float threeOfFourW = mpanelWidth - oneOfFourW;
				
				tiles.add(new ViewParams(6, threeOfFourW, 0, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(7, threeOfFourW, oneOfThreeH, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(8, threeOfFourW, mpanelHeight - oneOfThreeH, oneOfFourW, oneOfThreeH));
			
				break;
			}
			case 121: {
				// 1..6.image => 2x3 grid on the upper three quarters
				// 7,8,9.image => bottom row thirds
				
				float oneOfTwoW = mpanelWidth / 2.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
				
				tiles.add(new ViewParams(0, 0, 0, oneOfTwoW, oneOfFourH));
	
				tiles.add(new ViewParams(1, oneOfTwoW, 0, oneOfTwoW, oneOfFourH));
	
				tiles.add(new ViewParams(2, 0, oneOfFourH, oneOfTwoW, oneOfFourH));
	
				tiles.add(new ViewParams(3, oneOfTwoW, oneOfFourH, oneOfTwoW, oneOfFourH));
	
				float halfH = mpanelHeight / 2.0f;
				
				// Rows of halves at y = 0, a quarter, and halfH fill the top three quarters. On
				// 800 by 800 the cells are 400 by 200, and the bottom thirds start at y = 600.
				tiles.add(new ViewParams(4, 0, halfH, oneOfTwoW, oneOfFourH));
	
				tiles.add(new ViewParams(5, oneOfTwoW, halfH, oneOfTwoW, oneOfFourH));
	
				float oneOfThreeW = mpanelWidth / 3.0f;
				float threeOfFourH = mpanelHeight - oneOfFourH;
				
				tiles.add(new ViewParams(6, 0, threeOfFourH, oneOfThreeW, oneOfFourH));
	
				tiles.add(new ViewParams(7, oneOfThreeW, threeOfFourH , oneOfThreeW, oneOfFourH));
			
				
				tiles.add(new ViewParams(8, mpanelWidth - oneOfThreeW, threeOfFourH, oneOfThreeW, oneOfFourH));
			
				break;
			}
			case 122: {
				// 1..6.image => 3x2 grid on the right three quarters
				// 7,8,9.image => left column thirds
				
				float oneOfFourW = mpanelWidth / 4.0f;
				float halfH = mpanelHeight / 2.0f;
				
				// The 3x2 block starts at x = oneOfFourW, leaving the first quarter of the width
				// for indexes 6 to 8. As in id 120, the columns are numbered top to bottom before
				// moving right.
				tiles.add(new ViewParams(0, oneOfFourW, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(1, oneOfFourW, halfH, oneOfFourW, halfH));
	
				float halfW = mpanelWidth / 2.0f;
				
				tiles.add(new ViewParams(2, halfW, 0, oneOfFourW, halfH));
	
				tiles.add(new ViewParams(3, halfW, halfH, oneOfFourW, halfH));
	
				float threeOfFourW = mpanelWidth - oneOfFourW;
				
				tiles.add(new ViewParams(4, threeOfFourW, 0, oneOfFourW, halfH));
			
				tiles.add(new ViewParams(5, threeOfFourW, halfH, oneOfFourW, halfH));
				
				float oneOfThreeH = mpanelHeight / 3.0f;
			
				tiles.add(new ViewParams(6, 0, 0, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(7, 0, oneOfThreeH, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(8, 0, mpanelHeight - oneOfThreeH, oneOfFourW, oneOfThreeH));
			
				break;
			}
			case 123: {
				// 1..4.image => 2x2 top left
				// 5..8.image => bottom row quarters
				// 9.image => top right half
				
				float oneOfFourW = mpanelWidth / 4.0f;
				float oneOfThreeH = mpanelHeight / 3.0f;
			
				tiles.add(new ViewParams(0, 0, 0, oneOfFourW, oneOfThreeH));
	
				tiles.add(new ViewParams(1, oneOfFourW, 0, oneOfFourW, oneOfThreeH));
	
				tiles.add(new ViewParams(2, 0, oneOfThreeH, oneOfFourW, oneOfThreeH));
	
				tiles.add(new ViewParams(3, oneOfFourW, oneOfThreeH, oneOfFourW, oneOfThreeH));
	
				// twoOfFourH is the height minus a third, which is two thirds. On 800 by 600 the
				// bottom quarters are 200 by 200 at y = 400, and index 8 is the 400 by 400
				// top-right block, added last.
				float twoOfFourH = mpanelHeight - oneOfThreeH;
			
				tiles.add(new ViewParams(4, 0, twoOfFourH, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(5, oneOfFourW, twoOfFourH, oneOfFourW, oneOfThreeH));
			
				float halfW = mpanelWidth / 2.0f;
			
				tiles.add(new ViewParams(6, halfW, twoOfFourH, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(7, mpanelWidth - oneOfFourW, twoOfFourH, oneOfFourW, oneOfThreeH));
			
				tiles.add(new ViewParams(8, halfW, 0, halfW, oneOfThreeH * 2));
				
				break;
			}
			case 124: {
				// 1..6.image => 3x2 grid on the upper half
				// 7,8.image => left column below
				// 9.image => lower right two thirds
				
				float oneOfThreeW = mpanelWidth / 3.0f;
				float oneOfFourH = mpanelHeight / 4.0f;
		
				tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfFourH));
	
				tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfFourH));
	
				float twoOfThreeW = mpanelWidth - oneOfThreeW;
				
				tiles.add(new ViewParams(2, twoOfThreeW, 0, oneOfThreeW, oneOfFourH));
	
				
				tiles.add(new ViewParams(3, 0, oneOfFourH, oneOfThreeW, oneOfFourH));
	
				tiles.add(new ViewParams(4, oneOfThreeW, oneOfFourH, oneOfThreeW, oneOfFourH));
	
				tiles.add(new ViewParams(5, twoOfThreeW, oneOfFourH, oneOfThreeW, oneOfFourH));
				
				float halfH = mpanelHeight / 2.0f;
			
				tiles.add(new ViewParams(6, 0, halfH, oneOfThreeW, oneOfFourH));
			
				tiles.add(new ViewParams(7, 0, mpanelHeight - oneOfFourH, oneOfThreeW, oneOfFourH));
			
				// Index 8 fills the lower right, 600 by 400 at (300, 400) on a 900 by 800 panel.
				// Indexes 6 and 7 are the 300 by 200 cells to its left.
				tiles.add(new ViewParams(8, oneOfThreeW, halfH, oneOfThreeW * 2, halfH));
				
				break;
			}
			default:
				break;
			}
			
			return tiles;
	}

	/**
	 * Appends three tiles for id 94. Index 0 is added last and sits bottom right. On 800 by 600,
	 * index 1 is 800 by 400 at the origin, and indexes 2 and 0 are 400 by 200 at (0, 400) and
	 * (400, 400).
	 */
	private void addLayout94(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// upper two thirds full width, bottom row halves
		float heightOfThree = mpanelHeight / 3.0f;
		float heightOfTwo = heightOfThree * 2;
		
		tiles.add(new ViewParams(1, 0, 0, mpanelWidth, heightOfTwo));

		// Second row 1:1
		float halfW = mpanelWidth / 2.0f;
		
		tiles.add(new ViewParams(2, 0, heightOfTwo, halfW, heightOfThree));
		
		tiles.add(new ViewParams(0, halfW, heightOfTwo, halfW, heightOfThree));
	}

	/**
	 * Appends five tiles for id 95. On 900 by 600, index 0 is 300 by 600 on the left, and indexes
	 * 1 to 4 run row by row through 300 by 300 cells starting at x = 300.
	 */
	private void addLayout95(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// left column full height, 2x2 grid on the right

		float widthOfThree = mpanelWidth / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, mpanelHeight));
		
		float halfH = mpanelHeight / 2.0f;
		
		tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, halfH));
		
		float widthOfTwoThree = widthOfThree * 2.0f;
		
		tiles.add(new ViewParams(2, widthOfTwoThree, 0, widthOfThree, halfH));
	
		tiles.add(new ViewParams(3, widthOfThree, halfH, widthOfThree, halfH));
		
		tiles.add(new ViewParams(4, widthOfTwoThree, halfH, widthOfThree, halfH));
	}

	/**
	 * Appends five tiles for id 96. On 900 by 600, index 4 is a 600 by 400 block at (300, 200).
	 * The top row splits 600 plus 300, and the left column below it holds indexes 2 and 3.
	 */
	private void addLayout96(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// five tiles on a 3x3 grid, large tile bottom right
		float widthOfThree = mpanelWidth / 3.0f;
		float widthOfTwo = widthOfThree * 2;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, heightOfThree));
		
		tiles.add(new ViewParams(1, widthOfTwo, 0, widthOfThree, heightOfThree));

		tiles.add(new ViewParams(2, 0, heightOfThree, widthOfThree, heightOfThree));
	
		float heightOfTwo = heightOfThree * 2;
		
		tiles.add(new ViewParams(3, 0, heightOfTwo, widthOfThree, heightOfThree));

		tiles.add(new ViewParams(4, widthOfThree, heightOfThree, widthOfTwo, heightOfTwo));
	}

	/**
	 * Appends five tiles for id 97. On 900 by 600, index 3 is the 600 by 400 block at (0, 200).
	 * Index 2 is a 300 by 400 column at the top right, and index 4 is the 300 by 200 cell below
	 * it.
	 */
	private void addLayout97(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// five tiles on a 3x3 grid, large tile bottom left
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfThree = mpanelHeight / 3.0f;

		tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfThree));

		float widthOfTwo = widthOfThree * 2;
		float heightOfTwo = heightOfThree * 2;
		
		tiles.add(new ViewParams(2, widthOfTwo, 0, widthOfThree, heightOfTwo));

		tiles.add(new ViewParams(3, 0, heightOfThree, widthOfTwo, heightOfTwo));

		tiles.add(new ViewParams(4, widthOfTwo, heightOfTwo, widthOfThree, heightOfThree));
	}

	/**
	 * Appends five tiles for id 98, with a 600 by 400 block (on 900 by 600) as index 0 at the
	 * origin. The right column holds two 300 by 200 cells, and the bottom row splits 300 plus 600.
	 */
	private void addLayout98(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// five tiles on a 3x3 grid, large tile top left
		
		float widthOfThree = mpanelWidth / 3.0f;
		float widthOfTwo = widthOfThree * 2;
		float heightOfThree = mpanelHeight / 3.0f;
		float heightOfTwo = heightOfThree * 2;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, heightOfTwo));
		
		tiles.add(new ViewParams(1, widthOfTwo, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(2, widthOfTwo, heightOfThree, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(3, 0, heightOfTwo, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(4, widthOfThree, heightOfTwo, widthOfTwo, heightOfThree));
	}

	/**
	 * Appends five tiles for id 99. On 800 by 800 the rows are 200, 400 and 200 tall. The middle
	 * tile is half the panel height, and the bottom row starts at the height minus a quarter, 600.
	 */
	private void addLayout99(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2.image => first row 1:1
		// 3.image => middle full width
		// 4,5.image => last row 1:1
		
		float widthOfTwo = mpanelWidth / 2.0f;
		float heightOfFour = mpanelHeight / 4.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(1, widthOfTwo, 0, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(2, 0, heightOfFour, mpanelWidth, mpanelHeight / 2.0f));
		
		float heightOfThreeOfFour = mpanelHeight - heightOfFour;
		
		tiles.add(new ViewParams(3, 0, heightOfThreeOfFour, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(4, widthOfTwo, heightOfThreeOfFour, widthOfTwo, heightOfFour));
	}

	/**
	 * Appends four tiles for id 100. On 800 by 600 the left column is 400 then 200 tall and the
	 * right column 200 then 400, so indexes 0 and 3 are the tall ones.
	 */
	private void addLayout100(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// two columns, each split into a 2/3 and a 1/3 tile
		
		float widthOfTwo = mpanelWidth / 2.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		float doubleHeightOfThree = heightOfThree * 2;
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, doubleHeightOfThree));
		
		tiles.add(new ViewParams(1, widthOfTwo, 0, widthOfTwo, heightOfThree));
		
		tiles.add(new ViewParams(2, 0, doubleHeightOfThree, widthOfTwo, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfTwo, heightOfThree, widthOfTwo, doubleHeightOfThree));
	}

	/**
	 * Appends seven tiles for id 101; ids 101 and 111 compute identical tiles. On 900 by 600, the
	 * middle column, index 3, is 300 by 600. Each side column has three 300 by 200 cells, with
	 * bottomY = 400 and rightX = 600.
	 */
	private void addLayout101(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3.image => left column
		// 4.image => middle column full height
		// 5,6,7.image => right column
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(1, 0, heightOfThree, widthOfThree, heightOfThree));
		
		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(2, 0, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfThree, 0, widthOfThree, mpanelHeight));
		
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(4, rightX, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(5, rightX, heightOfThree, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(6, rightX, bottomY, widthOfThree, heightOfThree));
	}

	/**
	 * Appends seven tiles for id 102; id 114 computes the same tiles. Index 0 is the full-height
	 * left third, and indexes 1 to 6 run row by row through two columns at x = widthOfThree and
	 * rightX.
	 */
	private void addLayout102(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image => left column full height
		// 2..7.image => 2x3 grid on the right
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, mpanelHeight));
		
		tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfThree));
		
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(2, rightX, 0, widthOfThree, heightOfThree));

		tiles.add(new ViewParams(3, widthOfThree, heightOfThree, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(4, rightX, heightOfThree, widthOfThree, heightOfThree));

		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(5, widthOfThree, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(6, rightX, bottomY, widthOfThree, heightOfThree));
	}

	/**
	 * Appends seven tiles for id 103. Index 0 is the full-width top third, and indexes 1 to 6 run
	 * row by row through the two lower rows. Id 112 covers the same cells with a different index
	 * order.
	 */
	private void addLayout103(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image => top row full width
		// 2..7.image => 3x2 grid below
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, mpanelWidth, heightOfThree));
		
		tiles.add(new ViewParams(1, 0, heightOfThree, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(2, widthOfThree, heightOfThree, widthOfThree, heightOfThree));

		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(3, rightX, heightOfThree, widthOfThree, heightOfThree));
		
		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(4, 0, bottomY, widthOfThree, heightOfThree));

		tiles.add(new ViewParams(5, widthOfThree, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(6, rightX, bottomY, widthOfThree, heightOfThree));
	}

	/**
	 * Appends seven tiles for id 104. Index 2 is the full-height right third and is added between
	 * the first-row cells. The other six indexes fill the left two thirds row by row.
	 */
	private void addLayout104(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1..7.image => 2x3 grid on the left, except the right column
		// 3.image => right column full height
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(2, mpanelWidth - widthOfThree, 0, widthOfThree, mpanelHeight));

		tiles.add(new ViewParams(3, 0, heightOfThree, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(4, widthOfThree, heightOfThree, widthOfThree, heightOfThree));

		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(5, 0, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(6, widthOfThree, bottomY, widthOfThree, heightOfThree));
	}

	/**
	 * Appends nine tiles for id 105. Index 2 is the right half, two thirds tall: on 800 by 600 it
	 * is 400 by 400 at (400, 0), beside four 200 by 200 cells. The bottom row holds four 200 by
	 * 200 cells at y = 400. Id 123 covers the same cells with different indexes.
	 */
	private void addLayout105(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,4,5.image => 2x2 top left
		// 3.image => top right, upper two thirds
		// 6..9.image => bottom row quarters
		
		float widthOfFour = mpanelWidth / 4.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfFour, heightOfThree));
		
		tiles.add(new ViewParams(1, widthOfFour, 0, widthOfFour, heightOfThree));
		
		float widthOfTwo = mpanelWidth / 2.0f;
		
		tiles.add(new ViewParams(2, widthOfTwo, 0, widthOfTwo, heightOfThree * 2));

		tiles.add(new ViewParams(3, 0, heightOfThree, widthOfFour, heightOfThree));
		
		tiles.add(new ViewParams(4, widthOfFour, heightOfThree, widthOfFour, heightOfThree));

		float threeMpanelHeight = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(5, 0, threeMpanelHeight, widthOfFour, heightOfThree));
		
		tiles.add(new ViewParams(6, widthOfFour, threeMpanelHeight, widthOfFour, heightOfThree));

		tiles.add(new ViewParams(7, widthOfTwo, threeMpanelHeight, widthOfFour, heightOfThree));
		
		tiles.add(new ViewParams(8, mpanelWidth - widthOfFour, threeMpanelHeight, widthOfFour, heightOfThree));
	}

	/**
	 * Appends nine tiles for id 106; id 124 covers the same cells but swaps indexes 7 and 8. On
	 * 900 by 800, index 7 here is the 600 by 400 block at (300, 400).
	 */
	private void addLayout106(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1..6.image => 3x2 grid on the top half
		// 7,9.image => left column below
		// 8.image => lower right two thirds
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfFour = mpanelHeight / 4.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfFour));
		
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(2, rightX, 0, widthOfThree, heightOfFour));

		tiles.add(new ViewParams(3, 0, heightOfFour, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(4, widthOfThree, heightOfFour, widthOfThree, heightOfFour));

		tiles.add(new ViewParams(5, rightX, heightOfFour, widthOfThree, heightOfFour));

		float halfMpanelHeight = mpanelHeight / 2.0f;
		
		tiles.add(new ViewParams(6, 0, halfMpanelHeight, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(7, widthOfThree, halfMpanelHeight, widthOfThree * 2, halfMpanelHeight));

		tiles.add(new ViewParams(8, 0, mpanelHeight - heightOfFour, widthOfThree, heightOfFour));
	}

	/**
	 * Appends nine tiles for id 107: three columns, each a third wide, cut into quarters, halves
	 * and thirds from left to right. On height 800 the left column's edges fall at 200, 400 and
	 * 600, the middle column's at 400, and the right column's at about 266.67 and 533.33.
	 */
	private void addLayout107(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3,4.image => left column quarters
		// 5,6.image => middle column halves
		// 7,8,9.image => right column thirds
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfFour = mpanelHeight / 4.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(1, 0, heightOfFour, widthOfThree, heightOfFour));
		
		float halfMpanelHeight = mpanelHeight / 2.0f;
		
		tiles.add(new ViewParams(2, 0, halfMpanelHeight, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(3, 0, mpanelHeight - heightOfFour, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(4, widthOfThree, 0, widthOfThree, halfMpanelHeight));

		tiles.add(new ViewParams(5, widthOfThree, halfMpanelHeight, widthOfThree, halfMpanelHeight));

		float heightOfThree = mpanelHeight / 3.0f;
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(6, rightX, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(7, rightX, heightOfThree, widthOfThree, heightOfThree));

		tiles.add(new ViewParams(8, rightX, mpanelHeight - heightOfThree, widthOfThree, heightOfThree));
	}

	/**
	 * Appends five tiles for id 108. Index 0 is the left half, and indexes 1 to 4 are
	 * quarter-height cells down the right half, at 0, 200, 400 and 600 on height 800.
	 */
	private void addLayout108(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image => left half full height
		// 2,3,4,5.image => right column quarters
		
		float widthOfTwo = mpanelWidth / 2.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, mpanelHeight));
		
		float heightOfFour = mpanelHeight / 4.0f;
		
		tiles.add(new ViewParams(1, widthOfTwo, 0, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(2, widthOfTwo, heightOfFour, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(3, widthOfTwo, mpanelHeight / 2.0f, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(4, widthOfTwo, mpanelHeight - heightOfFour, widthOfTwo, heightOfFour));
	}

	/**
	 * Appends five tiles for id 109, the mirror of id 108: quarter-height cells as indexes 0 to 3
	 * on the left, and index 4 as the right half.
	 */
	private void addLayout109(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3,4.image => left column quarters
		// 5.image => right half full height

		float widthOfTwo = mpanelWidth / 2.0f;
		float heightOfFour = mpanelHeight / 4.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(1, 0, heightOfFour, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(2, 0, mpanelHeight / 2.0f, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(3, 0, mpanelHeight - heightOfFour, widthOfTwo, heightOfFour));
		
		tiles.add(new ViewParams(4, widthOfTwo, 0, widthOfTwo, mpanelHeight));
	}

	/**
	 * Appends five tiles for id 110. On 800 by 600 the left half is 200 then 400 tall, and the
	 * right half holds three 200-tall cells.
	 */
	private void addLayout110(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2.image => left column (1/3 + 2/3)
		// 3,4,5.image => right column thirds
		
		float widthOfTwo = mpanelWidth / 2.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, heightOfThree));
		
		tiles.add(new ViewParams(1, 0, heightOfThree, widthOfTwo, heightOfThree * 2));
		
		tiles.add(new ViewParams(2, widthOfTwo, 0, widthOfTwo, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfTwo, heightOfThree, widthOfTwo, heightOfThree));
		
		tiles.add(new ViewParams(4, widthOfTwo, mpanelHeight - heightOfThree, widthOfTwo, heightOfThree));
	}

	/**
	 * Appends seven tiles for id 111, with the same rectangles and indexes as id 101.
	 */
	private void addLayout111(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3.image => left column
		// 4.image => middle column full height
		// 5,6,7.image => right column
		
		float widthOfThree = mpanelWidth / 3.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(1, 0, heightOfThree, widthOfThree, heightOfThree));
		
		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(2, 0, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfThree, 0, widthOfThree, mpanelHeight));
		
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(4, rightX, 0, widthOfThree, heightOfThree));  
		tiles.add(new ViewParams(5, rightX, heightOfThree, widthOfThree, heightOfThree ));  
		tiles.add(new ViewParams(6, rightX, bottomY, widthOfThree, heightOfThree));
	}
	
	/**
	 * Appends seven tiles for id 112. Index 0 is the top third. Below it, 1 and 2 run down the
	 * first column, 3 and 4 fill the rest of the middle row, and 5 and 6 the rest of the bottom
	 * row.
	 */
	private void addLayout112(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image => top row full width
		// 2..7.image => 3x2 grid below
		
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, mpanelWidth, heightOfThree)); 
		
		float widthOfThree = mpanelWidth / 3.0f;

		tiles.add(new ViewParams(1, 0, heightOfThree, widthOfThree, heightOfThree));
		
		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(2, 0, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfThree, heightOfThree, widthOfThree, heightOfThree ));
		
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(4, rightX, heightOfThree, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(5, widthOfThree, bottomY, widthOfThree, heightOfThree));

		tiles.add(new ViewParams(6, rightX, bottomY, widthOfThree, heightOfThree));
	}
	
	/**
	 * Appends seven tiles for id 113. Index 0 is the full-height right third and is added first.
	 * Indexes 1 to 6 fill the left two thirds row by row, the same cells as id 104 under different
	 * indexes.
	 */
	private void addLayout113(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image Right side full frame
		// 2..7.image 2x3 grid on the left
		
		float widthOfThree = mpanelWidth / 3.0f;
		
		tiles.add(new ViewParams(0, mpanelWidth - widthOfThree, 0, widthOfThree, mpanelHeight));
		
		
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(1, 0, 0, widthOfThree, heightOfThree)); 
		
		tiles.add(new ViewParams(2, widthOfThree, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(3, 0, heightOfThree, widthOfThree, heightOfThree ));
		
		tiles.add(new ViewParams(4, widthOfThree, heightOfThree, widthOfThree, heightOfThree));
		
		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(5, 0, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(6, widthOfThree, bottomY, widthOfThree, heightOfThree));
	}
	
	/**
	 * Appends seven tiles for id 114, with the same rectangles and indexes as id 102.
	 */
	private void addLayout114(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image Left full frame
		// 2..7.image 2x3 grid on the right
		
		float widthOfThree = mpanelWidth / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfThree, mpanelHeight));
		
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(1, widthOfThree, 0, widthOfThree, heightOfThree)); 
		
		float rightX = mpanelWidth - widthOfThree;
		
		tiles.add(new ViewParams(2, rightX, 0, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfThree, heightOfThree, widthOfThree, heightOfThree ));
		
		tiles.add(new ViewParams(4, rightX, heightOfThree, widthOfThree, heightOfThree));
		
		float bottomY = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(5, widthOfThree, bottomY, widthOfThree, heightOfThree));
		
		tiles.add(new ViewParams(6, rightX, bottomY, widthOfThree, heightOfThree));
	}
	
	/**
	 * Appends seven tiles for id 115. On 800 by 600, index 3 is the 200 by 600 right column. The
	 * top three cells (0 to 2) and bottom three (4 to 6) are 200 by 300 at x = 0, 200 and 400.
	 */
	private void addLayout115(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3.image => top row quarters, 5,6,7.image => bottom row quarters
		// 4.image => right column full height
		
		float widthOfFour = mpanelWidth / 4.0f;
		float halfMpanelHeight = mpanelHeight / 2.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfFour, halfMpanelHeight));
		
		tiles.add(new ViewParams(1, widthOfFour, 0, widthOfFour, halfMpanelHeight));
		
		float widthOfTwo = mpanelWidth / 2.0f;
		tiles.add(new ViewParams(2, widthOfTwo, 0, widthOfFour, halfMpanelHeight));
		
		tiles.add(new ViewParams(3, mpanelWidth - widthOfFour, 0, widthOfFour, mpanelHeight));

		tiles.add(new ViewParams(4, 0, halfMpanelHeight, widthOfFour, halfMpanelHeight));
		
		tiles.add(new ViewParams(5, widthOfFour, halfMpanelHeight, widthOfFour, halfMpanelHeight));

		tiles.add(new ViewParams(6, widthOfTwo, halfMpanelHeight, widthOfFour, halfMpanelHeight));
	}
	
	/**
	 * Appends eight tiles for id 116. On 800 by 600, index 0 is 400 by 400 on the left, and
	 * indexes 1 to 4 are 200 by 200 cells in the upper right. Indexes 5 to 7 are cells of about
	 * 266.67 by 200 along the bottom at y = 400.
	 */
	private void addLayout116(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1.image => left half, upper two thirds
		// 2,3,4,5.image => 2x2 on the right, upper two thirds
		// 6,7,8.image => bottom row thirds
		
		float widthOfTwo = mpanelWidth / 2.0f;
		float heightOfThree = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, widthOfTwo, heightOfThree * 2));
		
		float widthOfFour = mpanelWidth / 4.0f;
		
		tiles.add(new ViewParams(1, widthOfTwo, 0, widthOfFour, heightOfThree));
		
		float rightX = mpanelWidth - widthOfFour;
		
		tiles.add(new ViewParams(2, rightX, 0, widthOfFour, heightOfThree));
		
		tiles.add(new ViewParams(3, widthOfTwo, heightOfThree, widthOfFour, heightOfThree));
		
		tiles.add(new ViewParams(4, rightX, heightOfThree, widthOfFour, heightOfThree));
		
		float oneOfThreeW = mpanelWidth / 3.0f;
		float threeMpanelHeight = mpanelHeight - heightOfThree;
		
		tiles.add(new ViewParams(5, 0, threeMpanelHeight, oneOfThreeW, heightOfThree));
		
		tiles.add(new ViewParams(6, oneOfThreeW, threeMpanelHeight, oneOfThreeW, heightOfThree));

		tiles.add(new ViewParams(7, mpanelWidth - oneOfThreeW, threeMpanelHeight, oneOfThreeW, heightOfThree));
	}
	
	/**
	 * Appends eight tiles for id 117. On 900 by 800 the left third holds three cells of about
	 * 266.67 height. Index 3 is 600 by 400 at (300, 0), and indexes 4 to 7 are 300 by 200 cells
	 * below it at y = 400 and 600.
	 */
	private void addLayout117(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3.image => left column
		// 4.image => top right, upper half
		// 5,6,7,8.image => 2x2 in the lower right half
		float oneOfThreeW = mpanelWidth / 3.0f;
		float oneOfThreeH = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
		
		tiles.add(new ViewParams(1, 0, oneOfThreeH, oneOfThreeW, oneOfThreeH));
		
		tiles.add(new ViewParams(2, 0, mpanelHeight - oneOfThreeH, oneOfThreeW, oneOfThreeH));
		
		float halfMpanelHeight = mpanelHeight / 2.0f;
		
		tiles.add(new ViewParams(3, oneOfThreeW, 0, oneOfThreeW * 2, halfMpanelHeight));
		
		float oneOfFourH = mpanelHeight / 4.0f;
		
		tiles.add(new ViewParams(4, oneOfThreeW, halfMpanelHeight, oneOfThreeW, oneOfFourH));
		
		float rightX = mpanelWidth - oneOfThreeW;
		tiles.add(new ViewParams(5, rightX, halfMpanelHeight, oneOfThreeW, oneOfFourH));

		float threeMpanelHeight = mpanelHeight - oneOfFourH;
		tiles.add(new ViewParams(6, oneOfThreeW, threeMpanelHeight, oneOfThreeW, oneOfFourH));

		tiles.add(new ViewParams(7, rightX, threeMpanelHeight, oneOfThreeW, oneOfFourH));
	}

	/**
	 * Appends eight tiles for id 118. On 800 by 600 the top row is three cells of about 266.67 by
	 * 200, and index 3 is the 400 by 400 right half below them. Indexes 4 to 7 are 200 by 200
	 * cells to its left.
	 */
	private void addLayout118(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2,3.image => top row
		// 4.image => right half below the top row
		// 5,6,7,8.image => 2x2 in the lower left half
		float oneOfThreeW = mpanelWidth / 3.0f;
		float oneOfThreeH = mpanelHeight / 3.0f;
		
		tiles.add(new ViewParams(0, 0, 0, oneOfThreeW, oneOfThreeH));
		
		tiles.add(new ViewParams(1, oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
		
		tiles.add(new ViewParams(2, mpanelWidth - oneOfThreeW, 0, oneOfThreeW, oneOfThreeH));
		
		float halfMpanelWidth = mpanelWidth / 2.0f;
		
		tiles.add(new ViewParams(3, halfMpanelWidth, oneOfThreeH, halfMpanelWidth, oneOfThreeH * 2));

		float oneOfFourW = mpanelWidth / 4.0f;
		
		tiles.add(new ViewParams(4, 0, oneOfThreeH, oneOfFourW, oneOfThreeH));
		
		tiles.add(new ViewParams(5, oneOfFourW, oneOfThreeH, oneOfFourW, oneOfThreeH));

		float threeMpanelHeight = mpanelHeight - oneOfThreeH;
		
		tiles.add(new ViewParams(6, 0, threeMpanelHeight, oneOfFourW, oneOfThreeH));

		tiles.add(new ViewParams(7, oneOfFourW, threeMpanelHeight, oneOfFourW, oneOfThreeH));
	}
	
	/**
	 * Appends eight tiles for id 119. The two stacked left tiles share the top three quarters of
	 * the height.
	 */
	private void addLayout119(ArrayList<ViewParams> tiles, float mpanelWidth, float mpanelHeight) {
		// 1,2.image => two stacked tiles on the left two thirds
		// 3,4.image => bottom row on the left two thirds
		// 5,6,7,8.image => right column quarters
		float widthOfThree = mpanelWidth / 3.0f;
		
		float twoOfThreeW = widthOfThree * 2;
		
		// tile height is half of the top three quarters of the panel height
		float half = mpanelHeight / 4.0f * 3.0f / 2.0f;
		// With height 800, half = 800 / 4 * 3 / 2 = 300. On width 900, indexes 0 and 1 are 600 by
		// 300 at y = 0 and 300, ending at 600, where the bottom row of 300 by 200 cells begins.
		tiles.add(new ViewParams(0, 0, 0, twoOfThreeW, half));
		
		tiles.add(new ViewParams(1, 0, half, twoOfThreeW, half));
		
		float heightOfFour = mpanelHeight / 4.0f;
		float threeMpanelHeight = mpanelHeight - heightOfFour;
		
		tiles.add(new ViewParams(2, 0, threeMpanelHeight, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(3, widthOfThree, threeMpanelHeight, widthOfThree, heightOfFour));
		
		float rightX = mpanelWidth - widthOfThree;
		
		// The right column uses quarters of the full height, at 0, 200, 400 and 600 on height 800,
		// independent of the 300-tall tiles on the left.
		tiles.add(new ViewParams(4, rightX, 0, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(5, rightX, heightOfFour, widthOfThree, heightOfFour));

		tiles.add(new ViewParams(6, rightX, mpanelHeight / 2.0f, widthOfThree, heightOfFour));
		
		tiles.add(new ViewParams(7, rightX, threeMpanelHeight, widthOfThree, heightOfFour));
	}
}

/** A tile is a collage cell: getLeft/getTop its position, getWidth/getHeight its size. */
class ViewParams extends ShapePath {
	/**
	 * Passes the arguments to ShapePath unchanged, in the order index, x, y, w, h; every call in
	 * layoutTiles and the helpers uses this order.
	 */
	ViewParams(int index, float x, float y, float w, float h) {
		super(index, x, y, w, h);
	}
}
