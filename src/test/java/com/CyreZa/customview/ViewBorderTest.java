/*
 * Renders a 200 by 200 ViewBorder with border type PATH_3_39 and a red fill into a bitmap and
 * samples three pixels. Two pixels lie on the divider, which runs from the top middle down to the
 * centre and across to the left edge. The third lies in the top-left quarter, which stays empty.
 */
package com.CyreZa.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.CyreZa.shape.PathShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ViewBorderTest {

    @Test
    public void border3_39StrokesTheUpperHalfOfTheMiddleLine() {
        ViewBorder border = new ViewBorder(RuntimeEnvironment.getApplication());
        border.initLayers(200, 200);
        border.setTypeBorderDraw(PathShape.PATH_3_39);
        border.setFillColor(Color.RED);
        Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        border.draw(new Canvas(out));
        assertEquals(Color.RED, out.getPixel(100, 50)); // the divider from (100, 0) down to the middle
        assertEquals(Color.RED, out.getPixel(50, 100)); // and on to the left edge
        // 0 is fully transparent: nothing was drawn there.
        assertEquals(0, out.getPixel(50, 50));
    }
}
