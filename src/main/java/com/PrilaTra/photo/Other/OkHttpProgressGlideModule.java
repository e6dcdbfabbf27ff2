package com.PrilaTra.photo.Other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.e;
import b.i;
import b.p;
import b.y;

import com.bumptech.glide.l;
import com.bumptech.glide.m;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ac;
import okhttp3.ae;
import okhttp3.af;
import okhttp3.v;
import okhttp3.w;
import okhttp3.x;
import okhttp3.z;

/**
 * Glide module that puts an OkHttp interceptor in front of the network stream loader so download
 * progress for each URL can be reported.
 */
public class OkHttpProgressGlideModule implements com.bumptech.glide.e.a_2 {
    @Override
    public void a(Context context, m builder) {

    }

    @Override
    public void a(Context context, l registry) {
        z.a_2 builder = new z.a_2();
        builder.a(createInterceptor(new ProgressDispatcher()));
        registry.a(com.bumptech.glide.load.c.d.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.b_2.a_2(builder.c()));
    }

    public static void forget(String url) {
        ProgressDispatcher.forget(url);
    }

    public static void expect(String url, ProgressCallback listener) {
        ProgressDispatcher.expect(url, listener);
    }

    private static w createInterceptor(final ProgressListener listener) {
        return new w() {
            @Override
            public ae a(w.a_2 chain) throws IOException {
                ac request = chain.a();
                ae response = chain.a(request);
                // Replaces the response body with one that counts bytes as Glide reads them;
                // progress is reported per request URL.
                return response.i().a(new ProgressResponseBody(request.a(), response.h(), listener)).a();
            }
        };
    }

    private interface ProgressListener {
        void onProgress(v url, long bytesRead, long totalBytes);
    }

    /**
     * getPercentStep sets the granularity of callbacks: 0 reports every read, and 5 reports about
     * once each time progress crosses a 5% step.
     */
    public interface ProgressCallback {
        void onProgress(long bytesRead, long totalBytes);

        float getPercentStep();
    }

    private static class ProgressDispatcher implements ProgressListener {
        /**
         * Static maps shared by every dispatcher. They are written from OkHttp threads and also
         * from the callers of expect and forget, with no synchronization.
         */
        private static final Map<String, ProgressCallback> listenersByUrl = new HashMap<>();
        private static final Map<String, Long> lastPercent = new HashMap<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        ProgressDispatcher() {
        }

        @Override
        public void onProgress(v url, final long bytesRead, final long completed) {
            String strUrl = url.toString();
            final ProgressCallback listener = listenersByUrl.get(strUrl);
            if (listener == null) {
                return;
            }

            // When the read count reaches the total, the listener is dropped before this last
            // dispatch, so each URL gets only one completion callback. The listener was already
            // fetched above, so this callback still runs.
            if (completed <= bytesRead) {
                forget(strUrl);
            }

            if (shouldDispatch(strUrl, bytesRead, completed, listener.getPercentStep())) {
                // Callbacks are posted to the main thread so listeners can update the UI.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, completed);
                    }
                });
            }
        }

        static void forget(String url) {
            listenersByUrl.remove(url);
            lastPercent.remove(url);
        }

        static void expect(String url, ProgressCallback listener) {
            listenersByUrl.put(url, listener);
        }

        private boolean shouldDispatch(String url, long bytesRead, long completed, float granularityPercentage) {
            if (granularityPercentage == 0.0F) {
                return true;
            } else if (bytesRead != 0L && completed != bytesRead) {
                // Bucket index, not a percent. For example, 500 of 2000 bytes with a step of 10
                // gives 25/10, so bucket 2; a callback fires only when the bucket changes. With an
                // unknown length of -1 the value is meaningless.
                long percentage = (long) (100.0F * (float) bytesRead / (float) completed / granularityPercentage);
                Long previousPercentage = lastPercent.get(url);
                if (null != previousPercentage && percentage == previousPercentage) {
                    return false;
                } else {
                    lastPercent.put(url, percentage);
                    return true;
                }
            } else {
                // The first read, the last read and zero-length progress are always dispatched.
                return true;
            }
        }
    }

    private static class ProgressResponseBody extends af {
        private final v url;
        private final af body;
        private final ProgressListener listener;
        private e bufferedSource;

        ProgressResponseBody(v url, af body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public x a() {
            return this.body.a();
        }

        @Override
        public long b() {
            return this.body.b();
        }

        @Override
        public e c() {
            // The source is wrapped once and cached so every reader shares one byte counter.
            if (this.bufferedSource == null) {
                this.bufferedSource = p.a(this.wrapSource(this.body.c()));
            }

            return this.bufferedSource;
        }

        private y wrapSource(y source) {
            return new i(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(b.c sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = ProgressResponseBody.this.body.b();
                    if (bytesRead == -1L) {
                        // At end of stream the total is set to the full length, so the final
                        // callback shows completion even when the reads added up to less.
                        this.totalBytesRead = fullLength;
                    } else {
                        this.totalBytesRead += bytesRead;
                    }

                    ProgressResponseBody.this.listener.onProgress(ProgressResponseBody.this.url, this.totalBytesRead, fullLength);
                    return bytesRead;
                }
            };
        }
    }
}
