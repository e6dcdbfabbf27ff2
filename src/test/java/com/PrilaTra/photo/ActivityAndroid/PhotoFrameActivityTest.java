/*
 * Robolectric tests of the frame picker screen. With read permission granted, they check that the
 * screen builds one titled row of frames per photo count, and that tapping a frame returns its
 * asset path as the activity result even under a locale with non-ASCII digits. With the permission
 * denied, a retry dialog appears first; once the rationale flag is off, a settings dialog appears
 * and no rows are built. A further test checks that the back button cancels. Each test builds a
 * fresh activity and drains the main looper with Photos.idle(0) before asserting, so posted work
 * has run.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameActivityTest {

    @Test
    public void rowsGroupTheFramesByPhotoCount() {
        Photos.grantRead();
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        // A zero duration runs every task already due on the main looper without moving the clock,
        // which is enough for the rows posted during setup.
        Photos.idle(0);
        LinearLayout rows = frames.findViewById(R.id.layoutContainer);
        // Expected frame counts for rows 1 to 6 in display order. The row count is asserted equal
        // to this array's length, so a new photo-count group means a new entry here.
        int[] framesPerCount = {24, 71, 8, 17, 9, 14};
        assertEquals(framesPerCount.length, rows.getChildCount());
        for (int i = 0; i < framesPerCount.length; i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.titleRow);
            // Row i holds frames for i+1 photos, and the title string is formatted with that
            // 1-based count.
            assertEquals(frames.getString(R.string.text_title_row_photo_frames, i + 1), title.getText().toString());
            GridView grid = rows.getChildAt(i).findViewById(R.id.gridView);
            assertEquals(framesPerCount[i], grid.getAdapter().getCount());
        }
    }

    @Test
    public void aFrameIsReturnedByItsAsciiPathUnderArabicDigits() {
        Locale saved = Locale.getDefault();
        // Under this locale, default number formatting can yield non-ASCII digits, yet the
        // returned path must still read "frame_1" in ASCII.
        Locale.setDefault(new Locale("ar"));
        try {
            Photos.grantRead();
            PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
            Photos.idle(0);
            GridView grid = ((LinearLayout) frames.findViewById(R.id.layoutContainer)).getChildAt(0).findViewById(R.id.gridView);
            // A null convertView makes the adapter inflate a fresh cell. Clicking it runs the same
            // handler a real tap would, and the first cell of the first row is expected to map to
            // frame_1.
            grid.getAdapter().getView(0, null, grid).performClick();
            assertEquals("frame/frame_1.png", shadowOf(frames).getResultIntent().getStringExtra("BUNDLE_KEY_FRAME_PATH"));
        } finally {
            // The default is restored in finally so that a failing assertion does not leave this
            // locale set for later tests in the same JVM.
            Locale.setDefault(saved);
        }
    }

    /**
     * Reads the body of a shown AlertDialog through the platform's message view id.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void deniedReadPermissionAsksAgainThenLeadsToTheSettings() {
        // grantRead is not called here, so setup has to request READ_EXTERNAL_STORAGE, and that
        // request is recorded by the shadow.
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(frames).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // A true rationale means the user may still be asked, so the denial should bring up the
        // retry dialog rather than the settings one.
        shadowOf(frames.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        frames.onRequestPermissionsResult(1111, asked, denied);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(frames.getString(R.string.message_permission_denied), message(retry));
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Photos.idle(0);
        // The shadow records a new PermissionsRequest object only when the activity requests
        // again, so a different object proves the retry button asked once more.
        assertNotSame("asked again", request, shadowOf(frames).getLastRequestedPermission());

        // A false rationale models a permanent denial, which should lead to the dialog pointing to
        // the settings.
        shadowOf(frames.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], false);
        frames.onRequestPermissionsResult(1111, asked, denied);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(frames.getString(R.string.message_permission_denied_remember), message(settings));
        // With no permission, no rows are built.
        assertEquals(0, ((LinearLayout) frames.findViewById(R.id.layoutContainer)).getChildCount());
    }

    @Test
    public void backCancels() {
        Photos.grantRead();
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        frames.findViewById(R.id.btnBackToolsTop).performClick();
        assertTrue(frames.isFinishing());
        // Back must end the screen with RESULT_CANCELED, so the caller receives no frame path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(frames).getResultCode());
    }
}
