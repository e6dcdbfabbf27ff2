/*
 * Drives a StickerView laid out at 400x400 with synthetic touch events, checking selection,
 * listener callbacks, dragging, two-finger and handle scaling, flip, delete and locking. setUp
 * gives the view delete, scale and flip icons and a listener built with java.lang.reflect.Proxy
 * that records method names into events, so tests compare exact callback orders. touch builds
 * multi-pointer MotionEvents on a fake clock, and pixel renders the view to check colours.
 */
package com.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    private Activity activity;
    private StickerView view;
    private final List<String> events = new ArrayList<>();
    /**
     * Each touch moves the fake clock on by 50 ms from 1000, so a down and its up are 50 ms apart
     * and two quick taps are close enough that the first test expects a double tap.
     */
    private long time = 1000;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        // In the tests below the delete icon answers at the sticker's top-left corner, flip at
        // bottom-left and scale at bottom-right.
        view.setIcons(Arrays.asList(icon(0, new StickerDeleteAction()), icon(3, new StickerScaleAction()), icon(2, new StickerFlipAction())));
        // Each method called on the proxy appends its own name, so events holds the listener
        // callbacks in the order they were made.
        view.setOnStickerOperationListener((StickerView.StickerOperationListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{StickerView.StickerOperationListener.class},
                (proxy, method, args) -> events.add(method.getName())));
        // Exact measure specs and a layout at 400x400 give the view the size that every coordinate
        // below assumes, without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
    }

    private StickerIcon icon(int position, StickerIconEvent event) {
        // The icon bitmap is blank at 40x40; only the area it covers matters for hits.
        StickerIcon icon = new StickerIcon(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)), position);
        icon.setIconEvent(event);
        return icon;
    }

    /** A 100x100 sticker, left half red, right half blue; added, it covers 100..300 of the view. */
    private StickerDrawable addSticker() {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Canvas c = new Canvas(b);
        // The clip limits the red fill to the left 50 columns, so the left half is red and the
        // right half stays blue, which lets a flip be seen.
        c.clipRect(0, 0, 50, 100);
        c.drawColor(Color.RED);
        // setAlphaValue returns the sticker itself, so it can be chained into the add.
        StickerDrawable sticker = new StickerDrawable(new BitmapDrawable(activity.getResources(), b)).setAlphaValue(255);
        view.addSticker(sticker);
        return sticker;
    }

    private boolean touch(int action, float... xy) {
        // xy holds one x, y pair per pointer; pointer i gets id i and the i-th pair.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 50;
        // The unused fields (meta state, buttons, device, edge flags, source, flags) are 0 and
        // precision is 1; the result is whether the view consumed the event.
        return view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Draws the whole view into a fresh bitmap on each call, so the colour reflects the state
     * after the latest touches.
     */
    private int pixel(int x, int y) {
        Bitmap shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    @Test
    public void selectsTopStickerClicksDoubleTapsAndDrags() {
        StickerDrawable first = addSticker();
        StickerDrawable second = addSticker();
        assertEquals(Arrays.asList("onStickerAdded", "onStickerAdded"), events);
        // (20, 20) lies outside the sticker's 100..300 area, so the down is not consumed and no
        // sticker becomes current.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
        assertNull(view.getCurrentSticker());

        // The two stickers overlap fully; the one added second is on top and is the one hit.
        tap(200, 200);
        tap(200, 200);
        assertSame(second, view.getCurrentSticker());
        // Each tap fires touch-down and clicked, and the second tap also fires double-tapped,
        // since its down comes 100 ms after the first down.
        assertEquals(Arrays.asList("onStickerAdded", "onStickerAdded", "onStickerTouchDown", "onStickerClicked",
                "onStickerTouchDown", "onStickerClicked", "onStickerDoubleTapped"), events);

        events.clear();
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // A move of (+50, +20) takes the current sticker's centre from (200, 200) to (250, 220); a
        // drag ends in drag-finished with no clicked.
        touch(MotionEvent.ACTION_MOVE, 250, 220);
        touch(MotionEvent.ACTION_UP, 250, 220);
        assertEquals(Arrays.asList("onStickerTouchDown", "onStickerDragFinished"), events);
        assertEquals(250, second.getMappedCenter().x, 0.01);
        assertEquals(220, second.getMappedCenter().y, 0.01);
        // The first sticker is not current and keeps its centre at 200.
        assertEquals(200, first.getMappedCenter().x, 0.01);
    }

    @Test
    public void twoFingersAndScaleHandleScaleAndRotate() {
        StickerDrawable sticker = addSticker();
        // Two fingers 100 px apart on y = 200 spread to 200 px, which doubles the sticker about
        // its centre (200, 200): the 200-px square then spans 0..400, so its top-left corner is
        // (0, 0).
        touch(MotionEvent.ACTION_DOWN, 150, 200);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 250, 200);
        touch(MotionEvent.ACTION_MOVE, 100, 200, 300, 200);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 200);
        touch(MotionEvent.ACTION_UP, 100, 200);
        float[] c = sticker.getMappedCorners();
        assertEquals(0, c[0], 0.01);
        assertEquals(0, c[1], 0.01);

        // The handle sits on the bottom-right corner (400, 400); dragging it to (-200, 600) from
        // the centre (200, 200) doubles the distance and turns it by 90 degrees.
        events.clear();
        touch(MotionEvent.ACTION_DOWN, 400, 400);
        touch(MotionEvent.ACTION_MOVE, -200, 600);
        touch(MotionEvent.ACTION_UP, -200, 600);
        assertEquals(Arrays.asList("onStickerTouchDown", "onStickerZoomFinished"), events);
        // c[0], c[1] are the top-left corner: relative to the centre, (-200, -200) doubles to
        // (-400, -400), and turning by 90 degrees gives (400, -400), which is (600, -200) on
        // screen.
        c = sticker.getMappedCorners();
        assertEquals(600, c[0], 0.01);
        assertEquals(-200, c[1], 0.01);

        // It never gets narrower than the minimum width.
        view.setMinScaleWidth(150);
        // c[6], c[7] are the bottom-right corner, where the scale handle now sits, at (-200, 600)
        // after the last step.
        touch(MotionEvent.ACTION_DOWN, c[6], c[7]);
        // Dragging the handle almost onto the centre would shrink the sticker to nearly nothing;
        // the minimum width of 150 stops the top edge, c[0..1] to c[2..3], at 150.
        touch(MotionEvent.ACTION_MOVE, 201, 201);
        touch(MotionEvent.ACTION_UP, 201, 201);
        c = sticker.getMappedCorners();
        assertEquals(150, Math.hypot(c[2] - c[0], c[3] - c[1]), 0.01);
    }

    @Test
    public void flipMirrorsAndDeleteRemoves() {
        StickerDrawable sticker = addSticker();
        // The 100-px bitmap is shown at 200 px, so its red half covers x 100..200 and (120, 200)
        // is red before the flip.
        assertEquals(Color.RED, pixel(120, 200));
        // (100, 300) is the sticker's bottom-left corner, where the flip icon is hit; afterwards
        // blue is on the left and red on the right.
        tap(100, 300);
        assertEquals(Color.BLUE, pixel(120, 200));
        assertEquals(Color.RED, pixel(280, 200));

        // (100, 100) is the top-left corner, which hits the delete icon.
        tap(100, 100);
        assertEquals(Arrays.asList("onStickerAdded", "onStickerTouchDown", "onStickerFlipped", "onStickerTouchDown", "onStickerDeleted"), events);
        assertTrue(view.isEmpty());
        assertNull(view.getCurrentSticker());
        // Removing a sticker that was already deleted returns false.
        assertFalse(view.removeSticker(sticker));
    }

    @Test
    public void lockedViewIgnoresTouches() {
        addSticker();
        // Once locked, a down on the sticker is not consumed and a tap on the delete corner
        // removes nothing and fires no callback.
        view.setLocked(true);
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200, 200));
        tap(100, 100);
        assertFalse(view.isEmpty());
        assertEquals(Arrays.asList("onStickerAdded"), events);
    }
}
