/*
 * Hosts a full-size child View in a ZoomLayout laid out at 400x400 and drives it with synthetic
 * pinch and drag events. It checks the listener's callback order, the child's scale and
 * translation, and the pan bounds at a given scale. pinch puts two pointers symmetric about (200,
 * 200) and moves them from one spacing to another, so the spacing ratio is the scale factor asked
 * for. resetZoom is shown taking up a scale set on the child from outside.
 */
package com.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomLayoutTest {

    private ZoomLayout zoom;
    /**
     * The fake event clock moves on by 50 ms for each touch, starting after 1000.
     */
    private long time = 1000;

    private boolean touch(int action, float... xy) {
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
        return zoom.dispatchTouchEvent(MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Pointer 0 goes down, pointer 1 joins with index 1 encoded in the action, one move sets the
     * new spacing, then pointer 1 lifts before pointer 0; the midpoint stays at (200, 200).
     */
    private void pinch(float fromSpacing, float toSpacing) {
        int pointer2 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, 200 - fromSpacing / 2, 200);
        touch(MotionEvent.ACTION_POINTER_DOWN | pointer2, 200 - fromSpacing / 2, 200, 200 + fromSpacing / 2, 200);
        touch(MotionEvent.ACTION_MOVE, 200 - toSpacing / 2, 200, 200 + toSpacing / 2, 200);
        touch(MotionEvent.ACTION_POINTER_UP | pointer2, 200 - toSpacing / 2, 200, 200 + toSpacing / 2, 200);
        touch(MotionEvent.ACTION_UP, 200 - toSpacing / 2, 200);
    }

    @Test
    public void pinchZoomsWithinBoundsAndDragStaysInside() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        zoom = new ZoomLayout(activity);
        View photo = new View(activity);
        zoom.addView(photo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        zoom.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        zoom.layout(0, 0, 400, 400);
        final List<String> events = new ArrayList<>();
        zoom.setListener(new ZoomLayoutListener() {
            public void onScaling(float f) { events.add("scaling " + f); }
            public void onScaleFinished(float s) { events.add("finished " + s); }
            public void onTouchDown() { events.add("down"); }
            public void onScaleUpdated(float s) { events.add("updated " + s); }
            public void onTouchUp() { events.add("up"); }
        });

        // Spacing 100 to 200 is a factor of 2, reported as scaling, updated and finished between
        // the down and the up.
        pinch(100, 200);
        assertEquals(Arrays.asList("down", "scaling 2.0", "updated 2.0", "finished 2.0", "up"), events);
        assertEquals(2, photo.getScaleX(), 0);
        // A factor of 10 from 2x would reach 20x, but the asserted scale is 8, so the result is
        // held at 8.
        pinch(100, 1000);
        assertEquals(8, photo.getScaleY(), 0);

        // At 8x the photo may move at most (8 - 1) * 400 / 2 = 1400 px each way.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        // At 8x a drag of +1800 in x passes the 1400 bound and is held to 1400, while -50 in y
        // stays inside it.
        touch(MotionEvent.ACTION_MOVE, 2000, 150);
        touch(MotionEvent.ACTION_UP, 2000, 150);
        assertEquals(1400, zoom.getPrevDx(), 0);
        assertEquals(-50, zoom.getPrevDy(), 0);

        // Zoom buttons scale the view from outside; resetZoom takes that scale and the bounds shrink.
        photo.setScaleX(2);
        // At scale 2 the bound is (2 - 1) * 400 / 2 = 200, so the earlier 1400 px translation is
        // cut back to 200.
        zoom.resetZoom();
        assertEquals(200, photo.getTranslationX(), 0);
        // Spacing 400 to 100 is a factor of 0.25, and 2 * 0.25 = 0.5; the asserted scale is 1, so
        // it stays at 1, where the bound is 0 and the translation returns to 0.
        pinch(400, 100);
        assertEquals(1, photo.getScaleX(), 0);
        assertEquals(0, photo.getTranslationX(), 0);

        zoom.setEnableTouch(false);
        // With touch disabled, a down is no longer consumed.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200, 200));
    }
}
