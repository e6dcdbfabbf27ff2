package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.m;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.o;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class for decoding to a {@link com.bumptech.glide.load.resource.e.a_2}
 * object containing either a {@link android.graphics.Bitmap} or
 * {@link com.bumptech.glide.load.resource.d.b_2}
 * depending on the content provided.
 */
public class c implements com.bumptech.glide.load.e<com.bumptech.glide.load.c.g, com.bumptech.glide.load.resource.e.a_2> {

    // 2048 so we can fit images with their header data in memory for the header parser
    static final int a = 2048;
    /**
     * Shared defaults for the public constructor. Neither nested class has fields, so one instance
     * can serve every decoder.
     */
    private static final b_2 b = new b_2();
    private static final a_2 c = new a_2();

    private final com.bumptech.glide.load.e<com.bumptech.glide.load.c.g, Bitmap> d;
    private final com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b_2> e;
    private final com.bumptech.glide.load.b.a.c f;
    private final b_2 g;
    private final a_2 h;

    private String i;

    /**
     * Constructs a decoder with the given decoder for decoding Bitmaps and the given
     * decoder for decoding gifs.
     *
     * @param bitmapDecoder The decoder to use for decoding static images.
     * @param gifDecoder The decoder to use for decoding gifs.
     * @param bitmapPool The {@link Bitmap} pool to use to pull reused
     * {@link Bitmap}s when decoding frames of gifs.
     */
    public c(com.bumptech.glide.load.e<com.bumptech.glide.load.c.g, Bitmap> bitmapDecoder,
             com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b_2> gifDecoder,
             com.bumptech.glide.load.b.a.c bitmapPool) {
        this(bitmapDecoder, gifDecoder, bitmapPool, b, c);
    }

    /**
     * Accepts a substitute header parser and stream factory. The public constructor passes the
     * shared static ones.
     */
    c(com.bumptech.glide.load.e<com.bumptech.glide.load.c.g, Bitmap> bitmapDecoder,
      com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b_2> gifDecoder, com.bumptech.glide.load.b.a.c bitmapPool,
      b_2 headerParser, a_2 streamFactory) {
        this.d = bitmapDecoder;
        this.e = gifDecoder;
        this.f = bitmapPool;
        this.g = headerParser;
        this.h = streamFactory;
    }

    /**
     * Decodes an {@link com.bumptech.glide.load.resource.e.a_2} from the given
     * {@link com.bumptech.glide.load.c.g}.
     *  @param source The source to decode static {@link  Bitmap}s and/or
     *                GIF {@link com.bumptech.glide.load.resource.d.b_2}s from.
     * @param width The width to decode at least the first frame of GIF as a {@link Bitmap} to.
     * @param height The height to decode at least the first frame of GIF as a {@link Bitmap} to.
     */
    @Override
    public m<com.bumptech.glide.load.resource.e.a_2> a(com.bumptech.glide.load.c.g source, int width, int height) throws IOException {
        final com.bumptech.glide.load.resource.e.a_2 wrapper;
        com.bumptech.glide.i.a_2 pool = com.bumptech.glide.i.a_2.a();
        // This array comes from the pool and backs the buffered stream built in the stream path.
        byte[] bytes = pool.c();
        try {
            wrapper = a(source, width, height, bytes);
        } finally {
            // The array is returned in finally, so it goes back to the pool even when decoding
            // throws.
            pool.a(bytes);
        }

        // A null wrapper stays null, so callers must handle a null resource when no decoder
        // produced anything.
        return wrapper != null ? new com.bumptech.glide.load.resource.e.b_2(wrapper) : null;
    }

    private com.bumptech.glide.load.resource.e.a_2 a(com.bumptech.glide.load.c.g source, int width, int height, byte[] bytes)
            throws IOException {
        final com.bumptech.glide.load.resource.e.a_2 wrapper;

        // Only sources with a stream are checked for GIF content.
        if (source.a() != null) {
            wrapper = b(source, width, height, bytes);
        } else {
            // Without a stream, the source goes straight to the bitmap decoder and is never
            // checked as a gif.
            wrapper = b(source, width, height);
        }

        return wrapper;
    }

    private com.bumptech.glide.load.resource.e.a_2 b(com.bumptech.glide.load.c.g source, int width, int height, byte[] bytes)
            throws IOException {
        final InputStream bis = h.a(source.a(), bytes);
        // The header parser must read at most a (2048) bytes past this mark. Under the InputStream
        // contract, reset is not guaranteed once the read limit is exceeded.
        bis.mark(a);
        final ImageHeaderParser.ImageType type = g.a(bis);
        // Rewinding here means whichever decoder runs next sees the data from the first byte.
        bis.reset();
        com.bumptech.glide.load.resource.e.a_2 result = null;
        if (type == ImageHeaderParser.ImageType.GIF) {
            result = a(bis, width, height);
        }
        // Decoding the gif may fail even if the type matches.
        if (result == null) {
            // We can only reset the buffered InputStream, so to start from the beginning of the stream, we need to
            // pass in a new source containing the buffered stream rather than the original stream.
            final com.bumptech.glide.load.c.g forBitmapDecoder = new com.bumptech.glide.load.c.g(bis, source.b());
            result = b(forBitmapDecoder, width, height);
        }

        return result;
    }

    private com.bumptech.glide.load.resource.e.a_2 a(InputStream source, int width, int height)
            throws IOException {
        com.bumptech.glide.load.resource.e.a_2 result = null;
        // A null from the gif decoder leaves result null, which sends the caller to the bitmap
        // decoder.
        m<com.bumptech.glide.load.resource.d.b_2> transformed = e.a(source, width, height);
        if (transformed != null) {
            final com.bumptech.glide.load.resource.d.b_2 gifDrawable = transformed.b();
            // With more than one frame per f(), the gif resource is kept. With one or fewer, a
            // plain Bitmap resource is built from b() and pool f, so the content is handled as a
            // static image.
            if (gifDrawable.f() > 1) {
                result = new com.bumptech.glide.load.resource.e.a_2(null, transformed);
            } else {
                final com.bumptech.glide.load.resource.bitmap.d bitmapResource =
                        new com.bumptech.glide.load.resource.bitmap.d(gifDrawable.b(), f);
                result = new com.bumptech.glide.load.resource.e.a_2(bitmapResource, null);
            }
        }

        return result;
    }

    private com.bumptech.glide.load.resource.e.a_2 b(com.bumptech.glide.load.c.g source, int width, int height) throws IOException {
        m<Bitmap> bitmapResource = d.a(source, width, height);
        return bitmapResource != null ? new com.bumptech.glide.load.resource.e.a_2(bitmapResource, null) : null;
    }

    /**
     * A method for getting the a string id to uniquely identify this decoder and the decoders used
     * to create it.
     */
    @Override
    public String a() {
        if (i == null) {
            // The id is the gif decoder id followed by the bitmap decoder id, computed once and
            // cached. Changing either decoder or the order changes it.
            i = e.a() + d.a();
        }
        return i;
    }

    static class b_2 {

        public ImageHeaderParser.ImageType a(InputStream is) throws IOException {
            // A new parser is made for each call, so no state is shared between streams.
            final ImageHeaderParser parser = new ImageHeaderParser(is);
            return parser.b();
        }
    }

    static class a_2 {

        public InputStream a(InputStream is, byte[] buffer) {
            // The caller relies on this stream supporting mark and reset over the pooled buffer.
            return new o(is, buffer);
        }
    }
}
