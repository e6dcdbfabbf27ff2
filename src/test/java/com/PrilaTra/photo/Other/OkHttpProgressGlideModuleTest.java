/*
 * Serves a 50,000-byte body from a local MockWebServer and registers a progress callback for its
 * URL with OkHttpProgressGlideModule.expect. It then fetches the URL through Glide's GlideUrl
 * stream loader and reads the body to the end. After draining the main looper it checks that the
 * full body arrived, that progress came in more than one report and that the last report shows
 * every byte of a known total. The server is shut down after each test.
 */
package com.PrilaTra.photo.Other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.model.GlideUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class OkHttpProgressGlideModuleTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportsDownloadProgressOfAUrlGlideLoads() throws Exception {
        // The content is all zero bytes; only the length matters here.
        byte[] image = new byte[50000];
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));
        server.start();
        // The URL is taken after start, so it carries the port the server is bound to.
        String url = server.url("/photo.png").toString();
        final List<long[]> progress = new ArrayList<>();
        OkHttpProgressGlideModule.expect(url, new OkHttpProgressGlideModule.ProgressCallback() {
            public void onProgress(long bytesRead, long totalBytes) { progress.add(new long[]{bytesRead, totalBytes}); }
            public float getPercentStep() { return 0; }
        });

        // Glide reads the module from the manifest; its GlideUrl loader is the module's OkHttp client.
        InputStream in = Glide.buildStreamModelLoader(GlideUrl.class, RuntimeEnvironment.getApplication())
                .getResourceFetcher(new GlideUrl(url), 0, 0).loadData(Priority.NORMAL);
        int read = 0;
        // Reads in 4096-byte chunks until end of stream, so the 50,000-byte body takes several
        // reads and gives the callback several chances to report.
        for (int n; (n = in.read(new byte[4096])) != -1; ) read += n;
        in.close();
        // Any progress reports posted to the main looper run here, before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(image.length, read);
        assertTrue(progress.size() > 1);
        // The last report pairs bytesRead with totalBytes, and both must equal 50,000 once the
        // whole body is read and its length was known.
        assertArrayEquals(new long[]{image.length, image.length}, progress.get(progress.size() - 1));
    }
}
