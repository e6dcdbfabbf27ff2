/*
 * Checks AdsManager.executeTask and setTouchListener. Recorder is both the job and the
 * task-created listener and logs, in order, the handed task, the background run with its thread,
 * and onTaskFinished, which must run on the main looper's thread. idleUntil polls up to 500 times
 * at 10 ms, draining the paused main looper each round so posted completions run. The cancel test
 * holds the first job on a latch so the second stays queued, then cancels it.
 */
package com.ZaldeVan.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.callback.TouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** Records where each callback ran and which task it saw. */
    private static class Recorder implements BackgroundJob, TaskCreatedListener {
        final List<String> events = new ArrayList<>();
        /**
         * Volatile because it is written on the worker thread and read on the test thread.
         */
        volatile Thread backgroundThread;
        /**
         * handed comes from onTaskCreated and finished from onTaskFinished; the first test expects
         * them to be the same task.
         */
        BatchTask handed, finished;
        final CountDownLatch gate;

        Recorder(CountDownLatch gate) { this.gate = gate; }

        @Override public void runInBackground(boolean running) {
            backgroundThread = Thread.currentThread();
            // Waits up to 5 s on the gate; a latch at zero returns at once, and an interrupt is
            // swallowed so the job still logs.
            try { gate.await(5, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
            // The list is locked because the worker and main threads both append to it.
            synchronized (events) { events.add("background"); }
        }
        @Override public void onTaskFinished(BatchTask task) {
            assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
            finished = task;
            synchronized (events) { events.add("finished"); }
        }
        @Override public void onTaskCreated(BatchTask task) {
            handed = task;
            synchronized (events) { events.add("result"); }
        }
    }

    private static void idleUntil(Recorder r, int count) throws InterruptedException {
        // Stops early once count events are logged, or after about 5 s.
        for (int i = 0; i < 500 && r.events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void executeTaskRunsInBackgroundThenOnMainAndHandsTheTaskOn() throws Exception {
        // A latch at zero lets the background step run without waiting.
        Recorder r = new Recorder(new CountDownLatch(0));
        AdsManager.getInstance().executeTask(r, r);
        idleUntil(r, 3);

        // The handed task is logged before the background run, and the finish comes last.
        assertEquals("[result, background, finished]", r.events.toString());
        assertNotSame(Looper.getMainLooper().getThread(), r.backgroundThread);
        assertSame(r.handed, r.finished);
    }

    @Test
    public void cancelledTaskNeverRuns() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // The first job waits on gate, which has a count of 1, until countDown below.
        Recorder first = new Recorder(gate);
        Recorder second = new Recorder(new CountDownLatch(0));
        AdsManager.getInstance().executeTask(first, first); // holds the serial executor
        AdsManager.getInstance().executeTask(second, second);

        // cancel(true) returns true because the second task has not started while the first one
        // holds the executor.
        assertTrue(second.handed.cancel(true)); // still queued behind the first
        gate.countDown();
        idleUntil(first, 3);
        // The extra wait and idle give a wrongly started second task time to log before it is
        // checked to have logged only "result".
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[result, background, finished]", first.events.toString());
        assertEquals("[result]", second.events.toString());
    }

    @Test
    public void oneTapFiresOnTouchOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        final int[] taps = {0};
        AdsManager.getInstance().setTouchListener(view, new TouchListener() {
            @Override public void onTouch(View v, MotionEvent event) { taps[0]++; }
        });

        long t = SystemClock.uptimeMillis();
        // A down at (1, 1) with no meta state; on its own it must not fire onTouch.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0, taps[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // The looper is drained before counting, so a callback posted from the up also runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, taps[0]);
    }
}
