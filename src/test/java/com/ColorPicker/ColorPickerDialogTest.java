/*
 * Robolectric tests that drag across the colour dialog's saturation-value, hue and alpha areas
 * with synthetic touches, then press OK and check the colour the listener receives. Every dialog
 * opens on 0x8000FF00, a half-transparent green, with the alpha slider shown or hidden as the test
 * asks.
 */
package com.ColorPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorPickerDialogTest {

    private int chosen;

    private ColorPickerDialog open(boolean alpha) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 0x8000FF00);
        dialog.setAlphaSliderVisible(alpha);
        dialog.setOnColorChangedListener(color -> chosen = color);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Presses inside the area, then drags to (x, y), which may lie outside it. */
    private void drag(ColorPickerDialog dialog, RectF area, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The press starts at the area's centre so the gesture belongs to that area; the move
        // after it may leave the area.
        dialog.pickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        dialog.pickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        dialog.pickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void okHandsOnTheChosenOpaqueColour() {
        ColorPickerDialog dialog = open(false);
        RectF sv = dialog.pickerView.svRect;
        RectF hue = dialog.pickerView.hueRect;
        drag(dialog, sv, sv.right + 50, sv.top - 50);
        // Two thirds down the hue bar is hue 240 of 360, and the expected pure blue confirms it.
        drag(dialog, hue, hue.centerX(), hue.top + hue.height() * 2 / 3);
        dialog.buttonOk.performClick();
        // With the slider hidden, alpha comes back as FF, although the dialog opened with 80.
        assertEquals(0xFF0000FF, chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alphaSliderSetsTheAlpha() {
        ColorPickerDialog dialog = open(true);
        RectF alpha = dialog.pickerView.alphaRect;
        // A quarter of the way across the alpha bar gives 255 / 4, about 64 (0x40), and the green
        // is unchanged.
        drag(dialog, alpha, alpha.left + alpha.width() / 4, alpha.centerY());
        dialog.buttonOk.performClick();
        assertEquals(0x4000FF00, chosen);
    }
}
