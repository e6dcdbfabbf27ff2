/*
 * Tests the text sticker editor on a fixed 360x640dp screen with native graphics, so the saved
 * bitmap holds real pixels. setUp runs AsyncTasks inline, grants write permission, prepares the
 * folder and removes any old PNG. It then starts the editor through a plain activity's
 * startActivityForResult, so a result code can be read afterwards. The tests drive the tabs and
 * check the EditText's typeface, colour, alpha, paint flags and gravity. They also check that
 * saving writes a PNG of the styled text, that blank text is refused, that back closes an open tab
 * before cancelling, that the align bar appears for multi-line text, and that each swatch keeps
 * its own colour.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class TextEditorActivityTest {
    /**
     * The file the editor writes on save. It is deleted before and after each test, so exists()
     * and decodeFile only ever see this test's output.
     */
    private final File png = new File(AppPaths.tempTextEditorPath);
    private TextEditorActivity activity;
    private EditText editText;

    @Before
    public void setUp() {
        // the tabs' lists are built in a BatchTask: run it at once
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        png.getParentFile().mkdirs(); // the menu creates the folder at start-up
        png.delete();
        // started as the photo editor starts it
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        editor.startActivityForResult(new Intent(editor, TextEditorActivity.class), 1003);
        // The intent recorded by the caller's shadow is reused, so the editor starts the way it
        // does when the photo editor opens it.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(TextEditorActivity.class, intent).setup().get();
        editText = activity.findViewById(R.id.editText);
        // Drains work posted during setup, such as building the tab lists, before any test begins.
        idle();
    }

    @After
    public void tearDown() {
        png.delete();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        // Each tap is followed by a looper drain, so UI changes the click posts are in place
        // before the next assertion.
        activity.findViewById(id).performClick();
        idle();
    }

    private ViewGroup row(int containerId) {
        // The first child of a tab's container is the row that holds that tab's items.
        return (ViewGroup) ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
    }

    @Test
    public void styledTextIsSavedAsPngAtTheTextStickerPath() {
        editText.setText("Hello");
        tap(R.id.btnFontTextEditor);
        row(R.id.containerListFont).getChildAt(0).performClick();
        assertNotSame(Typeface.DEFAULT, editText.getTypeface());

        tap(R.id.btnColorTextEditor);
        row(R.id.containerListColor).getChildAt(12).performClick();
        // Swatch 12 is expected to apply colorPalette[12], whose entries are hex strings without
        // the leading '#'.
        assertEquals(Color.parseColor("#" + AppPaths.colorPalette[12]), editText.getCurrentTextColor());
        tap(R.id.btnChooseColorTextEditor);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Inside the picker dialog's content, child 0 is the square touched below and child 2 is
        // the OK button.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        View square = root.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        square.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Dragging far past the bottom edge clamps the value to 0, and a value of 0 gives black
        // whatever the hue.
        square.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, -100, 10000, 0)); // value 0
        root.getChildAt(2).performClick(); // OK
        assertEquals(Color.BLACK, editText.getCurrentTextColor());

        tap(R.id.btnOpacityTextEditor);
        ((SeekBar) activity.findViewById(R.id.seekBarOpacityTextEditor)).setProgress(50);
        // Progress 50 is expected to give an alpha of 0.5, so the seek bar's progress is read as a
        // percentage.
        assertEquals(0.5f, editText.getAlpha(), 0.001f);

        tap(R.id.btnStyleTextEditor);
        tap(R.id.btnBoldTabStyle);
        tap(R.id.btnUnderlineTabStyle);
        // Only these two flags are masked, because other paint flags may be set as well.
        int flags = Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG;
        assertEquals(flags, editText.getPaintFlags() & flags);

        tap(R.id.btnSaveTopBarTextEditor);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap bitmap = BitmapFactory.decodeFile(png.getPath());
        assertNotNull(bitmap);
        // The saved image is as wide as the EditText.
        assertEquals(editText.getWidth(), bitmap.getWidth());
        // 0x80000000 is black at alpha 0x80, which is 128. A maximum alpha of exactly 128 shows
        // the opacity was baked into the PNG, and more than 50 such pixels shows text was actually
        // drawn.
        int ink = 0, maxAlpha = 0; // black text at opacity 50
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                maxAlpha = Math.max(maxAlpha, Color.alpha(bitmap.getPixel(x, y)));
                if (bitmap.getPixel(x, y) == 0x80000000) ink++;
            }
        }
        assertEquals(128, maxAlpha);
        assertTrue("no text drawn", ink > 50);
    }

    @Test
    public void emptyTextShowsTheMessageAndWritesNothing() {
        // Whitespace-only text counts as empty, so nothing is saved and the editor stays open.
        editText.setText("   ");
        tap(R.id.btnSaveTopBarTextEditor);
        assertEquals(activity.getString(R.string.textMessageEmptyInputText), ShadowToast.getTextOfLatestToast());
        assertFalse(png.exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesTheOpenTabFirstThenCancels() {
        tap(R.id.btnColorTextEditor);
        View tab = activity.findViewById(R.id.rootTabColor);
        assertEquals(View.VISIBLE, tab.getVisibility());
        // The first back press only hides the open tab; the second one cancels the editor.
        activity.onBackPressed();
        assertEquals(View.GONE, tab.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aSecondLineShowsTheAlignBarWhoseButtonsAlign() {
        View bar = activity.findViewById(R.id.layoutTabAlign);
        editText.setText("Hello");
        // One line keeps the align bar hidden; the newline typed next makes it visible.
        assertEquals(View.GONE, bar.getVisibility());
        editText.setText("Hello\nworld");
        assertEquals(View.VISIBLE, bar.getVisibility());
        tap(R.id.btnAlignLeftTabAlign);
        // Only the horizontal bits are compared, because vertical gravity may be set too.
        assertEquals(Gravity.LEFT, editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(R.id.btnAlignRightTabAlign);
        assertEquals(Gravity.RIGHT, editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(R.id.btnAlignCenterTabAlign);
        assertEquals(Gravity.CENTER_HORIZONTAL, editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void tappingTheChosenFontAgainRestoresTheDefault() {
        tap(R.id.btnFontTextEditor);
        View font = row(R.id.containerListFont).getChildAt(1);
        font.performClick();
        assertNotSame(Typeface.DEFAULT, editText.getTypeface());
        // Tapping the font that is already chosen returns the text to Typeface.DEFAULT.
        font.performClick();
        assertEquals(Typeface.DEFAULT, editText.getTypeface());
    }

    @Test
    public void normalClearsTheOtherStyles() {
        tap(R.id.btnStyleTextEditor);
        tap(R.id.btnBoldTabStyle);
        tap(R.id.btnStrikeThroughTabStyle);
        tap(R.id.btnNormalTabStyle);
        // Normal clears bold and strike-through together.
        assertEquals(0, editText.getPaintFlags() & (Paint.FAKE_BOLD_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void eachSwatchKeepsItsOwnColour() {
        ViewGroup swatches = row(R.id.containerListColor);
        // One swatch per palette entry.
        assertEquals(AppPaths.colorPalette.length, swatches.getChildCount());
        // The first, the twelfth and the last swatch are sampled. If the swatches shared one
        // drawable, each index would report the same last-set colour.
        for (int i : new int[]{0, 11, swatches.getChildCount() - 1}) {
            GradientDrawable shape = (GradientDrawable) ((ViewGroup) swatches.getChildAt(i)).getChildAt(0).getBackground();
            assertEquals(Color.parseColor("#" + AppPaths.colorPalette[i]), shape.getColor().getDefaultColor());
        }
    }
}
