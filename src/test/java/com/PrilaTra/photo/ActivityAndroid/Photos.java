/*
 * Helpers shared by the screen tests: they write and delete files in the app's photo folder, grant
 * read permission to the application, and drain the main looper.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.PrilaTra.photo.AppPaths;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Saved photos the screens' tests write into the app's photo folder, and a main-looper helper. */
class Photos {
    static File write(String name, long lastModified) throws IOException {
        // The folder may not exist in a fresh test environment, so it is created before writing.
        File dir = new File(AppPaths.photoFrameStoragePath);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes are enough, because the tests only list, group, pass and delete files
            // and never decode them.
            out.write(new byte[]{1, 2, 3});
        }
        // The timestamp is set after the stream is closed, since writing would otherwise change it
        // again.
        file.setLastModified(lastModified);
        return file;
    }

    static void clear() {
        // listFiles returns null when the folder is missing. Only regular files are removed;
        // subfolders are left in place.
        File[] files = new File(AppPaths.photoFrameStoragePath).listFiles();
        if (files != null)
            for (File file : files)
                if (file.isFile())
                    file.delete();
    }

    static void grantRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static void idle(long millis) {
        // Advances the looper clock by millis and runs each task that becomes due; 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
