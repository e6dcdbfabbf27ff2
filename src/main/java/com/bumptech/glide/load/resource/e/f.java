package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.m;

/**
 * An {@link com.bumptech.glide.load.g} that applies a wrapped {@link
 * com.bumptech.glide.load.g} to the bitmap frame in a given {@link a_2} object, the gif InputStream, or both,
 * depending on which is present.
 */
public class f implements com.bumptech.glide.load.g<a_2> {
    private final com.bumptech.glide.load.g<Bitmap> a;
    private final com.bumptech.glide.load.g<com.bumptech.glide.load.resource.d.b_2> b;

    /**
     * Constructor that builds the gif transformation from the given bitmap transformation.
     *
     * @param bitmapPool An {@link com.bumptech.glide.load.b.a.c} for recycling {@link Bitmap}s used
     *                   during transformation of frames of the contained gif in the case that only gifs are provided.
     * @param bitmapTransformation Transformation the bitmap frame of the GIF.
     * @see #f(com.bumptech.glide.load.g, com.bumptech.glide.load.g)
     */
    public f(com.bumptech.glide.load.b.a.c bitmapPool,
             com.bumptech.glide.load.g<Bitmap> bitmapTransformation) {
        // The gif transformation is built from the same bitmap transformation and pool.
        this(bitmapTransformation, new com.bumptech.glide.load.resource.d.e(bitmapTransformation, bitmapPool));
    }

    /**
     * Constructor that takes both {@link
     * com.bumptech.glide.load.g} for the gif and a {@link com.bumptech.glide.load.g}for the bitmap
     * frame.
     *
     * @param bitmapTransformation Transformation the bitmap frame of the GIF.
     * @param gifTransformation Transformation of the raw GIF Data.
     */
    f(com.bumptech.glide.load.g<Bitmap> bitmapTransformation,
      com.bumptech.glide.load.g<com.bumptech.glide.load.resource.d.b_2> gifTransformation) {
        this.a = bitmapTransformation;
        this.b = gifTransformation;
    }

    /**
     * Returns a {@link m} containing a new {@link
     * a_2} with a transformed {@link Bitmap} or gif InputStream contained within.
     *
     * @param resource {@link m} containing {@link
     * a_2} whose bitmap will be transformed.
     * @param outWidth {@inheritDoc}
     * @param outHeight {@inheritDoc}
     */
    @Override
    public m<a_2> a(m<a_2> resource, int outWidth, int outHeight) {
        final m<Bitmap> bitmapResource = resource.b().b();
        final m<com.bumptech.glide.load.resource.d.b_2> gifResource = resource.b().c();
        // The Bitmap branch is checked first. When both parts are present, only the Bitmap is
        // transformed and the gif part is carried over untouched.
        if (bitmapResource != null && a != null) {
            final m<Bitmap> transformed =
                    a.a(bitmapResource, outWidth, outHeight);
            // When the transformation hands back an equal resource, no new wrapper is made and the
            // original is returned.
            if (!bitmapResource.equals(transformed)) {
                return new b_2(
                        new a_2(transformed, resource.b().c()));
            }
        } else if (gifResource != null && b != null) {
            // This branch is reached only when there is no Bitmap part or no bitmap
            // transformation.
            final m<com.bumptech.glide.load.resource.d.b_2> transformed = b.a(gifResource, outWidth, outHeight);
            if (!gifResource.equals(transformed)) {
                return new b_2(
                        new a_2(resource.b().b(), transformed));
            }
        }

        // The original is also returned when neither branch applies or nothing changed.
        return resource;
    }

    @Override
    public String a() {
        // Only the bitmap transformation's id is used. With the two-argument constructor, a
        // different gif transformation leaves the id unchanged.
        return a.a();
    }
}
