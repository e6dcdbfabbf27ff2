/*
 * Checks one staircase cell on a 300 by 300 inflated collage cell. The path from
 * PathFactory.createPath6_7 and the corner list stored on the cell's image view must agree. A
 * point in the kept part must be inside both the filled region and ManagerCollage's
 * point-in-polygon test, and a point in the cut-away notch must be inside neither.
 */
package com.CyreZa.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.LayoutInflater;

import com.CyreZa.CollageConfig;
import com.CyreZa.ManagerCollage;
import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.shape.LayoutMode;
import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PathFactoryTest {

    @Test
    public void aStaircaseCellClipsAndHitTestsItsOwnOutline() {
        // layoutMode is a static field, so the test sets it itself; the value stays set for later
        // tests in the same JVM.
        CollageConfig.layoutMode = LayoutMode.PHOTO_COLLAGE;
        CollageItemContainer cell = (CollageItemContainer) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.lib_collage_collage_item_container, null);
        cell.bindViews();
        // template 14's first cell: 3x3 grid units, the two top-right steps cut away
        Path path = PathFactory.createPath6_7(300, 300, cell);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The bounds stay the full square because the outline still reaches the top at the left
        // and the right edge at the bottom.
        assertEquals(new RectF(0, 0, 300, 300), bounds);
        Region region = new Region();
        // Region.setPath, clipped to the square, turns the path into the pixel area it fills.
        region.setPath(path, new Region(new Rect(0, 0, 300, 300)));
        PointF[] corners = ReflectionHelpers.getField(cell.getImageViewCollage(), "listPointOfPath");
        // Eight corners fit a square whose top-right corner is replaced by two steps.
        assertEquals(8, corners.length);

        // (50, 250) lies in the kept lower-left part and (250, 50) in the top-right notch; the
        // region and the polygon test must give the same answer for each point.
        PointF inside = new PointF(50, 250), notch = new PointF(250, 50);
        assertTrue(region.contains(50, 250));
        assertTrue(ManagerCollage.isPointInPolygon(corners, inside));
        assertFalse(region.contains(250, 50));
        assertFalse(ManagerCollage.isPointInPolygon(corners, notch));
    }
}
