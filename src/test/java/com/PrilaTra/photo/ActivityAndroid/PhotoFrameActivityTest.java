package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameActivityTest {

    @Test
    public void rowsGroupTheFramesByPhotoCount() {
        Photos.grantRead();
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        Photos.idle(0);
        LinearLayout rows = frames.findViewById(R.id.layoutContainer);
        int[] framesPerCount = {24, 71, 8, 17, 9, 14};
        assertEquals(framesPerCount.length, rows.getChildCount());
        for (int i = 0; i < framesPerCount.length; i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.titleRow);
            assertEquals(frames.getString(R.string.text_title_row_photo_frames, i + 1), title.getText().toString());
            GridView grid = rows.getChildAt(i).findViewById(R.id.gridView);
            assertEquals(framesPerCount[i], grid.getAdapter().getCount());
        }
    }

    @Test
    public void deniedReadPermissionLeadsToTheSettingsDialog() {
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        String[] asked = shadowOf(frames).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        frames.onRequestPermissionsResult(1111, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((LinearLayout) frames.findViewById(R.id.layoutContainer)).getChildCount());
    }

    @Test
    public void backCancels() {
        Photos.grantRead();
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        frames.findViewById(R.id.btnBackToolsTop).performClick();
        assertTrue(frames.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(frames).getResultCode());
    }
}
