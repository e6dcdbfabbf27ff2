/*
 * Drives the banner, native express and rewarded video wrappers on a Robolectric activity and
 * checks which callbacks fire and which views end up in the shared container. Each test queues a
 * fill with StandIn before the load it targets, and a load with nothing queued is expected to
 * fail. Answers are posted to the main looper, so idle() must run before any assertion on them.
 * One Events object listens to every ad in a test, so its counts add up across ads.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BannerAd, NativeExpressAd and RewardedVideo through their public calls, on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandaloneAdsTest {

    private Activity activity;
    private LinearLayout box;
    /**
     * Counts start at zero in every test because JUnit 4 builds a new test instance for each test
     * method.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the ads get a live
        // activity context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new LinearLayout(activity);
    }

    @Test
    public void noFillEndsQuietly() {
        BannerAd banner = new BannerAd(activity, "banner", false, box);
        banner.setListener(events);
        banner.load();
        NativeExpressAd express = new NativeExpressAd(activity, "express", AdSize.MEDIUM_RECTANGLE, box);
        express.setListener(events);
        express.loadAd();
        idle();
        // One onAdFailed from the banner plus one from the express ad makes 2.
        assertEquals(2, events.failed);
        assertEquals(0, box.getChildCount());
        assertFalse(express.isLoaded());
    }

    @Test
    public void filledAdsJoinTheirContainerAndReportLoadedNotClosed() {
        // Each load here gets its own fillNext call just before it, so one queued fill is meant
        // for one load.
        StandIn.fillNext();
        BannerAd banner = new BannerAd(activity, "banner", true, box);
        banner.setListener(events);
        banner.load();
        idle();
        assertSame(banner.getAdView(), box.getChildAt(0));
        StandIn.fillNext();
        NativeExpressAd express = new NativeExpressAd(activity, "express", AdSize.MEDIUM_RECTANGLE, box);
        express.setListener(events);
        express.loadAd();
        idle();
        assertTrue(express.isLoaded());
        // Both ads share the box, yet only the express view is left in it after the second load.
        assertEquals(1, box.getChildCount());
        assertSame(express.getAdView(), box.getChildAt(0));
        // Two filled loads give two onAdLoaded calls, and nothing was shown, so no onAdClosed.
        assertEquals(2, events.loaded);
        assertEquals(0, events.closed);
    }

    @Test
    public void loadingAgainReleasesTheEarlierView() {
        BannerAd banner = new BannerAd(activity, "banner", false, box);
        StandIn.fillNext();
        banner.load();
        idle();
        StandIn.fillNext();
        banner.load();
        idle();
        // Two filled loads of one banner still leave a single child, the view from the later load.
        assertEquals(1, box.getChildCount());
        assertSame(banner.getAdView(), box.getChildAt(0));
        // Built without a container, so only the listener shows how the loads ended.
        NativeExpressAd express = new NativeExpressAd(activity, "express", AdSize.MEDIUM_RECTANGLE);
        express.setListener(events);
        express.loadAd();
        // Two unfilled loads in a row, before any answer is delivered, are expected to report one
        // failure, not two.
        express.loadAd();
        idle();
        assertEquals(1, events.failed);
    }

    @Test
    public void rewardedVideoRewardsOnlyOnReward() {
        // A one-element array lets the lambda change the count, since a captured local must be
        // effectively final.
        int[] rewards = {0};
        StandIn.fillNext();
        RewardedVideo video = new RewardedVideo(activity, "video");
        idle();
        // No rewardNext is queued yet, so this show must not run the callback.
        video.showWithCallback(() -> rewards[0]++);
        idle();
        assertEquals(0, rewards[0]);
        StandIn.fillNext();
        video.loadAd();
        idle();
        // The rewarded video reads the reward flag when show() runs, so it is queued after the
        // load and before the show.
        StandIn.rewardNext();
        video.showWithCallback(() -> rewards[0]++);
        idle();
        assertEquals(1, rewards[0]);
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper, where the ad answers and show
        // callbacks arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opened and clicked events are ignored; only failures, loads and closes are counted.
     */
    private static class Events implements BannerAd.BannerAdListener, NativeExpressAd.NativeExpressAdListener {
        int failed, loaded, closed;

        public void onAdLoaded() { loaded++; }

        public void onAdFailed() { failed++; }

        public void onAdOpened() { }

        public void onAdClosed() { closed++; }

        public void onAdClicked() { }
    }
}
