package com.PrilaTra.photo.AllTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class TileLayoutTest {
    @Test
    public void tilesStayInsideThePanel() {
        int[] ids = {1, 24, 27, 89, 101, 119, 124};
        // A count of -1 skips the size check for that id. Its bounds are still checked.
        int[] counts = {1, 3, 3, 9, 7, 8, -1};
        // taller than 2w, so a height used as an x or width runs out; then wider, for a width used as a height
        for (float[] wh : new float[][]{{300, 700}, {700, 300}}) for (int k = 0; k < ids.length; k++) {
            float w = wh[0], h = wh[1];
            List<ViewParams> tiles = new TileLayout().layoutTiles(ids[k], w, h);
            if (counts[k] > 0) assertEquals("id " + ids[k], counts[k], tiles.size());
            for (ViewParams t : tiles) {
                String at = "id " + ids[k] + " tile " + t.getIndex();
                assertTrue(at, t.getLeft() >= 0 && t.getTop() >= 0);
                // The 0.01 allowance absorbs float rounding in the tile edges.
                assertTrue(at, t.getLeft() + t.getWidth() <= w + 0.01f);
                assertTrue(at, t.getTop() + t.getHeight() <= h + 0.01f);
            }
        }
    }
}
