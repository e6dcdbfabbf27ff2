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

/** The editor as MenuActivity.openEditor starts it, in its three modes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = AssetListShadow.class)
public class ZzShotEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private PhotoEditorActivity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // BatchTasks run at once
        new File(AppPaths.imageDirectoryPath).mkdirs(); // the menu makes the folders at start-up
    }

    @After
    public void tearDown() {
        com.ZaldeVan.cache.AdsManager.getInstance().dismissLoading();
        Photos.clear();
    }

    // ---- starting the editor as the menu does ----

    private String photo(int left, int right) throws IOException {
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
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        i.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", kind);
        activity = Robolectric.buildActivity(PhotoEditorActivity.class, i).setup().get();
        idle(500);
        return activity;
    }

    private PhotoEditorActivity collage() throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo(Color.RED, Color.RED));
        paths.add(photo(Color.GREEN, Color.GREEN));
        paths.add(photo(Color.BLUE, Color.BLUE));
        Intent i = new Intent();
        i.putExtra("BUNDLE_KEY_GRID_STYLE", paths.size());
        i.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
        i.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", paths);
        return start(AppKind.PHOTO_COLLAGE, i);
    }

    private PhotoEditorActivity frame(int n) {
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
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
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
        touch(view(id), MotionEvent.ACTION_DOWN, 1, 1);
        idle(ms);
        touch(view(id), MotionEvent.ACTION_UP, 1, 1);
        idle(100);
    }

    private static void seek(SeekBar bar, int progress) {
        bar.setProgress(progress);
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
        ViewGroup group = collageView().findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        return (CollageItemContainer) ((ViewGroup) group.getChildAt(0)).getChildAt(i);
    }

    private static Matrix matrix(CollageItemContainer cell) {
        return new Matrix(cell.getImageViewCollage().getImageMatrix());
    }

    /** The centre of the picture an image view shows (frame cells show theirs as the background). */
    private static int centerPixel(ImageView v) {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        if (b == null) b = ((BitmapDrawable) v.getBackground()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Answers the photo picker the editor opened for one photo. */
    private void pickerReturns(String path) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChoosePhotoOnDeviceActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1002, request.requestCode);
        assertEquals(1, request.intent.getIntExtra("KEY_ACTION", -1));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_PATH_IMAGE_RESULT", path));
        idle(300);
    }

    private View rowItem(int listId, int index) {
        return ((ViewGroup) ((ViewGroup) view(listId)).getChildAt(0)).getChildAt(index);
    }

    private static boolean confirmShown() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof android.support.v7.app.AlertDialog && latest.isShowing();
    }

    private void shot(String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/editor-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void shots() throws IOException {
        collage();
        click(R.id.btnBorderMaster);
        idle(500);
        shot("collage");
        frame(30);
        click(R.id.btnStickerMaster);
        idle(500);
        shot("frame");
        single();
        click(R.id.btnFilterMaster);
        idle(500);
        shot("single");
    }
}
