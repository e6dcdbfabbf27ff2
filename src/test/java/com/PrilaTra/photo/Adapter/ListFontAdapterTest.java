/*
 * Checks the font list adapter. It should have one row per file in the app's "fonts" asset folder,
 * each row should show its 1-based number and the sample text, and tapping a row should pass that
 * row's typeface to the listener.
 */
package com.PrilaTra.photo.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.PrilaTra.photo.callback.TypefaceListener;
import com.PrilaTra.photo.frame.art.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListFontAdapterTest {
    private Typeface chosen;

    @Test
    public void tapOnARowReportsItsTypeface() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ListFontAdapter adapter = new ListFontAdapter(context, "Abc", new TypefaceListener() {
            @Override
            public void onFontSelected(Typeface typeface) {
                chosen = typeface;
            }
        });
        assertEquals(context.getAssets().list("fonts").length, adapter.getCount());
        // Position 1 is the second row, so its number label reads "2.".
        View row = adapter.getView(1, null, new FrameLayout(context));
        TextView sample = row.findViewById(R.id.txt_name);
        assertEquals("2.", ((TextView) row.findViewById(R.id.txtStt)).getText().toString());
        assertEquals("Abc", sample.getText().toString());
        row.performClick();
        // assertSame requires the exact Typeface object shown on the sample, not just an equal
        // one.
        assertSame(sample.getTypeface(), chosen);
    }
}
