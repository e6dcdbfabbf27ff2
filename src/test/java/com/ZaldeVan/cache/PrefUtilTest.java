/*
 * Expects a boolean written through PrefUtil to survive a second init on the same Robolectric
 * application, after the default came back before the write.
 */
package com.ZaldeVan.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilTest {

    @Test
    public void putThenGetRoundTrips() {
        PrefUtil.init(RuntimeEnvironment.getApplication());
        // Nothing is stored yet, so the default passed in (true) is the expected answer.
        assertTrue(PrefUtil.getBoolean("OPEN_FIRST_APP", true));

        PrefUtil.putBoolean("OPEN_FIRST_APP", false);
        PrefUtil.init(RuntimeEnvironment.getApplication()); // read back from the stored preferences

        assertFalse(PrefUtil.getBoolean("OPEN_FIRST_APP", true));
    }
}
