package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.m;

import java.io.OutputStream;

/**
 * An {@link com.bumptech.glide.load.f}
 * that can encode an {@link a_2}. Depending on the type of
 * {@link a_2}, this class will delegate to either a {@link com.bumptech.glide.load.f}, {@link com.bumptech.glide.load.f} to encode
 * the appropriate content.
 */
public class d implements com.bumptech.glide.load.f<a_2> {
    /**
     * This encoder is chosen whenever the wrapper holds a Bitmap resource.
     */
    private final com.bumptech.glide.load.f<Bitmap> a;
    private final com.bumptech.glide.load.f<com.bumptech.glide.load.resource.d.b_2> b;
    private String c;

    /**
     * Constructor for a new encoder that will delegate all {@link Bitmap}
     * writes to the given {@link com.bumptech.glide.load.f} and all {@link
     * com.bumptech.glide.load.resource.d.b_2} writes to the given {@link
     * com.bumptech.glide.load.f}.
     *
     * @param bitmapEncoder The Bitmap encoder to delegate Bitmap writes to.
     * @param gifEncoder The GifDrawable encoder to delegate GifDrawable writes to.
     */
    public d(com.bumptech.glide.load.f<Bitmap> bitmapEncoder, com.bumptech.glide.load.f<com.bumptech.glide.load.resource.d.b_2> gifEncoder) {
        this.a = bitmapEncoder;
        this.b = gifEncoder;
    }

    /**
     * Writes the {@link com.bumptech.glide.load.resource.d.b_2} contained in the given
     * {@link a_2} to the output stream using
     * the provided encoder, or the resource's {@link Bitmap} using the provided encoder.
     *
     * @param data The resource wrapper to encode.
     * @param os The OutputStream to write the resource data to.
     */
    @Override
    public boolean a(m<a_2> data, OutputStream os) {
        final a_2 gifBitmap = data.b();
        final m<Bitmap> bitmapResource = gifBitmap.b();
        final boolean success;
        // The Bitmap resource takes precedence. The gif encoder is used only when b() returns
        // null, and it then receives c() as is.
        if (bitmapResource != null) {
            success = a.a(bitmapResource, os);
        } else {
            success = b.a(gifBitmap.c(), os);
        }

        return success;
    }

    /**
     * Returns an id uniquely identifying the provided {@link com.bumptech.glide.load.f}s
     * provided in the constructor.
     */
    @Override
    public String a() {
        if (c == null) {
            // The id is the bitmap encoder id followed by the gif encoder id. It is computed once
            // and cached, so swapping the order changes it.
            c = a.a() + b.a();
        }
        return c;
    }
}
