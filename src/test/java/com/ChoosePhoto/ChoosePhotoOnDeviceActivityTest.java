/*
 * Robolectric tests of the on-device photo picker. Setup grants storage read permission and writes
 * three image files and one text file, each with its own modification time, into public folders.
 * open starts the picker with an action extra and a limit of two photos. Each test taps grid
 * positions and then checks the grid contents, the toasts, the result code and paths, and whether
 * the activity finishes.
 */
package com.ChoosePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoOnDeviceActivityTest {
    private String oldest, middle, newest;

    @Before
    public void writePhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        oldest = photo(Environment.DIRECTORY_PICTURES, "a.png", 1000);
        newest = photo(Environment.DIRECTORY_DCIM, "Camera/b.jpg", 3000);
        middle = photo(Environment.DIRECTORY_PICTURES, "c.png", 2000);
        // This is the newest of the four files, yet the grid shows only three items, so the picker
        // leaves this non-image file out.
        photo(Environment.DIRECTORY_PICTURES, "notes.txt", 4000);
    }

    private static String photo(String folder, String name, long time) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // setLastModified takes milliseconds, so the time argument is in seconds: 3000 becomes
        // 3,000,000 ms.
        file.setLastModified(time * 1000);
        return file.getAbsolutePath();
    }

    private ChoosePhotoOnDeviceActivity open(int action) {
        // The minimum and maximum are both 2, so Done succeeds only when exactly two photos are
        // selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePhotoOnDeviceActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 2).putExtra("KEY_LIMIT_MIN_IMAGE", 2).putExtra("KEY_ACTION", action);
        ChoosePhotoOnDeviceActivity activity = Robolectric.buildActivity(ChoosePhotoOnDeviceActivity.class, intent).setup().get();
        // Runs the work the activity posted to the main looper during setup before any test reads
        // the grid.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridChoosePhoto);
        grid.performItemClick(null, position, position);
    }

    @Test
    public void severalPhotosReturnExactlyTheSelectionNewestFirst() {
        ChoosePhotoOnDeviceActivity activity = open(0);
        GridView grid = activity.findViewById(R.id.gridChoosePhoto);
        assertEquals(3, grid.getAdapter().getCount());
        // The grid lists newest first: position 0 is b.jpg (3000 s), 1 is c.png (2000 s) and 2 is
        // a.png (1000 s).
        assertEquals(newest, ((File) grid.getAdapter().getItem(0)).getAbsolutePath());
        tap(activity, 2);
        tap(activity, 0);
        tap(activity, 1); // past the maximum of 2: refused with a message
        assertEquals(activity.getString(R.string.picker_max_photos, 2), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnDoneChoosePhoto).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The paths come back in tap order, position 2 and then 0, not in grid order.
        assertEquals(Arrays.asList(oldest, newest),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("KEY_DATA_RESULT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void belowTheMinimumReturnsNothingAndSaysWhy() {
        ChoosePhotoOnDeviceActivity activity = open(0);
        tap(activity, 0);
        tap(activity, 1);
        // A second tap on a selected cell clears it, which leaves one photo, one below the
        // minimum.
        tap(activity, 1); // deselect
        activity.findViewById(R.id.btnDoneChoosePhoto).performClick();
        // Pressing Done below the minimum keeps the activity open and sets no result intent.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
        assertEquals(activity.getString(R.string.picker_min_photos, 2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singlePickReturnsTheTappedPath() {
        ChoosePhotoOnDeviceActivity activity = open(1);
        // With action 1 the first tap returns at once; position 1 is c.png, the file with the
        // middle time.
        tap(activity, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(middle, shadowOf(activity).getResultIntent().getStringExtra("KEY_PATH_IMAGE_RESULT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCancels() {
        ChoosePhotoOnDeviceActivity activity = open(0);
        tap(activity, 0);
        // Back cancels even though a photo is selected.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
