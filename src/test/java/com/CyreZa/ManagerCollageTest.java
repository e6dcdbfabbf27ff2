/*
 * Robolectric tests with native graphics that drive a ManagerCollage the way the editor does.
 * setUp places a tagged group FrameLayout and a tagged ViewBorder inside the collage, and places
 * the collage in a fixed 600-pixel square. startCollage writes solid-colour PNGs to the cache
 * folder, initialises and attaches the layout, and idles the main looper. The tests read the cells
 * from the group's first child layer and send one- and two-pointer touches. They call the
 * collage's editing methods and compare cell bounds, image matrices, controller calls and the
 * pixels the border layer draws.
 */
package com.CyreZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.CyreZa.callback.ItemController;
import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.customview.ViewBorder;
import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.LayoutMode;
import com.CyreZa.shape.ZoomDirection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The collage engine as the editor drives it: a ManagerCollage with its two tagged children. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ManagerCollageTest {
    /**
     * SIZE is the side of the square root slot and the size passed to initCollage; frame mode
     * later narrows the height to 400.
     */
    private static final int SIZE = 600;
    private Activity activity;
    private ManagerCollage collage;
    /**
     * Holds the controller callbacks in the order they arrive, so tests can assert exact
     * sequences.
     */
    private final List<String> calls = new ArrayList<>();
    private final ItemController controller = new ItemController() {
        public void onApply() { calls.add("apply"); }
        public void onShowToolsAnimation() { calls.add("tools"); }
        public void onFrameAlphaChanged(float alpha) { calls.add("alpha " + alpha); }
        public void setVisible(boolean flag) { calls.add("visible " + flag); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        collage = new ManagerCollage(activity);
        FrameLayout group = new FrameLayout(activity);
        // cells() looks this group up again by the same tag string, so the two strings must stay
        // identical.
        group.setTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        ViewBorder border = new ViewBorder(activity);
        border.setTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
        collage.addView(group, new FrameLayout.LayoutParams(-1, -1));
        collage.addView(border, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout root = new FrameLayout(activity);
        // The root holds the collage at exactly SIZE by SIZE pixels, the bounds that assertInside
        // checks against.
        root.addView(collage, new FrameLayout.LayoutParams(SIZE, SIZE));
        activity.setContentView(root);
    }

    private String photo(int color, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void startCollage(int photos) throws Exception {
        startCollage(photos, controller);
    }

    private void startCollage(int photos, ItemController listener) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Each photo is a 120 by 80 PNG filled with its own colour.
        for (int i = 0; i < photos; i++) paths.add(photo(Color.rgb(40 * i, 100, 200), 120, 80));
        collage.initCollage(activity, SIZE, paths, 0, 1, LayoutMode.PHOTO_COLLAGE, listener);
        collage.attachLayout();
        // Advances the looper clock by 50 ms so that work the collage posted with a short delay
        // has run before the tests read the cells.
        idle(50);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private List<CollageItemContainer> cells() {
        FrameLayout group = collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        List<CollageItemContainer> cells = new ArrayList<>();
        // The cells are children of the group's first child layer, not of the group itself.
        FrameLayout layer = (FrameLayout) group.getChildAt(0);
        for (int i = 0; i < layer.getChildCount(); i++) cells.add((CollageItemContainer) layer.getChildAt(i));
        return cells;
    }

    private void assertInside(String at, float w, float h) {
        for (CollageItemContainer cell : cells()) {
            // Half a pixel and one pixel of slack absorb rounding of fractional cell positions.
            assertTrue(at, cell.getX() >= -0.5f && cell.getY() >= -0.5f && cell.getWidth() > 0);
            assertTrue(at, cell.getX() + cell.getWidth() <= w + 1 && cell.getY() + cell.getHeight() <= h + 1);
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        collage.dispatchTouchEvent(event);
        event.recycle();
    }

    private void touch2(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        props[0].id = 0;
        props[1].id = 1;
        coords[0].x = x0; coords[0].y = y0;
        coords[1].x = x1; coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        // Two pointers with ids 0 and 1. The trailing arguments are meta state, button state, x
        // and y precision 1, device id, edge flags, source and flags, all 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        collage.dispatchTouchEvent(event);
        event.recycle();
    }

    private float[] imageMatrix(CollageItemContainer cell) {
        float[] v = new float[9];
        cell.getImageViewCollage().getImageMatrix().getValues(v);
        return v;
    }

    @Test
    public void everyCountAndVariantLaysItsCellsInsideTheCollage() throws Exception {
        for (int n = 2; n <= 9; n++) {
            // setUp runs again for each count, so every count starts from a new collage and
            // content view.
            setUp();
            startCollage(n);
            assertEquals(n, cells().size());
            assertInside(n + " photos", SIZE, SIZE);
            // The number of variants depends on the photo count: 12 for 4, 7, 8 and 9 photos, 15
            // for the rest. For n = 6 the loop runs v = 1 to 15.
            int variants = n == 4 || n >= 7 ? 12 : 15;
            for (int v = 1; v <= variants; v++) {
                collage.relayoutItemContainers(v);
                collage.refreshItems();
                idle(50);
                assertEquals(v, collage.getIndexDefineCollage());
                assertInside(n + " photos, variant " + v, SIZE, SIZE);
            }
        }
    }

    @Test
    public void aTapSelectsTheCellWhoseShapeHoldsIt() throws Exception {
        startCollage(6);
        collage.relayoutItemContainers(13);
        collage.refreshItems();
        idle(50);
        // Cleared so the assertion below sees only the callbacks from this tap.
        calls.clear();
        // (350, 50) lies in the boxes of cells 1 and 2 but only in cell 1's shape
        touch(MotionEvent.ACTION_DOWN, 350, 50);
        touch(MotionEvent.ACTION_UP, 350, 50);
        CollageItemContainer selected = cells().get(1);
        assertSame(selected, collage.getCollageItemContainerIsSelected());
        // The maskBlack view is visible on the selected cell only and gone on every other cell.
        for (CollageItemContainer cell : cells())
            assertEquals(cell == selected ? View.VISIBLE : View.GONE, cell.findViewById(
                    com.PrilaTra.photo.frame.art.photocollage.R.id.maskBlack).getVisibility());
        // The first selection reports exactly these three calls in this order, with no tools call.
        assertEquals("[visible false, alpha 0.7, alpha 1.0]", calls.toString());

        // Only a DOWN is sent here: the selection already moves on touch-down, before any UP.
        touch(MotionEvent.ACTION_DOWN, 500, 550);
        assertSame(cells().get(3), collage.getCollageItemContainerIsSelected());
        // Unlike the first selection, moving the selection to another cell reports the tools
        // animation.
        assertTrue(calls.contains("tools"));
    }

    @Test
    public void withoutAListenerTheSelectionStillMoves() throws Exception {
        // With a null controller, selecting cells must still work without a listener.
        startCollage(2, null);
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        touch(MotionEvent.ACTION_UP, 100, 300);
        touch(MotionEvent.ACTION_DOWN, 500, 300);
        assertSame(cells().get(1), collage.getCollageItemContainerIsSelected());
    }

    @Test
    public void dragPinchAndRotateMoveThePhoto() throws Exception {
        startCollage(2);
        CollageItemContainer cell = cells().get(0);
        float[] before = imageMatrix(cell);
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        // A one-finger move of (30, 20) shifts the image translation by exactly (30, 20).
        touch(MotionEvent.ACTION_MOVE, 130, 320);
        float[] dragged = imageMatrix(cell);
        assertEquals(30, dragged[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01f);
        assertEquals(20, dragged[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01f);

        // ACTION_POINTER_DOWN with pointer index 1 shifted into the index bits; the second finger
        // lands 100 px to the right of the first.
        touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 300, 200, 300);
        touch2(MotionEvent.ACTION_MOVE, 150, 200, 150, 400); // twice as far apart, turned a quarter
        // After a quarter turn cos is 0 and sin is plus or minus 1, so MSCALE_X drops to 0 and
        // MSKEW_X carries the doubled scale.
        float[] pinched = imageMatrix(cell);
        assertEquals(0, pinched[Matrix.MSCALE_X], 0.01f);
        assertEquals(2 * Math.abs(before[Matrix.MSCALE_X]), Math.abs(pinched[Matrix.MSKEW_X]), 0.01f);
    }

    @Test
    public void theButtonsZoomRotateAndFlipTheSelectedPhoto() throws Exception {
        startCollage(3);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_UP, 10, 10);
        CollageItemContainer cell = collage.getCollageItemContainerIsSelected();
        float scale = imageMatrix(cell)[Matrix.MSCALE_X];

        collage.startZoom(ZoomDirection.ZOOM_IN);
        // The zoom keeps repeating until stopZoom; 55 ms of looper time must grow the scale by
        // more than 5 percent.
        idle(55);
        collage.stopZoom();
        float zoomed = imageMatrix(cell)[Matrix.MSCALE_X];
        assertTrue(zoomed > scale * 1.05f);
        // Another 50 ms must leave the scale unchanged, which shows that stopZoom ended the
        // repeats.
        idle(50);
        assertEquals(zoomed, imageMatrix(cell)[Matrix.MSCALE_X], 0.0001f);

        collage.rotateRight();
        float[] turned = imageMatrix(cell);
        // A 90 degree turn moves the scale from MSCALE_X into MSKEW_Y: cos 90 is 0 and sin 90
        // times zoomed is zoomed.
        assertEquals(0, turned[Matrix.MSCALE_X], 0.001f);
        assertEquals(zoomed, turned[Matrix.MSKEW_Y], 0.001f);

        collage.rotateLeft();
        collage.flipHorizontal(); // flips the photo upside down (the editor relies on the swap)
        // rotateLeft cancels rotateRight, so the flip acts on the unrotated matrix: the X scale is
        // unchanged and the Y scale is negated.
        float[] flipped = imageMatrix(cell);
        assertEquals(zoomed, flipped[Matrix.MSCALE_X], 0.001f);
        assertEquals(-zoomed, flipped[Matrix.MSCALE_Y], 0.001f);
    }

    @Test
    public void setItemImageReplacesTheSelectedPhoto() throws Exception {
        startCollage(2);
        // A DOWN at (500, 300) selects cell 1 of the two.
        touch(MotionEvent.ACTION_DOWN, 500, 300);
        CollageItemContainer cell = cells().get(1);
        Bitmap old = cell.getImageViewCollage().getBitmapOrigin();
        Bitmap other = cells().get(0).getImageViewCollage().getBitmapOrigin();
        collage.setItemImage(photo(Color.GREEN, 90, 90));
        idle(50);
        Bitmap now = cell.getImageViewCollage().getBitmapOrigin();
        assertNotEquals(old, now);
        assertEquals(Color.GREEN, now.getPixel(5, 5));
        // Only the selected cell changes; the other cell keeps the very same bitmap object.
        assertSame(other, cells().get(0).getImageViewCollage().getBitmapOrigin());
    }

    @Test
    public void gapCornerAndScaleChangeTheCells() throws Exception {
        startCollage(4); // four columns of 150
        collage.setCollageSpace(20);
        collage.setCollageCorner(30);
        collage.setCollageScale(50);
        idle(50);
        CollageItemContainer first = cells().get(0), second = cells().get(1);
        assertEquals(20, first.getX(), 0.01f);         // outer edge: the whole gap
        assertEquals(150 - 20 - 10, first.getWidth());  // shared edge: half of it
        // The second column starts at 150 plus half the gap, which is 160.
        assertEquals(160, second.getX(), 0.01f);
        // Top and bottom are outer edges, so each takes the whole gap: 600 - 20 - 20 = 560.
        assertEquals(SIZE - 40, first.getHeight());
        assertEquals(30, second.getRadius(), 0.01f);
        // The corner value of 30 reaches both the cell radius and the border layer.
        assertEquals(30, collage.getViewBorder().getCorner());
        assertEquals(0.5f, collage.getScaleX(), 0.001f);
        // A scale of 50 becomes a view scale of 0.5, while getSize still reports the percent.
        assertEquals(50, collage.getSize());
    }

    @Test
    public void backgroundColourAndBitmapFillTheBorderLayer() throws Exception {
        startCollage(6);
        collage.relayoutItemContainers(13); // shaped cells: the border layer draws frame and lines
        collage.refreshItems();
        idle(50);
        collage.setBackgroundColorCollage(Color.RED);
        assertEquals(Color.RED, borderPixel(1, 1));
        assertEquals(Color.RED, borderPixel(SIZE / 2, SIZE / 2)); // on the long diagonal
        // A point inside a cell draws nothing, so the pixel is fully transparent 0.
        assertEquals(0, borderPixel(100, 300));

        Bitmap blue = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        collage.setBackgroundBitmapCollage(blue);
        // The background bitmap replaces the red fill at the same corner pixel.
        assertEquals(Color.BLUE, borderPixel(1, 1));
    }

    @Test
    public void theBorderLayerRedrawsAfterItsOwnSetters() throws Exception {
        startCollage(2);
        ViewBorder border = collage.getViewBorder();
        // Cleared so that only a redraw requested by setSpace can set the flag.
        shadowOf(border).clearWasInvalidated();
        border.setSpace(20);
        idle(50);
        assertTrue(shadowOf(border).wasInvalidated());
    }

    @Test
    public void loadingAPhotoLeavesItsFileClosed() throws Exception {
        startCollage(2);
        touch(MotionEvent.ACTION_DOWN, 500, 300);
        String path = new File(photo(Color.GREEN, 1200, 1200)).getCanonicalPath(); // bounds pass, sampled decode
        collage.setItemImage(path);
        // Each descriptor the process holds in the Linux /proc/self/fd directory is resolved to
        // its target, and a stream still open on the photo would match its canonical path.
        for (File fd : new File("/proc/self/fd").listFiles()) assertNotEquals(path, fd.getCanonicalPath());
    }

    private int borderPixel(int x, int y) {
        // The bitmap starts fully transparent, so 0 at a pixel means the border layer drew nothing
        // there.
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        collage.getViewBorder().draw(new Canvas(out));
        return out.getPixel(x, y);
    }

    @Test
    public void frameModeFollowsANonSquareFrameAndFillsAnEmptyCell() throws Exception {
        // Frame mode with no photo paths, yet nine cells are expected; the comment below names
        // this layout variant 3.
        collage.initCollage(activity, SIZE, new ArrayList<String>(), 9, 3, LayoutMode.PHOTO_FRAME, controller);
        collage.attachLayout();
        collage.setCollageScale(70);
        // Narrows the collage to 600 by 400 after the scale is set to 70.
        collage.setCollageSize(SIZE, 400);
        idle(50);
        assertEquals(9, cells().size());
        assertInside("frame 600x400", SIZE, 400);
        // variant 3's bottom cells 7 and 8 meet without overlap on a non-square frame
        assertEquals(cells().get(8).getX(), cells().get(7).getX() + cells().get(7).getWidth(), 1);

        collage.changeIndexDefineCollage(2);
        idle(50);
        assertEquals(70, collage.getSize()); // the scale percent survives a variant change

        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_UP, 10, 10);
        // Tapping a cell in frame mode reports onApply.
        assertTrue(calls.contains("apply"));
        CollageItemContainer cell = collage.getCollageItemContainerIsSelected();
        assertSame(cells().get(0), cell);
        collage.setItemImage(photo(Color.YELLOW, 200, 100));
        idle(50);
        // Once a photo is set, the add-photo icon no longer exists in the cell's view tree.
        assertEquals(null, cell.findViewById(com.PrilaTra.photo.frame.art.photocollage.R.id.iconAddPhoto));
    }
}
