/*
 * Writes a small red bitmap with AndroidUtils.saveAsPng to AppPaths.tempTextEditorPath, then
 * decodes it back from that same path, so writer and reader are shown to agree on the file. Native
 * graphics mode lets the pixel colour survive the round trip.
 */
package com.PrilaTra.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ZaldeVan.cache.AndroidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppPathsTest {

    @Test
    public void textStickerIsReadWhereTheTextEditorWritesIt() {
        // TextEditorActivity saves the sticker as PNG at this path; PhotoEditorActivity decodes it from there.
        AndroidUtils.createDirectory(AppPaths.imageDirectoryPath);
        Bitmap text = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        text.eraseColor(Color.RED);
        // The finally block deletes the file even when an assertion fails, so a later run never
        // finds a stale sticker there.
        try {
            assertTrue(AndroidUtils.saveAsPng(text, AppPaths.tempTextEditorPath));

            Bitmap read = BitmapFactory.decodeFile(AppPaths.tempTextEditorPath);
            assertEquals(4, read.getWidth());
            // Checking a pixel colour as well as the width shows the content came back, not just
            // some decodable file.
            assertEquals(Color.RED, read.getPixel(2, 1));
        } finally {
            new File(AppPaths.tempTextEditorPath).delete();
        }
    }
}
