package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;
import com.bumptech.glide.util.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class for decoding to a {@link GifBitmapWrapper}
 * object containing either a {@link android.graphics.Bitmap} or
 * {@link GifDrawable}
 * depending on the content provided.
 */
public class GifBitmapDecoder implements ResourceDecoder<ImageVideoWrapper, GifBitmapWrapper> {

    // 2048 so we can fit images with their header data in memory for the header parser
    static final int MARK_LIMIT_BYTES = 2048;
    /**
     * Shared defaults for the public constructor. Neither nested class has fields, so one instance
     * can serve every decoder.
     */
    private static final ImageTypeParser DEFAULT_PARSER = new ImageTypeParser();
    /**
     * Both nested classes keep no state, so sharing these across decoders is harmless.
     */
    private static final BufferedStreamFactory DEFAULT_STREAM_FACTORY = new BufferedStreamFactory();

    private final ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder;
    private final ResourceDecoder<InputStream, GifDrawable> gifDecoder;
    private final BitmapPool bitmapPool;
    private final ImageTypeParser parser;
    private final BufferedStreamFactory streamFactory;

    /**
     * Null until getId() fills it. It is never reset afterwards.
     */
    private String id;

    /**
     * Constructs a decoder with the given decoder for decoding Bitmaps and the given
     * decoder for decoding gifs.
     *
     * @param bitmapDecoder The decoder to use for decoding static images.
     * @param gifDecoder The decoder to use for decoding gifs.
     * @param bitmapPool The {@link Bitmap} pool to use to pull reused
     * {@link Bitmap}s when decoding frames of gifs.
     */
    public GifBitmapDecoder(ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder,
             ResourceDecoder<InputStream, GifDrawable> gifDecoder,
             BitmapPool bitmapPool) {
        this(bitmapDecoder, gifDecoder, bitmapPool, DEFAULT_PARSER, DEFAULT_STREAM_FACTORY);
    }

    /**
     * Accepts a substitute header parser and stream factory. The public constructor passes the
     * shared static ones.
     */
    GifBitmapDecoder(ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder,
      ResourceDecoder<InputStream, GifDrawable> gifDecoder, BitmapPool bitmapPool,
      ImageTypeParser headerParser, BufferedStreamFactory streamFactory) {
        this.bitmapDecoder = bitmapDecoder;
        this.gifDecoder = gifDecoder;
        this.bitmapPool = bitmapPool;
        this.parser = headerParser;
        this.streamFactory = streamFactory;
    }

    /**
     * Decodes an {@link GifBitmapWrapper} from the given
     * {@link ImageVideoWrapper}.
     *  @param source The source to decode static {@link  Bitmap}s and/or
     *                GIF {@link GifDrawable}s from.
     * @param width The width to decode at least the first frame of GIF as a {@link Bitmap} to.
     * @param height The height to decode at least the first frame of GIF as a {@link Bitmap} to.
     */
    @Override
    public Resource<GifBitmapWrapper> decode(ImageVideoWrapper source, int width, int height) throws IOException {
        final GifBitmapWrapper wrapper;
        // The shared ByteArrayPool. Every array taken from it must be released.
        ByteArrayPool pool = ByteArrayPool.get();
        // This array comes from the pool and backs the buffered stream built in the stream path.
        byte[] bytes = pool.getBytes();
        try {
            wrapper = decode(source, width, height, bytes);
        } finally {
            // The array is returned in finally, so it goes back to the pool even when decoding
            // throws.
            pool.releaseBytes(bytes);
        }

        // A null wrapper stays null, so callers must handle a null resource when no decoder
        // produced anything.
        return wrapper != null ? new GifBitmapWrapperResource(wrapper) : null;
    }

    private GifBitmapWrapper decode(ImageVideoWrapper source, int width, int height, byte[] bytes)
            throws IOException {
        final GifBitmapWrapper wrapper;

        // Only sources with a stream are checked for GIF content.
        if (source.getStream() != null) {
            wrapper = decodeStream(source, width, height, bytes);
        } else {
            // Without a stream, the source goes straight to the bitmap decoder and is never
            // checked as a gif.
            wrapper = decodeBitmapWrapper(source, width, height);
        }

        return wrapper;
    }

