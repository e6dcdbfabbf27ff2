package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;

/**
 * An {@link Transformation} that applies a wrapped {@link
 * Transformation} to the bitmap frame in a given {@link GifBitmapWrapper} object, the gif InputStream, or both,
 * depending on which is present.
 */
public class GifBitmapTransformation implements Transformation<GifBitmapWrapper> {
    /**
     * transform() checks this for null, but getId() calls it directly, so getId() needs it
     * non-null.
     */
    private final Transformation<Bitmap> bitmapTransformation;
    /**
     * May be null. Gif-only wrappers then come back unchanged.
     */
    private final Transformation<GifDrawable> gifTransformation;

    /**
     * Constructor that builds the gif transformation from the given bitmap transformation.
     *
     * @param bitmapPool An {@link BitmapPool} for recycling {@link Bitmap}s used
     *                   during transformation of frames of the contained gif in the case that only gifs are provided.
     * @param bitmapTransformation Transformation the bitmap frame of the GIF.
     * @see #GifBitmapTransformation(Transformation, Transformation)
     */
    public GifBitmapTransformation(BitmapPool bitmapPool,
             Transformation<Bitmap> bitmapTransformation) {
        // The gif transformation is built from the same bitmap transformation and pool.
        this(bitmapTransformation, new GifDrawableTransformation(bitmapTransformation, bitmapPool));
    }

    /**
     * Constructor that takes both {@link
     * Transformation} for the gif and a {@link Transformation}for the bitmap
     * frame.
     *
     * @param bitmapTransformation Transformation the bitmap frame of the GIF.
     * @param gifTransformation Transformation of the raw GIF Data.
     */
    GifBitmapTransformation(Transformation<Bitmap> bitmapTransformation,
      Transformation<GifDrawable> gifTransformation) {
        this.bitmapTransformation = bitmapTransformation;
        this.gifTransformation = gifTransformation;
    }

    /**
     * Returns a {@link Resource} containing a new {@link
     * GifBitmapWrapper} with a transformed {@link Bitmap} or gif InputStream contained within.
     *
     * @param resource {@link Resource} containing {@link
     * GifBitmapWrapper} whose bitmap will be transformed.
     * @param outWidth {@inheritDoc}
     * @param outHeight {@inheritDoc}
     */
    @Override
    public Resource<GifBitmapWrapper> transform(Resource<GifBitmapWrapper> resource, int outWidth, int outHeight) {
        // Both parts come from the same wrapper. Either may be null.
        final Resource<Bitmap> bitmapResource = resource.get().getBitmapResource();
        final Resource<GifDrawable> gifResource = resource.get().getGifResource();
        // The Bitmap branch is checked first. When both parts are present, only the Bitmap is
        // transformed and the gif part is carried over untouched.
        if (bitmapResource != null && bitmapTransformation != null) {
            // If this returns an equal resource, the gif branch is not tried, because it sits in
            // the else-if.
            final Resource<Bitmap> transformed =
                    bitmapTransformation.transform(bitmapResource, outWidth, outHeight);
            // When the transformation hands back an equal resource, no new wrapper is made and the
            // original is returned.
            if (!bitmapResource.equals(transformed)) {
                // The original gif part, if any, travels along unchanged.
                return new GifBitmapWrapperResource(
                        new GifBitmapWrapper(transformed, resource.get().getGifResource()));
            }
        } else if (gifResource != null && gifTransformation != null) {
            // This branch is reached only when there is no Bitmap part or no bitmap
            // transformation.
            final Resource<GifDrawable> transformed = gifTransformation.transform(gifResource, outWidth, outHeight);
            if (!gifResource.equals(transformed)) {
                // Here the bitmap part is null or has no transformation, and it is copied as is.
                return new GifBitmapWrapperResource(
                        new GifBitmapWrapper(resource.get().getBitmapResource(), transformed));
            }
        }

        // The original is also returned when neither branch applies or nothing changed.
        return resource;
    }

    @Override
    public String getId() {
        // Only the bitmap transformation's id is used. With the two-argument constructor, a
        // different gif transformation leaves the id unchanged.
        return bitmapTransformation.getId();
    }
}
