/*
 * Checks that GifBitmapEncoder hands a wrapper holding only a bitmap to the bitmap encoder, never
 * calls the GIF encoder, and writes PNG bytes.
 */
package com.bumptech.glide.load.resource.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class GifBitmapEncoderTest {
    /**
     * Counts GIF encoder calls; it starts at zero because each test runs on a new instance.
     */
    private int gifCalls;

    @Test
    public void wrapperHoldingABitmapGoesToTheBitmapEncoder() {
        ResourceEncoder<GifDrawable> gifEncoder = new ResourceEncoder<GifDrawable>() {
            // Returns false and counts the call, so sending the data down the GIF path would fail
            // both the result check and the count check.
            public boolean encode(Resource<GifDrawable> data, OutputStream os) { gifCalls++; return false; }
            public String getId() { return "gif"; }
        };
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        GifBitmapEncoder encoder = new GifBitmapEncoder(new BitmapEncoder(Bitmap.CompressFormat.PNG, 100), gifEncoder);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The null GIF resource makes this a bitmap-only wrapper, which is the case that should go
        // to the bitmap encoder.
        GifBitmapWrapper wrapper = new GifBitmapWrapper(new BitmapResource(bitmap, new BitmapPoolAdapter()), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        assertTrue(encoder.encode(new GifBitmapWrapperResource(wrapper), out));
        assertEquals(0, gifCalls);
        assertEquals((byte) 0x89, out.toByteArray()[0]); // PNG signature
        // The second byte of the PNG signature is the ASCII letter P.
        assertEquals('P', out.toByteArray()[1]);
    }
}
