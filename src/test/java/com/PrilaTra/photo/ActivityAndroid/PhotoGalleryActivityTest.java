/*
 * Tests the photo gallery and its detail screen against real files written into the app's photo
 * folder by Photos. They check that the gallery groups photos into one row per day of their
 * last-modified time, with the newest day first and the newest photo first within a day. A tap
 * opens the detail with the tapped path and the whole list in display order. Deleting in the
 * detail removes the file, and the gallery reloads on return. The share and wallpaper buttons
 * start choosers, and an empty folder shows a toast and finishes. setUp empties the folder, grants
 * read, resets the static flag and runs AsyncTasks inline, so no test sees another's files.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActivityTest {

    @Before
    public void setUp() {
        Photos.clear();
        Photos.grantRead();
        // This static field outlives each activity instance, so it is reset here so that one
        // test's value cannot carry into the next.
        PhotoGalleryActivity.fileChanged = false;
        // the listing task runs at once, so the rows are there when the main looper has run
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void clean() {
        Photos.clear();
    }

    /**
     * Returns a time on the given day and hour in the default time zone. Seconds are zeroed, but
     * the millisecond field keeps its current value; that does no harm because only the day
     * grouping and the hour order are checked.
     */
    private static long at(int day, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.set(2024, Calendar.MARCH, day, hour, 0, 0);
        return cal.getTimeInMillis();
    }

    private static GridView grid(LinearLayout rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.gridView);
    }

    @Test
    public void rowsByDayNewestFirstAndATapOpensTheDetail() throws Exception {
        // One photo falls on day 4 and two on day 5, at 9 and 10 o'clock, so two rows are
        // expected: day 5 first with the 10 o'clock photo before the 9 o'clock one.
        File older = Photos.write("image1.jpg", at(4, 12));
        File morning = Photos.write("image2.jpg", at(5, 9));
        File newest = Photos.write("image3.jpg", at(5, 10));
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class).setup().get();
        Photos.idle(0);

        LinearLayout rows = gallery.findViewById(R.id.layoutContainer);
        assertEquals(2, rows.getChildCount());
        // Row titles are the long date of each day, newest day first; the expected text assumes an
        // English default locale.
        assertEquals("March 5, 2024", ((TextView) rows.getChildAt(0).findViewById(R.id.titleRow)).getText().toString());
        assertEquals("March 4, 2024", ((TextView) rows.getChildAt(1).findViewById(R.id.titleRow)).getText().toString());
        assertEquals(2, grid(rows, 0).getAdapter().getCount());
        assertEquals(1, grid(rows, 1).getAdapter().getCount());

        // Row 0 is ordered newest first, so position 0 is the 10 o'clock photo and position 1 is
        // the 9 o'clock one tapped here.
        grid(rows, 0).getAdapter().getView(1, null, grid(rows, 0)).performClick();
        Intent toDetail = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(morning.getAbsolutePath(), toDetail.getStringExtra("KEY_IMAGE_PHOTO_GALLERY_SELECT"));
        // The detail gets the whole list flattened across rows in display order, not just the
        // tapped row, so it can page through every photo.
        assertEquals(Arrays.asList(newest, morning, older), toDetail.getSerializableExtra("KEY_LIST_FILE_PHOTO_GALLERY"));
    }

    @Test
    public void deleteInTheDetailRemovesTheFileAndTheGalleryReloads() throws Exception {
        Photos.write("image1.jpg", at(4, 12));
        File morning = Photos.write("image2.jpg", at(5, 9));
        Photos.write("image3.jpg", at(5, 10));
        ActivityController<PhotoGalleryActivity> galleryController = Robolectric.buildActivity(PhotoGalleryActivity.class).setup();
        PhotoGalleryActivity gallery = galleryController.get();
        Photos.idle(0);
        LinearLayout rows = gallery.findViewById(R.id.layoutContainer);
        grid(rows, 0).getAdapter().getView(1, null, grid(rows, 0)).performClick();
        Intent toDetail = shadowOf(gallery).getNextStartedActivity();
        // Stopping the gallery mimics the detail covering it; restart().resume() further down then
        // exercises the reload on return.
        galleryController.pause().stop();

        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, toDetail).setup().get();
        ViewPager pager = detail.findViewById(R.id.viewPagerPhotoDetail);
        // Index 1 in the flattened list is the tapped photo, so the pager must open there.
        assertEquals("starts at the tapped photo", 1, pager.getCurrentItem());
        detail.findViewById(R.id.btnDeletePhotoDetail).performClick();
        assertFalse(morning.exists());
        // The pager's list shrinks from three photos to two while the detail stays open.
        assertEquals(2, pager.getAdapter().getCount());
        assertFalse(detail.isFinishing());

        // Returning to the gallery, with the looper drained so that the reload's posted UI work
        // has run.
        galleryController.restart().resume();
        Photos.idle(0);
        // Both days remain, because day 5 still has its 10 o'clock photo.
        assertEquals(2, rows.getChildCount());
        assertEquals("the 5th keeps one photo", 1, grid(rows, 0).getAdapter().getCount());

        // Two more deletes empty the list; only the delete that removes the last photo is expected
        // to close the detail.
        detail.findViewById(R.id.btnDeletePhotoDetail).performClick();
        detail.findViewById(R.id.btnDeletePhotoDetail).performClick();
        assertTrue("the last delete closes the detail", detail.isFinishing());
    }

    @Test
    public void detailSharesAndSetsTheWallpaper() throws Exception {
        File photo = Photos.write("image1.jpg", at(4, 12));
        // The detail is started directly with a one-element list, with no gallery involved.
        Intent in = new Intent().putExtra("KEY_IMAGE_PHOTO_GALLERY_SELECT", photo.getAbsolutePath())
                .putExtra("KEY_LIST_FILE_PHOTO_GALLERY", new java.util.ArrayList<>(Arrays.asList(photo.getAbsoluteFile())));
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, in).setup().get();
        detail.findViewById(R.id.btnSharePhotoDetail).performClick();
        // The started activity is a chooser, and the intent it offers is carried in EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        detail.findViewById(R.id.btnPersonalPhotoDetail).performClick();
        Intent attach = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The wallpaper intent must carry the photo's file URI as its data.
        assertEquals(android.net.Uri.fromFile(photo.getAbsoluteFile()), attach.getData());
    }

    @Test
    public void noPhotosSaysSoAndFinishes() {
        // No photo is written and setUp emptied the folder, so the listing finds nothing.
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class).setup().get();
        Photos.idle(0);
        assertTrue(gallery.isFinishing());
        assertEquals(gallery.getString(R.string.message_no_photo), ShadowToast.getTextOfLatestToast());
    }
}
