/*
 * A Glide module that swaps Glide's URL loading onto an OkHttp client whose interceptor wraps
 * every response body so that each read reports progress. Callers register a ProgressCallback for
 * a URL string with expect before the load; the dispatcher looks that callback up on every read,
 * throttles calls by the callback's percent step, and posts them to the main thread. The callback
 * is dropped automatically when the read count equals the total, or by calling forget. The
 * listener maps are static, so every interceptor instance shares them.
 */
package com.PrilaTra.photo.Other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpProgressGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(createInterceptor(new ProgressDispatcher()));
        // Every GlideUrl load now goes through this OkHttp client, so all network image loads pass
        // through the progress interceptor.
        registry.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }

    public static void forget(String url) {
        ProgressDispatcher.forget(url);
    }

    /**
     * Must be called before the response body is read; reads that happen before registration find
     * no listener and are dropped.
     */
    public static void expect(String url, ProgressCallback listener) {
        ProgressDispatcher.expect(url, listener);
    }

    private static Interceptor createInterceptor(final ProgressListener listener) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The request proceeds unchanged; only the body of the response is replaced with a
                // counting wrapper.
                Response response = chain.proceed(request);
                return response.newBuilder().body(new ProgressResponseBody(request.url(), response.body(), listener)).build();
            }
        };
    }

    private interface ProgressListener {
        void onProgress(HttpUrl url, long bytesRead, long totalBytes);
    }

    public interface ProgressCallback {
        void onProgress(long bytesRead, long totalBytes);

        /**
         * Progress granularity in percent; 0 dispatches every read.
         */
        float getPercentStep();
    }

    private static class ProgressDispatcher implements ProgressListener {
        /**
         * Static maps shared by every dispatcher. They are written from OkHttp threads and also
         * from the callers of expect and forget, so they are synchronized.
         */
        private static final Map<String, ProgressCallback> listenersByUrl = Collections.synchronizedMap(new HashMap<>());
        private static final Map<String, Long> lastPercent = Collections.synchronizedMap(new HashMap<>());
        /**
         * Posting to the main looper makes ProgressCallback.onProgress run on the UI thread,
         * whichever OkHttp thread did the read.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        ProgressDispatcher() {
        }

        @Override
        public void onProgress(HttpUrl url, final long bytesRead, final long totalBytes) {
            String strUrl = url.toString();
            // URLs with no registered callback return immediately, so untracked loads cost only a
            // map lookup per read.
            final ProgressCallback listener = listenersByUrl.get(strUrl);
            if (listener == null) {
                return;
            }

            // When the read count reaches the total (both -1 at the end of a body of unknown
            // length), the listener is dropped before this last dispatch, so each URL gets only
            // one completion callback. The listener was already fetched above, so this callback
            // still runs.
            if (totalBytes == bytesRead) {
                forget(strUrl);
            }

            if (shouldDispatch(strUrl, bytesRead, totalBytes, listener.getPercentStep())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, totalBytes);
                    }
                });
            }
        }

        /**
         * Clears both the callback and its last-dispatched bucket, so a later expect on the same
         * URL starts throttling afresh.
         */
        static void forget(String url) {
            listenersByUrl.remove(url);
            lastPercent.remove(url);
        }

        static void expect(String url, ProgressCallback listener) {
            listenersByUrl.put(url, listener);
        }

        private boolean shouldDispatch(String url, long bytesRead, long totalBytes, float granularityPercentage) {
            // Returns true for the first read (0 bytes) and the final read (read equals total), so
            // start and completion are never suppressed.
            if (granularityPercentage == 0.0F) {
                return true;
            } else if (bytesRead != 0L && totalBytes != bytesRead) {
                // Maps progress to a bucket index of size granularityPercentage: 300 of 1000 bytes
                // at step 5 gives 100 × 0.3 / 5 = 6. A later read at 320 bytes is still bucket 6
                // and is skipped; one at 350 bytes moves to 7 and is dispatched.
                long percentage = (long) (100.0F * (float) bytesRead / (float) totalBytes / granularityPercentage);
                Long previousPercentage = lastPercent.get(url);
                if (null != previousPercentage && percentage == previousPercentage) {
                    return false;
                } else {
                    lastPercent.put(url, percentage);
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final HttpUrl url;
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(HttpUrl url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return this.body.contentType();
        }

        @Override
        public long contentLength() {
            return this.body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is created once and cached, so repeated source() calls share one
            // read position and one running byte count.
            if (this.bufferedSource == null) {
                this.bufferedSource = Okio.buffer(this.wrapSource(this.body.source()));
            }

            return this.bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = ProgressResponseBody.this.body.contentLength();
                    // At end of stream the count is set to the content length, so the final report
                    // has read equal to total, which makes the dispatcher drop the listener.
                    if (bytesRead == -1L) {
                        this.totalBytesRead = fullLength;
                    } else {
                        this.totalBytesRead += bytesRead;
                    }

                    // Reports on every read call, including the one that hits end of stream;
                    // throttling happens only in the dispatcher.
                    ProgressResponseBody.this.listener.onProgress(ProgressResponseBody.this.url, this.totalBytesRead, fullLength);
                    return bytesRead;
                }
            };
        }
    }
}
