/*
 * Plain JUnit checks of the cell rectangles LayoutSelector builds for given collage sizes, each
 * compared within 0.01. The tests also check the shape mode, the cell index, and the null result
 * for a variant a builder lacks.
 */
package com.CyreZa.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.ShapeMask;

import org.junit.Test;

import java.util.List;

/** Cell rectangles as LayoutSelector hands them to ManagerCollage: {x, y, width, height}. */
public class CollageLayoutsTest {

    /**
     * The cell count must match before each cell's four values are compared, labelled by cell
     * index.
     */
    private static void assertCells(List<ShapePath> cells, float[]... expected) {
        assertEquals(expected.length, cells.size());
        for (int i = 0; i < expected.length; i++) {
            ShapePath c = cells.get(i);
            float[] got = {c.getLeft(), c.getTop(), c.getWidth(), c.getHeight()};
            for (int k = 0; k < 4; k++) assertEquals("cell " + i, expected[i][k], got[k], 0.01f);
        }
    }

    @Test
    public void variantsGiveTheirCellsOnSquareAndOblongCollages() {
        assertCells(new LayoutSelector(600, 600).buildTwoCells(1),
                new float[]{0, 0, 300, 600}, new float[]{300, 0, 300, 600});
        // 800 wide over four columns gives 200 per column, and every column is full height.
        assertCells(new LayoutSelector(800, 400).buildFourCells(1),
                new float[]{0, 0, 200, 400}, new float[]{200, 0, 200, 400},
                new float[]{400, 0, 200, 400}, new float[]{600, 0, 200, 400});
        // On 1200 by 600 the unit is 300 by 150. The first two cells are 3 by 3 units and overlap.
        // The last four cells are single units stepping down the diagonal.
        List<ShapePath> six = new LayoutSelector(1200, 600).buildSixCells(14);
        assertCells(six, new float[]{0, 150, 900, 450}, new float[]{300, 0, 900, 450},
                new float[]{0, 0, 300, 150}, new float[]{300, 150, 300, 150},
                new float[]{600, 300, 300, 150}, new float[]{900, 450, 300, 150});
        assertEquals(ShapeMask.PATH_6_7, six.get(0).getMode()); // setPath is what getMode reads
        assertEquals(ShapeMask.NONE, new LayoutSelector(600, 600).buildTwoCells(1).get(0).getMode());
        // A variant the seven-cell builder lacks returns null, not an empty list.
        assertNull(new LayoutSelector(600, 600).buildSevenCells(13));
    }

    @Test
    public void nineCellVariantThreeTakesItsBottomWidthsFromTheWidth() {
        List<ShapePath> cells = new LayoutSelector(1200, 800).buildNineCells(3);
        // Taken from 1200 by 800: y 600 and height 200 are quarters of the height, x 300 is a
        // quarter of the width, and width 450 is three eighths of it.
        assertCells(cells.subList(7, 9), new float[]{300, 600, 450, 200}, new float[]{750, 600, 450, 200});
    }

    @Test
    public void eightCellVariantTwelveTakesItsHeightsFromTheHeight() {
        List<ShapePath> cells = new LayoutSelector(900, 1200).buildEightCells(12);
        // Taken from 900 by 1200: width 600 is two thirds of 900, height 450 is three eighths of
        // 1200, and the third cell starts at 900, three quarters down.
        assertCells(cells.subList(0, 3), new float[]{0, 0, 600, 450}, new float[]{0, 450, 600, 450},
                new float[]{0, 900, 300, 300});
    }

    @Test
    public void twoCellVariantEightNumbersItsInsetCellOne() {
        List<ShapePath> cells = new LayoutSelector(600, 600).buildTwoCells(8);
        assertEquals(0, cells.get(0).getIndex());
        assertEquals(1, cells.get(1).getIndex());
    }
}