    private GifBitmapWrapper decodeStream(ImageVideoWrapper source, int width, int height, byte[] bytes)
            throws IOException {
        // bis reads the source through the pooled array, so it is valid only until decode()
        // releases the array.
        final InputStream bis = streamFactory.build(source.getStream(), bytes);
        // The header parser must read at most MARK_LIMIT_BYTES (2048) bytes past this mark. Under the InputStream
        // contract, reset is not guaranteed once the read limit is exceeded.
        bis.mark(MARK_LIMIT_BYTES);
        // Parsing advances bis, and the reset below undoes that.
        final ImageHeaderParser.ImageType type = parser.parse(bis);
        // Rewinding here means whichever decoder runs next sees the data from the first byte.
        bis.reset();
        GifBitmapWrapper result = null;
        if (type == ImageHeaderParser.ImageType.GIF) {
            result = decodeGifWrapper(bis, width, height);
        }
        // Decoding the gif may fail even if the type matches.
        if (result == null) {
            // We can only reset the buffered InputStream, so to start from the beginning of the stream, we need to
            // pass in a new source containing the buffered stream rather than the original stream.
            final ImageVideoWrapper forBitmapDecoder = new ImageVideoWrapper(bis, source.getFileDescriptor());
            result = decodeBitmapWrapper(forBitmapDecoder, width, height);
        }

        return result;
    }

    private GifBitmapWrapper decodeGifWrapper(InputStream source, int width, int height)
            throws IOException {
        GifBitmapWrapper result = null;
        // A null from the gif decoder leaves result null, which sends the caller to the bitmap
        // decoder.
        Resource<GifDrawable> transformed = gifDecoder.decode(source, width, height);
        if (transformed != null) {
            final GifDrawable gifDrawable = transformed.get();
            // With more than one frame per getFrameCount(), the gif resource is kept. With one or fewer, a
            // plain Bitmap resource is built from getFirstFrame() and bitmapPool, so the content is handled as a
            // static image.
            if (gifDrawable.getFrameCount() > 1) {
                // The Bitmap slot stays null here, so encoders and transformations take their gif
                // branch.
                result = new GifBitmapWrapper(null, transformed);
            } else {
                final BitmapResource bitmapResource =
                        new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
                result = new GifBitmapWrapper(bitmapResource, null);
            }
        }

        return result;
    }

    private GifBitmapWrapper decodeBitmapWrapper(ImageVideoWrapper source, int width, int height) throws IOException {
        Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height);
        // A null from the bitmap decoder becomes a null wrapper, and decode() returns a null
        // resource.
        return bitmapResource != null ? new GifBitmapWrapper(bitmapResource, null) : null;
    }

    /**
     * A method for getting the a string id to uniquely identify this decoder and the decoders used
     * to create it.
     */
    @Override
    public String getId() {
        if (id == null) {
            // The id is the gif decoder id followed by the bitmap decoder id, computed once and
            // cached. Changing either decoder or the order changes it.
            id = gifDecoder.getId() + bitmapDecoder.getId();
        }
        return id;
    }

    /**
     * Stateless, so one shared instance serves every decoder.
     */
    static class ImageTypeParser {

        public ImageHeaderParser.ImageType parse(InputStream is) throws IOException {
            // A new parser is made for each call, so no state is shared between streams.
            final ImageHeaderParser parser = new ImageHeaderParser(is);
            // Reads from the stream's current position. The caller must mark before this call and
            // reset after it.
            return parser.getType();
        }
    }

    static class BufferedStreamFactory {

        public InputStream build(InputStream is, byte[] buffer) {
            // The caller relies on this stream supporting mark and reset over the pooled buffer.
            return new RecyclableBufferedInputStream(is, buffer);
        }
    }
}
