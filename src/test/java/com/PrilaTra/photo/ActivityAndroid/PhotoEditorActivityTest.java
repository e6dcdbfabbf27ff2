/*
 * Checks PhotoEditorActivity in its three modes, collage, frame and single photo, by starting it
 * with the extras MenuActivity sends and then driving it through clicks, touches, seek bars and
 * returned activity results. Every interaction is followed by idling the main looper for a fixed
 * time so posted work runs before the assertions. Results are read off the live views: collage
 * cells and their image matrices, panel visibility, the bitmaps behind image views and
 * backgrounds, and the intents the activity starts. The class runs with native graphics so bitmaps
 * hold real pixels, on a 360 by 640 dp screen, and with AssetListShadow so asset folders list
 * their sub-folders as on a device. A test may call start more than once; each call replaces
 * activity and later checks read the newest one.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.CyreZa.ManagerCollage;
import com.CyreZa.customview.CollageItemContainer;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.FrameData;
import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameModel;
import com.StickerView.StickerView;
import com.ZaldeVan.cache.PrefUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

/** The editor as MenuActivity.openEditor starts it, in its three modes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = AssetListShadow.class)
public class PhotoEditorActivityTest {
    /**
     * Holds the generated test photos; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The editor most recently built by start; helpers such as view, click and back always act on
     * it.
     */
    private PhotoEditorActivity activity;

    @Before
    public void setUp() {
        // The override makes background tasks run on the calling thread, so their results are in
        // place before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // BatchTasks run at once
        new File(AppPaths.imageDirectoryPath).mkdirs(); // the menu makes the folders at start-up
    }

    @After
    public void tearDown() {
        // The ads manager is one shared instance reached through getInstance, so its loading state
        // is dismissed here instead of carrying into the next test.
        com.ZaldeVan.cache.AdsManager.getInstance().dismissLoading();
        Photos.clear();
    }

    // ---- starting the editor as the menu does ----

    private String photo(int left, int right) throws IOException {
        // Writes an 80 by 60 PNG whose left half (x 0 to 39) is left and right half (x 40 to 79)
        // is right, so a rotation or flip shows by where each colour lands; PNG is lossless, so
        // the colours are exact on disk.
        File f = tmp.newFile();
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(left);
        for (int x = 40; x < 80; x++) for (int y = 0; y < 60; y++) b.setPixel(x, y, right);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    private PhotoEditorActivity start(AppKind kind, Intent i) {
        // The mode extra is added here for every start, so the per-mode helpers add only their own
        // extras.
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        i.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", kind);
        activity = Robolectric.buildActivity(PhotoEditorActivity.class, i).setup().get();
        // 500 ms of looper time lets the editor finish loading before the test looks at it.
        idle(500);
        return activity;
    }

    private PhotoEditorActivity collage() throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(Color.RED, Color.RED));
        paths.add(photo(Color.GREEN, Color.GREEN));
        paths.add(photo(Color.BLUE, Color.BLUE));
        Intent i = new Intent();
        // The grid style is the photo count, 3 here, as the menu sends it.
        i.putExtra("BUNDLE_KEY_GRID_STYLE", paths.size());
        i.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
        i.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", paths);
        return start(AppKind.PHOTO_COLLAGE, i);
    }

    private PhotoEditorActivity frame(int n) {
        // The frame model comes from the shared definitions JSON with only its position set to n,
        // and the asset path uses the same number, e.g. 30 gives frame/frame_30.png.
        FrameModel model = new Gson().fromJson(FrameData.collageDefinesJson, FrameModel.class);
        model.setPhotoFramePosition(n);
        Intent i = new Intent();
        i.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", "frame/frame_" + n + ".png");
        i.putExtra("BUNDLE_KEY_FRAME_SELECTED", model);
        return start(AppKind.PHOTO_FRAME, i);
    }

    private PhotoEditorActivity single() throws IOException {
        Intent i = new Intent();
        i.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", photo(Color.RED, Color.BLUE));
        return start(AppKind.PHOTO_EDITOR, i);
    }

    // ---- helpers ----

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every message that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle(100);
    }

    private void back() {
        activity.onBackPressed();
        idle(100);
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now; the event is recycled after dispatch because
        // MotionEvent.obtain draws from a pool.
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        // Coordinates are in v's own frame, since the event goes straight to v.
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        idle(100);
    }

    /** Holds a ToolsBottom button for the given time. */
    private void press(int id, long ms) {
        // (1, 1) lies inside the button; down and up are ms of looper time apart.
        touch(view(id), MotionEvent.ACTION_DOWN, 1, 1);
        idle(ms);
        touch(view(id), MotionEvent.ACTION_UP, 1, 1);
        idle(100);
    }

    private static void seek(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone reports the change with fromUser false, so the listener is also called
        // directly with fromUser true, as a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        idle(100);
    }

    private int visibility(int id) {
        return view(id).getVisibility();
    }

    private ManagerCollage collageView() {
        return view(R.id.managerCollage);
    }

    private CollageItemContainer cell(int i) {
        // The container is found by its tag; its first child holds the cells in layout order, so i
        // counts from the first cell.
        ViewGroup group = collageView().findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        return (CollageItemContainer) ((ViewGroup) group.getChildAt(0)).getChildAt(i);
    }

    private static Matrix matrix(CollageItemContainer cell) {
        // The copy is a snapshot: comparing it with a later call shows whether the cell's image
        // matrix changed.
        return new Matrix(cell.getImageViewCollage().getImageMatrix());
    }

    /** The centre of the picture an image view shows (frame cells show theirs as the background). */
    private static int centerPixel(ImageView v) {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Frame cells show their picture as background, so a missing drawable bitmap falls back to
        // the background's.
        if (b == null) b = ((BitmapDrawable) v.getBackground()).getBitmap();
        // For an 80 by 60 bitmap this reads (40, 30), the first column of the right half.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Answers the photo picker the editor opened for one photo. */
    private void pickerReturns(String path) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request 1002 with action 1 is the single-photo pick, unlike the menu's collage pick with
        // action 0.
        assertEquals(ChoosePhotoOnDeviceActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1002, request.requestCode);
        assertEquals(1, request.intent.getIntExtra("KEY_ACTION", -1));
        // The path goes back as KEY_PATH_IMAGE_RESULT, and 300 ms lets the editor decode it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", path));
        idle(300);
    }

    private View rowItem(int listId, int index) {
        // The list's first child holds the items, so index counts the entries shown.
        return ((ViewGroup) ((ViewGroup) view(listId)).getChildAt(0)).getChildAt(index);
    }

    private static boolean confirmShown() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        // Only a support AlertDialog that is still showing counts as the confirm dialog.
        return latest instanceof android.support.v7.app.AlertDialog && latest.isShowing();
    }

    // ---- collage mode ----

    @Test
    public void collageChangesItsLayout() throws IOException {
        collage();
        click(R.id.btnLayoutMaster);
        assertEquals(View.VISIBLE, visibility(R.id.layoutListLayout));
        // Three photos offer 15 layouts.
        assertEquals(15, ((ViewGroup) ((ViewGroup) view(R.id.listLayout)).getChildAt(0)).getChildCount());
        rowItem(R.id.listLayout, 4).performClick();
        idle(300);
        // The fifth entry, index 4, selects definition 5, one past its list index.
        assertEquals(5, collageView().getIndexDefineCollage());
    }

    @Test
    public void collageCellIsZoomedRotatedFlippedAndItsPhotoChanged() throws IOException {
        collage();
        CollageItemContainer cell = cell(0);
        // The tap goes to the collage view at cell 0's centre, worked out from the cell's position
        // and size; it selects the cell and opens its tools.
        tap(collageView(), cell.getX() + cell.getWidth() / 2f, cell.getY() + cell.getHeight() / 2f);
        assertEquals(cell, collageView().getCollageItemContainerIsSelected());
        assertEquals(View.VISIBLE, visibility(R.id.layoutTools));

        // Each tool is checked by snapshotting the matrix before a short press and expecting it to
        // differ afterwards; zoom-in is held 300 ms.
        Matrix m = matrix(cell);
        press(R.id.btnRotate360, 10);
        assertNotEquals(m, matrix(cell));
        m = matrix(cell);
        press(R.id.btnFlipH, 10);
        assertNotEquals(m, matrix(cell));
        m = matrix(cell);
        press(R.id.btnZoomIn, 300);
        assertNotEquals(m, matrix(cell));

        // Change photo opens the single-photo picker, and the yellow file then fills the cell.
        press(R.id.btnChangePhoto, 10);
        pickerReturns(photo(Color.YELLOW, Color.YELLOW));
        assertEquals(Color.YELLOW, centerPixel(cell.getImageViewCollage()));

        press(R.id.btnCloseTool, 10);
        assertEquals(View.GONE, visibility(R.id.layoutTools));
    }

    @Test
    public void collageBorderSetsScaleCornerAndSpace() throws IOException {
        collage();
        click(R.id.btnBorderMaster);
        assertEquals(View.VISIBLE, visibility(R.id.layoutBorder));
        seek(view(R.id.seekBarScaleBorder), 80);
        seek(view(R.id.seekBarCornerBorder), 12);
        seek(view(R.id.seekBarSpaceBorder), 7);
        assertEquals(80, collageView().getSize());
        // Scale 80 is kept as the size and applied as a view scale of 0.8, progress over 100.
        assertEquals(0.8f, collageView().getScaleX(), 0.001f);
        assertEquals(12, collageView().getCorner());
        assertEquals(7, collageView().getSpace());
    }

    @Test
    public void collageBackgroundColourComesFromThePaletteAndThePicker() throws IOException {
        collage();
        // A new collage starts on a white background.
        assertEquals(Color.WHITE, collageView().getBackgroundColorCollage());
        click(R.id.btnColorMaster);
        assertEquals(View.VISIBLE, visibility(R.id.rootTabColor));
        rowItem(R.id.containerListColor, 12).performClick();
        // Palette entries are hex strings without '#', so one is prefixed before parsing; entry 12
        // must reach both the collage and its background view.
        int palette = Color.parseColor("#" + AppPaths.colorPalette[12]);
        assertEquals(palette, collageView().getBackgroundColorCollage());
        assertEquals(palette, ((ColorDrawable) view(R.id.viewBackgroundCollage).getBackground()).getColor());

        click(R.id.btnChooseColorTextEditor);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker's colour area is the first sibling of the first Button found in the dialog's
        // view tree; a tap a quarter of the way in picks a colour there.
        View pickerView = ((ViewGroup) find(picker.getWindow().getDecorView(), Button.class).getParent()).getChildAt(0);
        tap(pickerView, pickerView.getWidth() / 4f, pickerView.getHeight() / 4f);
        // Clicking that Button applies the tapped colour, which must differ from entry 12 and
        // match the background view.
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        idle(100);
        int picked = collageView().getBackgroundColorCollage();
        assertNotEquals(palette, picked);
        assertEquals(picked, ((ColorDrawable) view(R.id.viewBackgroundCollage).getBackground()).getColor());
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search with the root included: returns the first view of the type in child
        // order, or null if there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void collageBackgroundTakesAPatternOrTheOwnPhotoBlurred() throws IOException {
        collage();
        click(R.id.btnBackgroundMaster);
        assertEquals(View.VISIBLE, visibility(R.id.layoutBackground));
        ViewGroup patterns = view(R.id.listPatternBackground);
        // Six patterns are listed; the second is applied as a bitmap that repeats across the
        // background.
        assertEquals(6, patterns.getChildCount());
        patterns.getChildAt(1).performClick();
        BitmapDrawable tiled = (BitmapDrawable) view(R.id.viewBackgroundCollage).getBackground();
        assertEquals(android.graphics.Shader.TileMode.REPEAT, tiled.getTileModeX());
        assertNotNull(collageView().getBackgroundBitmapCollage());

        click(R.id.btnOwnPhotoBackground);
        // A half black, half white photo comes back from the picker and is blurred into a bitmap
        // 360 pixels wide, matching the 360dp screen.
        pickerReturns(photo(Color.BLACK, Color.WHITE));
        Bitmap blurred = collageView().getBackgroundBitmapCollage();
        assertEquals(360, blurred.getWidth());
        int middle = blurred.getPixel(180, 180); // black and white blurred together: grey
        // A red channel strictly between 40 and 215 shows the two halves were mixed rather than
        // copied.
        assertTrue(Color.red(middle) > 40 && Color.red(middle) < 215);
        assertTrue(view(R.id.viewBackgroundCollage).getBackground() instanceof BitmapDrawable);
    }

    // ---- frame mode ----

    @Test
    public void frameLiesOverTwoCellsTakesAPhotoAndChangesToAnotherFrame() throws IOException {
        frame(30); // frames 25..44: two cells
        assertEquals(2, collageView().getTotalCollageItemContainer());
        // The frame picture itself is drawn in frameView above the cells.
        assertNotNull(((ImageView) view(R.id.frameView)).getDrawable());

        CollageItemContainer cell = cell(0);
        tap(cell, cell.getWidth() / 2f, cell.getHeight() / 2f); // the empty cell's add-photo
        pickerReturns(photo(Color.MAGENTA, Color.MAGENTA));
        assertEquals(Color.MAGENTA, centerPixel(cell.getImageViewCollage()));

        click(R.id.btnFrameMaster);
        assertEquals(View.VISIBLE, visibility(R.id.layoutListFrame));
        // The frame strip is loaded when its tab opens, so its spinner is hidden.
        assertEquals(View.GONE, visibility(R.id.loadingListFrame));
        RecyclerView strip = view(R.id.horizontal_recycler_view);
        // Position 1 in the strip is frame 2; picking it rebuilds the cells for that frame.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_thumb_frame).performClick();
        idle(300);
        assertEquals(1, collageView().getTotalCollageItemContainer()); // frame_2: one cell
    }

    @Test
    public void layoutBackgroundAndFrameStripsFindTheirAssetsUnderArabicDigits() throws IOException {
        // The default locale is switched to Arabic for the test body and restored in finally, so
        // other tests keep the locale they started with.
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            // The layout list, a pattern background and the frame strip are each loaded again
            // under that locale and must find their assets as before.
            collage();
            click(R.id.btnLayoutMaster);
            assertEquals(15, ((ViewGroup) ((ViewGroup) view(R.id.listLayout)).getChildAt(0)).getChildCount());
            click(R.id.btnBackgroundMaster);
            ((ViewGroup) view(R.id.listPatternBackground)).getChildAt(1).performClick();
            assertNotNull(((BitmapDrawable) view(R.id.viewBackgroundCollage).getBackground()).getBitmap());
            frame(30);
            click(R.id.btnFrameMaster);
            RecyclerView strip = view(R.id.horizontal_recycler_view);
            strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_thumb_frame).performClick();
            idle(300);
            assertEquals(1, collageView().getTotalCollageItemContainer());
        } finally {
            Locale.setDefault(saved);
        }
    }

    // ---- single-photo mode ----

    @Test
    public void singlePhotoPinchZoomsRotatesAndFlips() throws IOException {
        single();
        ImageView photo = view(R.id.photo_main);
        // The intrinsic width equals the photo's 80 pixels, so it is shown as loaded.
        assertEquals(80, photo.getDrawable().getIntrinsicWidth());
        View zoomLayout = view(R.id.layout_zoom_photo);
        // The pinch spreads two fingers from about 141 to about 283 pixels apart, so the zoomed
        // view's scale passes 1.5.
        pinch(zoomLayout);
        assertTrue(((com.StickerView.ZoomLayout) zoomLayout).getZoomedView().getScaleX() > 1.5f);

        tap(zoomLayout, 100, 100); // shows the photo tools
        assertEquals(View.VISIBLE, visibility(R.id.layoutTools));
        // Rotating turns the 80 by 60 bitmap into 60 by 80; (30, 5) is near the top middle of the
        // result.
        press(R.id.btnRotate360, 10);
        Bitmap rotated = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(60, rotated.getWidth());
        assertEquals(80, rotated.getHeight());
        assertColor(Color.RED, rotated.getPixel(30, 5)); // the left (red) half is on top now
        // A vertical flip swaps top and bottom, so the blue half is now on top.
        press(R.id.btnFlipV, 10);
        assertColor(Color.BLUE, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(30, 5));
    }

    @Test
    public void aFileThatIsNoPhotoKeepsWhatIsShownOrClosesTheEmptyEditor() throws IOException {
        // newFile creates an empty file, so the .jpg name is all it has of a photo.
        String notAPhoto = tmp.newFile("notes.jpg").getAbsolutePath();
        single();
        click(R.id.btnChangePhotoMaster);
        pickerReturns(notAPhoto);
        // The failed pick keeps the 80-pixel photo and the editor open.
        assertEquals(80, ((ImageView) view(R.id.photo_main)).getDrawable().getIntrinsicWidth());
        assertFalse(activity.isFinishing());

        // A collage started now replaces activity; its own-photo background stays unset after the
        // same empty file.
        collage();
        click(R.id.btnBackgroundMaster);
        click(R.id.btnOwnPhotoBackground);
        pickerReturns(notAPhoto);
        assertNull(collageView().getBackgroundBitmapCollage());

        Intent i = new Intent();
        i.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", notAPhoto);
        // Started with nothing decodable, the single-photo editor finishes at once.
        start(AppKind.PHOTO_EDITOR, i);
        assertTrue(activity.isFinishing());
    }

    /** The photo went through JPEG: colours within a few steps. */
    private static void assertColor(int expected, int actual) {
        // Each channel must be within 7 of the expected one; the actual colour is printed in hex
        // when it is not.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    private static void pinch(View v) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer 0 keeps id 0 and pointer 1 gets id 1.
        props[1].id = 1;
        // Pointer 0 goes from (100, 100) to (50, 50) and pointer 1, at steps[s][1] + 100, from
        // (200, 200) to (250, 250), so their distance doubles.
        float[][] steps = {{100, 100}, {50, 150}};
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        for (int s = 0; s < 2; s++) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = coords[0].y = steps[s][0];
            coords[1].x = coords[1].y = steps[s][1] + 100;
            // The first step adds the second finger as pointer index 1, encoded above
            // ACTION_POINTER_INDEX_SHIFT; the second step moves both.
            int action = s == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // A single-pointer up at (50, 50) ends the gesture.
        touch(v, MotionEvent.ACTION_UP, 50, 50);
        idle(100);
    }

    // ---- every mode ----

    @Test
    public void filterIsPickedMadeLighterKeptOnBackAndRemovedByOriginal() throws IOException {
        single();
        ImageView overlay = view(R.id.photo_filter_overlay);
        SeekBar opacity = view(R.id.seekBarAlphaFilter);
        click(R.id.btnFilterMaster);
        // The opacity bar stays invisible until a filter is picked.
        assertEquals(View.VISIBLE, visibility(R.id.layoutListFilter));
        assertEquals(View.INVISIBLE, visibility(R.id.layoutSeekBar));
        // Entry index 2 is filter3.png; its top-left pixel is compared with the centre of the
        // overlay.
        rowItem(R.id.listFilter, 2).performClick();
        idle(100);
        Bitmap filter3 = BitmapFactory.decodeStream(activity.getAssets().open("filter/filter3.png"));
        assertEquals(filter3.getPixel(0, 0), centerPixel(overlay));
        assertEquals(View.VISIBLE, visibility(R.id.layoutSeekBar));

        seek(opacity, 40);
        // Opacity 40 maps to alpha 102, that is 255 * 40 / 100 rounded down, and the label shows
        // the percentage.
        assertEquals(102, overlay.getImageAlpha());
        assertEquals("40", ((TextView) view(R.id.txtAlphaFilter)).getText().toString());

        back(); // closes the list and keeps the filter
        assertEquals(View.GONE, visibility(R.id.layoutListFilter));
        assertEquals(filter3.getPixel(0, 0), centerPixel(overlay));
        click(R.id.btnFilterMaster); // opens again at the same opacity
        // Reopening the tab keeps 40 and alpha 102.
        assertEquals(40, opacity.getProgress());
        assertEquals(102, overlay.getImageAlpha());

        click(R.id.filterOriginal);
        // Original empties the overlay to transparent and hides the bar again; a back afterwards
        // leaves it so.
        assertEquals(Color.TRANSPARENT, centerPixel(overlay));
        assertEquals(View.INVISIBLE, visibility(R.id.layoutSeekBar));
        back();
        assertEquals(Color.TRANSPARENT, centerPixel(overlay));
    }

    @Test
    public void twoStickersAreAddedMovedAndDeleted() throws IOException {
        collage();
        StickerView stickers = view(R.id.sticker_view);
        click(R.id.btnStickerMaster);
        assertEquals(View.VISIBLE, visibility(R.id.layoutMainTabSticker));
        GridView grid = view(R.id.listSticker);
        assertEquals(3, grid.getCount()); // emoji: s1..s3, icon.png left out
        // The first two cells each add a sticker.
        grid.getChildAt(0).findViewById(R.id.iconDetailSticker).performClick();
        grid.getChildAt(1).findViewById(R.id.iconDetailSticker).performClick();
        idle(100);
        assertFalse(stickers.isEmpty());

        // each lies in the middle at half the view's size; the delete icon sits on the top-left corner
        float c = stickers.getWidth() / 2f, corner = c - stickers.getWidth() / 4f;
        // Dragging from the centre moves the sticker under the touch by (40, 30).
        touch(stickers, MotionEvent.ACTION_DOWN, c, c);
        touch(stickers, MotionEvent.ACTION_MOVE, c + 40, c + 30);
        touch(stickers, MotionEvent.ACTION_UP, c + 40, c + 30);
        tap(stickers, corner + 40, corner + 30); // the delete icon moved with the sticker
        // Deleting it leaves no sticker selected while the other remains.
        assertNull(stickers.getCurrentSticker());
        assertFalse(stickers.isEmpty());
        tap(stickers, c, c); // the first one
        // With the first one selected, its delete icon at the unmoved corner removes the last
        // sticker.
        tap(stickers, corner, corner);
        assertTrue(stickers.isEmpty());
    }

    @Test
    public void lockedPackShowsTheUnlockOverlayAndStaysLockedWithNoFill() throws IOException {
        collage();
        click(R.id.btnStickerMaster);
        assertEquals(View.GONE, visibility(R.id.layoutWatchAdToUnlock)); // emoji is free
        RecyclerView categories = view(R.id.recycleListCategorySticker);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick(); // hearts has lock.png
        idle(100);
        assertEquals(View.VISIBLE, visibility(R.id.layoutWatchAdToUnlock));

        // The unlock button starts loading a video ad and shows the loading overlay.
        view(R.id.btnWatchAdToUnlockForSticker).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.layoutLoadingAdsPhotoEditor));
        activity.onBackPressed(); // ignored while the video loads
        idle(200); // no fill
        // With no ad filled after 200 ms the tab is back, the unlock overlay shows again and the
        // pack's preference is still false.
        assertEquals(View.VISIBLE, visibility(R.id.layoutMainTabSticker));
        assertEquals(View.GONE, visibility(R.id.layoutLoadingAdsPhotoEditor));
        assertEquals(View.VISIBLE, visibility(R.id.layoutWatchAdToUnlock));
        assertFalse(PrefUtil.getBoolean("hearts", false));
    }

    @Test
    public void textFromTheTextEditorBecomesASticker() throws IOException {
        frame(30);
        click(R.id.btnTextMaster);
        // The text tab starts the text editor with request 1003.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextEditorActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1003, request.requestCode);
        // what the text editor writes before it answers
        Bitmap text = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.BLACK);
        // The editor reads the text from tempTextEditorPath, not from the result intent, so the
        // file is written first and the result carries no data.
        try (FileOutputStream out = new FileOutputStream(AppPaths.tempTextEditorPath)) {
            text.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StickerView stickers = view(R.id.sticker_view);
        assertTrue(stickers.isEmpty());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle(100);
        assertFalse(stickers.isEmpty());
        // The shared temp file is removed so it can't feed another test.
        new File(AppPaths.tempTextEditorPath).delete();
    }

    @Test
    public void saveWritesAJpegThenOpensTheSavedPhoto() throws IOException {
        // The same save check runs for collage, frame and single photo, each start replacing
        // activity.
        for (int mode = 0; mode < 3; mode++) {
            if (mode == 0) collage();
            else if (mode == 1) frame(30);
            else single();
            click(R.id.btnActionToolsTop);
            // 500 ms more lets the save finish before the started activity is read.
            idle(500);
            Intent saved = shadowOf(activity).getNextStartedActivity();
            assertEquals(SavedPhotoActivity.class.getName(), saved.getComponent().getClassName());
            String path = saved.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
            assertTrue(path, path.startsWith(AppPaths.photoFrameStoragePath) && path.endsWith(".jpg"));
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only the header is decoded, which is enough to read the MIME type and width.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            assertEquals("image/jpeg", o.outMimeType);
            assertTrue(o.outWidth > 0);
        }
    }

    @Test
    public void backLeavesUnchangedToTheMenuAndAsksWhenChanged() throws IOException {
        single();
        // An untouched single photo goes straight back to the menu with clear-top and single-top
        // flags, and the editor finishes.
        back();
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, menu.getFlags());
        assertTrue(activity.isFinishing());

        collage();
        // A fresh collage asks first: nothing starts until the negative button is clicked, which
        // then opens the menu.
        back();
        assertNull(shadowOf(activity).getNextStartedActivity());
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- tab rules ----

    @Test
    public void backClosesTheOpenTabBeforeLeaving() throws IOException {
        collage();
        // Each row pairs a tab button with its panel; back must close each one without the leave
        // dialog.
        int[][] tabs = {{R.id.btnBackgroundMaster, R.id.layoutBackground}, {R.id.btnBorderMaster, R.id.layoutBorder},
                {R.id.btnLayoutMaster, R.id.layoutListLayout}, {R.id.btnFilterMaster, R.id.layoutListFilter},
                {R.id.btnStickerMaster, R.id.layoutMainTabSticker}, {R.id.btnColorMaster, R.id.rootTabColor}};
        for (int[] tab : tabs) {
            click(tab[0]);
            assertEquals(View.VISIBLE, visibility(tab[1]));
            back();
            assertEquals(View.GONE, visibility(tab[1]));
            assertFalse(confirmShown());
        }
        // one tab at a time: opening another closes the first; its button again closes it
        click(R.id.btnBorderMaster);
        click(R.id.btnColorMaster);
        assertEquals(View.GONE, visibility(R.id.layoutBorder));
        assertEquals(View.VISIBLE, visibility(R.id.rootTabColor));
        click(R.id.btnColorMaster);
        assertEquals(View.GONE, visibility(R.id.rootTabColor));
        // the background panel goes before the border panel
        activity.showBorderTab();
        activity.showBackgroundTab();
        back();
        assertEquals(View.GONE, visibility(R.id.layoutBackground));
        assertEquals(View.VISIBLE, visibility(R.id.layoutBorder));
        back();
        assertEquals(View.GONE, visibility(R.id.layoutBorder));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachModeShowsItsOwnToolButtons() throws IOException {
        int[] ids = {R.id.btnFrameMaster, R.id.btnLayoutMaster, R.id.btnBorderMaster, R.id.btnBackgroundMaster,
                R.id.btnColorMaster, R.id.btnChangePhotoMaster, R.id.btnFilterMaster, R.id.btnStickerMaster,
                R.id.btnTextMaster, R.id.btnSaveMaster};
        // Digits follow ids in order, 1 for visible: the collage hides only the frame and
        // change-photo buttons, frame mode shows frame plus the last four, photo mode change photo
        // plus the last four.
        String[] shown = {"0111101111", "1000001111", "0000011111"}; // collage, frame, photo
        for (int mode = 0; mode < 3; mode++) {
            if (mode == 0) collage();
            else if (mode == 1) frame(30);
            else single();
            StringBuilder s = new StringBuilder();
            for (int id : ids) s.append(visibility(id) == View.VISIBLE ? '1' : '0');
            assertEquals(shown[mode], s.toString());
        }
    }
}
