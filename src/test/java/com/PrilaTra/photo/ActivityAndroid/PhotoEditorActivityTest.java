package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoEditorActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private String photo(String name, int color) throws IOException {
        File f = tmp.newFile(name + ".png");
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void smokeCollage() throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("a", Color.RED));
        paths.add(photo("b", Color.GREEN));
        paths.add(photo("c", Color.BLUE));
        Intent i = new Intent();
        i.putExtra("BUNDLE_KEY_GRID_STYLE", 3);
        i.putExtra("BUNDLE_KEY_IMAGE_INDEX", 0);
        i.putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", paths);
        i.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", AppKind.PHOTO_COLLAGE);
        PhotoEditorActivity a = Robolectric.buildActivity(PhotoEditorActivity.class, i).setup().get();
        idle(1000);
        a.findViewById(R.id.btnLayoutMaster).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutListLayout).getVisibility());
    }
}
