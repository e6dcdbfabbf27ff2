/*
 * Checks that Robolectric builds the manifest's GlobalApplication and that it leaves the shared
 * helpers working. Logging is on exactly when the build is a debug build, ToastHelper shows a
 * toast with the given text, and PrefUtil stores a boolean and reads it back.
 */
package com.PrilaTra.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.PrefUtil;
import com.ZaldeVan.cache.ToastHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {

    @Test
    public void manifestApplicationStartsAndSetsUpTheHelpers() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        assertEquals(BuildConfig.DEBUG, Logger.isEnabled());

        ToastHelper.show("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        PrefUtil.putBoolean("k", true);
        // The default of false makes the assertion fail if the write was lost.
        assertTrue(PrefUtil.getBoolean("k", false));
    }
}
