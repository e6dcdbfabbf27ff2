/*
 * Tests the screen shown after a photo is saved. start() writes a photo and opens the screen with
 * that photo's path in the intent. Each test taps a button and reads the next started activity
 * from the shadow. The tests check that the path banner hides after a delay, that each share
 * button wraps an ACTION_SEND intent in a chooser aimed at a fixed package or at none, and that
 * SMS sharing on an old API level falls back to any handler. They also check that wallpaper
 * attaches the file URI, that done reopens the menu in a fresh task, and that back finishes.
 * clean() deletes the photo.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.PrilaTra.photo.AllTab.ShareHelper;
import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotoActivityTest {
    private File photo;
    private SavedPhotoActivity saved;
    private ShadowActivity shadow;

    @Before
    public void start() throws Exception {
        photo = Photos.write("image1.jpg", System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedPhotoActivity.class)
                .putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", photo.getPath());
        saved = Robolectric.buildActivity(SavedPhotoActivity.class, intent).setup().get();
        shadow = shadowOf(saved);
    }

    @After
    public void clean() {
        Photos.clear();
    }

    /** The chooser started by the last tap, and the intent it offers. */
    private Intent chosen(int buttonId) {
        // Each call takes the next started activity, so repeated calls in a loop check the buttons
        // in tap order. The chooser's action is asserted before the wrapped intent is taken out.
        saved.findViewById(buttonId).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsThePathBannerForAWhile() {
        TextView path = saved.findViewById(R.id.text_save_path);
        // The banner shows the saved path with "mnt/" removed.
        assertEquals(saved.getString(R.string.title_path, photo.getPath().replace("mnt/", "")), path.getText().toString());
        View banner = saved.findViewById(R.id.layoutPath);
        saved.findViewById(R.id.btnGallery).performClick();
        // The banner is visible right after the tap and must be gone once 3000 ms of looper time
        // have passed.
        assertEquals(View.VISIBLE, banner.getVisibility());
        Photos.idle(3000);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void eachShareButtonSendsThePhotoToItsAppOrTheChooser() {
        int[] ids = {R.id.btnShareFacebook, R.id.btnShareInstagram, R.id.btnShareMessageFacebook,
                R.id.btnShareGooglePlus, R.id.btnShareTwitter, R.id.btnShareMessageMore};
        // Target packages in the same order as ids. The last one is null, so that chooser offers
        // every handler of ACTION_SEND.
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.facebook.orca",
                "com.google.android.apps.plus", "com.twitter.android", null};
        for (int i = 0; i < ids.length; i++) {
            Intent send = chosen(ids[i]);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("file:///" + photo.getPath(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
    }

    @Test
    public void smsOnAnOldDeviceWithNoUsableDefaultAppOffersEveryHandler() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to an API level below KitKat to simulate an older device; it is
        // restored in finally so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.JELLY_BEAN_MR2);
        try {
            // Both an unset default SMS app and a package that is not installed must end with no
            // target package.
            for (String sms : new String[]{null, "com.example.sms"}) { // unset, or not installed
                Settings.Secure.putString(saved.getContentResolver(), "sms_default_application", sms);
                // The helper is called directly with the same file URI string the share buttons
                // use.
                new ShareHelper().shareToSms(saved, "file:///" + photo.getPath());
                // Only the intent wrapped in the chooser is checked, so the assertions cover
                // ACTION_SEND with no package set.
                Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertNull(send.getPackage());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void wallpaperAttachesThePhoto() {
        Intent attach = chosen(R.id.btnWallpaper);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(Uri.fromFile(photo), attach.getData());
    }

    @Test
    public void doneGoesToTheMenuWithoutItsLoadingOverlay() {
        saved.findViewById(R.id.btnActionToolsTop).performClick();
        Intent toMenu = shadow.getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), toMenu.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the old back stack, this screen
        // included, is dropped.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, toMenu.getFlags());
        assertTrue(saved.isFinishing());
        // The menu is built from that intent to check that it starts with its loading overlay
        // hidden.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, toMenu).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.layoutLoadingMenu).getVisibility());
    }

    @Test
    public void backReturnsToTheEditor() {
        saved.findViewById(R.id.btnBackToolsTop).performClick();
        assertTrue(saved.isFinishing());
    }
}
