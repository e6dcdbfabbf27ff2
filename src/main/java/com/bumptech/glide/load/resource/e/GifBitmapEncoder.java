package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

import java.io.OutputStream;

/**
 * An {@link ResourceEncoder}
 * that can encode an {@link GifBitmapWrapper}. Depending on the type of
 * {@link GifBitmapWrapper}, this class will delegate to either a {@link ResourceEncoder}, {@link ResourceEncoder} to encode
 * the appropriate content.
 */
public class GifBitmapEncoder implements ResourceEncoder<GifBitmapWrapper> {
    /**
     * This encoder is chosen whenever the wrapper holds a Bitmap resource.
     */
    private final ResourceEncoder<Bitmap> bitmapEncoder;
    private final ResourceEncoder<GifDrawable> gifEncoder;
    /**
     * Null until getId() fills it, and never reset afterwards.
     */
    private String id;

    /**
     * Constructor for a new encoder that will delegate all {@link Bitmap}
     * writes to the given {@link ResourceEncoder} and all {@link
     * GifDrawable} writes to the given {@link
     * ResourceEncoder}.
     *
     * @param bitmapEncoder The Bitmap encoder to delegate Bitmap writes to.
     * @param gifEncoder The GifDrawable encoder to delegate GifDrawable writes to.
     */
    public GifBitmapEncoder(ResourceEncoder<Bitmap> bitmapEncoder, ResourceEncoder<GifDrawable> gifEncoder) {
        // Neither encoder is checked for null. getId() calls both, and encode() calls whichever
        // branch it takes.
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    /**
     * Writes the {@link GifDrawable} contained in the given
     * {@link GifBitmapWrapper} to the output stream using
     * the provided encoder, or the resource's {@link Bitmap} using the provided encoder.
     *
     * @param data The resource wrapper to encode.
     * @param os The OutputStream to write the resource data to.
     */
    @Override
    public boolean encode(Resource<GifBitmapWrapper> data, OutputStream os) {
        // data and its wrapper must be non-null, because neither is checked.
        final GifBitmapWrapper gifBitmap = data.get();
        final Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        final boolean success;
        // The Bitmap resource takes precedence. The gif encoder is used only when getBitmapResource() returns
        // null, and it then receives getGifResource() as is.
        if (bitmapResource != null) {
            success = bitmapEncoder.encode(bitmapResource, os);
        } else {
            // If the wrapper holds neither part, the gif encoder receives null.
            success = gifEncoder.encode(gifBitmap.getGifResource(), os);
        }

        // The delegate's result is passed back unchanged. False means that encoder failed.
        return success;
    }

    /**
     * Returns an id uniquely identifying the provided {@link ResourceEncoder}s
     * provided in the constructor.
     */
    @Override
    public String getId() {
        if (id == null) {
            // The id is the bitmap encoder id followed by the gif encoder id. It is computed once
            // and cached, so swapping the order changes it.
            id = bitmapEncoder.getId() + gifEncoder.getId();
        }
        return id;
    }
}
