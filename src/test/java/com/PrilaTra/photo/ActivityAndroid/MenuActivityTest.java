/*
 * Drives the start menu end to end: each test builds a fresh MenuActivity, lets its start-up
 * finish, then clicks one control and checks the intent it starts, the toast it shows or the views
 * it shows and hides. Photos.clear runs before the build and after each test, so a photo one test
 * writes (the gallery test does) never reaches the next. Flows that wait for a result take the
 * request from the shadow's started-for-result queue and hand that same intent back through
 * receiveResult, then idle so the menu can react and start the editor.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ChoosePhoto.ChoosePhotoOnDeviceActivity;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private MenuActivity menu;

    @Before
    public void start() {
        Photos.clear();
        // setup() takes the activity through create, start and resume, so its start-up work is
        // already queued when a test body begins.
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @After
    public void clean() {
        Photos.clear();
    }

    /** The menu after its start-up: the loading overlay gone, nothing started yet. */
    private ShadowActivity ready() {
        // 4000 is past the 3500 after which the start-up test already sees the overlay gone, so
        // every control can be used once this returns.
        Photos.idle(4000);
        ShadowActivity shadow = shadowOf(menu);
        while (shadow.getNextStartedActivity() != null) ;
        return shadow;
    }

    private View view(int id) {
        return menu.findViewById(id);
    }

    @Test
    public void startUpHidesTheLoadingOverlayAndMakesTheStorageFolder() {
        // Right after setup the loading overlay still covers the menu; only idling 3500 hides it.
        assertEquals(View.VISIBLE, view(R.id.layoutLoadingMenu).getVisibility());
        Photos.idle(3500);
        assertEquals(View.GONE, view(R.id.layoutLoadingMenu).getVisibility());
        assertTrue(new File(AppPaths.imageDirectoryPath).isDirectory());
    }

    @Test
    public void collagePicksPhotosThenOpensTheEditorWithThem() {
        ShadowActivity shadow = ready();
        view(R.id.btnCollageMenu).performClick();
        ShadowActivity.IntentForResult toPicker = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePhotoOnDeviceActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        // The collage picker is asked with request 1002, action 0 and a limit of 2 to 9 photos.
        assertEquals(1002, toPicker.requestCode);
        assertEquals(0, toPicker.intent.getIntExtra("KEY_ACTION", -1));
        assertEquals(2, toPicker.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", -1));
        assertEquals(9, toPicker.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", -1));

        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/p/a.jpg", "/p/b.jpg", "/p/c.jpg"));
        // The result must name the same intent that was sent, so the shadow routes it to the menu
        // as the answer to request 1002.
        shadow.receiveResult(toPicker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("KEY_DATA_RESULT", paths));
        Photos.idle(0);
        Intent toEditor = shadow.getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(AppKind.PHOTO_COLLAGE, toEditor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        assertEquals(paths, toEditor.getStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK"));
        // The grid style passed on equals the number of photos picked, 3 here.
        assertEquals(3, toEditor.getIntExtra("BUNDLE_KEY_GRID_STYLE", 0));
    }

    @Test
    public void frameGoesThroughTheFramePickerToTheFrameEditor() {
        ShadowActivity shadow = ready();
        view(R.id.btnFrameMenu).performClick();
        ShadowActivity.IntentForResult toFrames = shadow.getNextStartedActivityForResult();
        // The frame picker uses request 1001, not the photo picker's 1002.
        assertEquals(1001, toFrames.requestCode);

        Photos.grantRead();
        // The frame picker is built from the exact intent the menu sent, after read access is
        // granted, so it runs as the menu launched it.
        PhotoFrameActivity frames = Robolectric.buildActivity(PhotoFrameActivity.class, toFrames.intent).setup().get();
        Photos.idle(0);
        // the third row holds the 3-photo frames 96..103; its fifth cell is frame 100
        LinearLayout rows = frames.findViewById(R.id.layoutContainer);
        GridView grid = rows.getChildAt(2).findViewById(R.id.gridView);
        // getView builds the cell straight from the adapter, so the click reaches it without the
        // grid being laid out.
        grid.getAdapter().getView(4, null, grid).performClick();
        assertTrue(frames.isFinishing());
        Intent result = shadowOf(frames).getResultIntent();
        assertEquals("frame/frame_100.png", result.getStringExtra("BUNDLE_KEY_FRAME_PATH"));

        // The picker's own result code and intent are fed back to the menu, as Android does once
        // the picker finishes.
        shadow.receiveResult(toFrames.intent, shadowOf(frames).getResultCode(), result);
        Photos.idle(0);
        Intent toEditor = shadow.getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        assertEquals(AppKind.PHOTO_FRAME, toEditor.getSerializableExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR"));
        assertEquals("frame/frame_100.png", toEditor.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME"));
        FrameModel model = (FrameModel) toEditor.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
        // The frame number survives the round trip inside the serialized FrameModel.
        assertEquals(100, model.getPhotoFramePosition());
    }

    @Test
    public void galleryWithoutPhotosSaysSoAndWithPhotosOpens() throws Exception {
        ShadowActivity shadow = ready();
        view(R.id.btnGalleryMenu).performClick();
        // With no saved photo the gallery button only shows a toast and starts nothing.
        assertEquals(menu.getString(R.string.message_no_photo), ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        // One photo stamped with the current time is enough for the same button to open the
        // gallery.
        Photos.write("image1.jpg", System.currentTimeMillis());
        view(R.id.btnGalleryMenu).performClick();
        Photos.idle(0);
        assertEquals(PhotoGalleryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratePrivacyAndPromoButtonsOpenTheirLinks() {
        ShadowActivity shadow = ready();
        // ids and links pair up by index; the first link is built from the app's own package name,
        // so the rate button points at this app's store page.
        int[] ids = {R.id.btnRateMenu, R.id.txtPrivacy, R.id.layoutMyAds_1, R.id.btnTryNowApp1, R.id.layoutMyAds_2, R.id.btnTryNowApp2};
        String[] links = {"market://details?id=" + menu.getPackageName(), "https://app-maker.example/privacy-policy/",
                "market://details?id=com.PrilaTra.collage", "market://details?id=com.PrilaTra.collage",
                "market://details?id=com.PrilaTra.couple.photo.frame", "market://details?id=com.PrilaTra.couple.photo.frame"};
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            Intent sent = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(links[i], sent.getDataString());
            // Each click must start exactly one view intent, never a second.
            assertNull(shadow.getNextStartedActivity());
        }
    }

    @Test
    public void moreAppsPanelSlidesUpAndDownAndAnItemOpensItsLink() {
        ShadowActivity shadow = ready();
        View panel = view(R.id.rootLayoutMoreApp);
        // The panel is opened twice here: closed once by its own back button, once by the system
        // back.
        view(R.id.btnMoreApp).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        view(R.id.btnBackTopMoreApp).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        view(R.id.btnMoreApp).performClick();
        menu.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());

        ListView list = (ListView) view(R.id.listViewMoreApp);
        // The item at position 1 opens the same store page as the second promo block.
        list.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.PrilaTra.couple.photo.frame", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheExitPopupNoHidesItYesFinishes() {
        View popup = view(R.id.popupExit);
        // Back before start-up is over must not show the exit popup.
        menu.onBackPressed();
        assertEquals("not while loading", View.GONE, popup.getVisibility());
        ready();
        menu.onBackPressed();
        // The popup appears only after idling, so each back meant to show it is followed by
        // idle(0).
        Photos.idle(0);
        assertEquals(View.VISIBLE, popup.getVisibility());
        view(R.id.btnNoExitApp).performClick();
        assertEquals(View.GONE, popup.getVisibility());
        menu.onBackPressed();
        Photos.idle(0);
        // This back comes while the popup is visible, so it hides it and the menu stays open.
        menu.onBackPressed();
        assertEquals("a second back hides it", View.GONE, popup.getVisibility());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        Photos.idle(0);
        // Only the yes button finishes the menu.
        view(R.id.btnYesExitApp).performClick();
        assertTrue(menu.isFinishing());
    }
}
