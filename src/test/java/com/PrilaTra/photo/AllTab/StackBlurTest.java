/*
 * Checks StackBlur.blur on real pixels, since native graphics mode makes Robolectric draw into and
 * read back bitmaps. One test blurs a single white pixel on black and checks how far it spreads
 * and that the input bitmap is left untouched. The other checks that the scale argument shrinks
 * the output.
 */
package com.PrilaTra.photo.AllTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StackBlurTest {

    @Test
    public void blurSpreadsAWhiteDotOverItsRadius() {
        Bitmap src = Bitmap.createBitmap(11, 11, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLACK);
        src.setPixel(5, 5, Color.WHITE);

        // Scale 1.0 keeps the 11x11 size, so output coordinates line up with the source; radius 2
        // is the spread under test.
        Bitmap out = StackBlur.blur(src, 1.0f, 2);

        int centre = Color.red(out.getPixel(5, 5));
        int near = Color.red(out.getPixel(6, 5));
        // The dot's brightness is shared out, so the centre falls below 255 and its neighbour one
        // pixel right gains some red, but less than the centre.
        assertTrue(centre < 255 && near > 0 && near < centre);
        // (5, 8) is three pixels below the dot, one more than radius 2, so no red should reach it.
        assertEquals(0, Color.red(out.getPixel(5, 8))); // beyond the radius
        assertEquals(Color.WHITE, src.getPixel(5, 5)); // the source stays as it was
    }

    @Test
    public void scaleShrinksTheResult() {
        Bitmap src = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // 0.5 halves 20x10 to 10x5; the radius of 3 plays no part in the asserted size.
        Bitmap out = StackBlur.blur(src, 0.5f, 3);
        assertEquals(10, out.getWidth());
        assertEquals(5, out.getHeight());
    }
}
