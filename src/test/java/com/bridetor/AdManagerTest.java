/*
 * Exercises the AdManager singleton on a Robolectric activity: interstitial readiness and the
 * continue callback after a show, native loads that go from AdMob to Facebook, binding of native
 * fields into layouts, and release of ads by key. setUp resets the singleton and starts it with
 * fresh key parameters, so each test begins from the same state. Fills are queued on each
 * network's StandIn before the load they target, and idle() delivers the posted answers. Calls
 * logs each callback as a word, so a test compares the whole sequence as one string.
 */
package com.bridetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.callback.LifecycleCallback;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The facade on the ad SDK stand-ins: every load answers "no fill" unless the test fills it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {

    private Activity activity;
    private AdManager ads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // reset comes before getInstance so the test gets a fresh manager rather than the one an
        // earlier test configured.
        AdManager.reset();
        ads = AdManager.getInstance();
        ads.setKeyParameter(new KeyAdParameter(new KeyAdMobParameter(), new KeyFacebookParameter()));
        // start runs after setKeyParameter, so the key parameters are in place when it runs.
        ads.start();
    }

    @Test
    public void noFillInterstitialContinuesAtOnceAndOnlyOnce() {
        // attach is expected to start the interstitial load; with nothing queued, idle delivers a
        // no fill.
        ads.attach(activity);
        idle();
        assertFalse(ads.isInterstitialReady());
        Calls calls = new Calls();
        ads.showInterstitialWithListener(calls);
        idle();
        // Exactly "start" means onStart ran once and neither onStop nor onDestroy ran.
        assertEquals("start", calls.log);
    }

    @Test
    public void filledInterstitialContinuesWhenClosed() {
        StandIn.fillNext();
        ads.attach(activity);
        idle();
        assertTrue(ads.isInterstitialReady());
        Calls calls = new Calls();
        ads.showInterstitialWithListener(calls);
        // Nothing is logged right after the show: the continue call waits for the ad to close, and
        // the open and close are posted, so they only run in idle.
        assertEquals("", calls.log);
        idle();
        assertEquals("start", calls.log);
    }

    @Test
    public void adMobGoesFirstAndFacebookTakesOverOnNoFill() {
        // AdMob and Facebook each get one queued fill, so the first load takes the AdMob ad and
        // the second, finding AdMob empty, gets the Facebook one.
        StandIn.fillNext(nativeAd("AdMob ad", "Open", null));
        com.facebook.ads.StandIn.fillNext("Facebook ad", "social", "body", "Install");
        LinearLayout first = new LinearLayout(activity);
        LinearLayout second = new LinearLayout(activity);
        Calls firstCalls = new Calls();
        Calls secondCalls = new Calls();
        ads.loadNative(activity, first, AdHeight.HEIGHT_LARGER, firstCalls, "first");
        // Idling between the loads lets the first one finish before the second starts.
        idle();
        ads.loadNative(activity, second, AdHeight.HEIGHT_LARGER, secondCalls, "second");
        idle();
        assertEquals("AdMob ad", text(first, R.id.ads_title));
        // The two networks bind into different layouts, hence the different title ids.
        assertEquals("Facebook ad", text(second, R.id.native_ad_title));
        assertEquals("Install", text(second, R.id.native_ad_call_to_action));
        // Calls logs onDestroy as "loaded", so this is the success callback firing once per slot.
        assertEquals("loaded", firstCalls.log);
        assertEquals("loaded", secondCalls.log);
    }

    @Test
    public void noFillOnBothNetworksEndsInOnStop() {
        LinearLayout slot = new LinearLayout(activity);
        Calls calls = new Calls();
        ads.loadNative(activity, slot, AdHeight.HEIGHT_LARGER, calls, "k");
        idle();
        // Nothing is queued on either network, so a single onStop is the whole log.
        assertEquals("stop", calls.log);
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void filledNativeAdIsBoundIntoItsLayout() {
        // A distinct drawable lets assertSame prove that the icon view holds the ad's own drawable
        // object.
        Drawable icon = new ColorDrawable(Color.RED);
        StandIn.fillNext(nativeAd("Headline", "Install now", icon));
        LinearLayout slot = new LinearLayout(activity);
        // HEIGHT_100DP selects the layout whose call-to-action view has the _100dp id.
        ads.loadNative(activity, slot, AdHeight.HEIGHT_100DP, new Calls(), "k");
        idle();
        assertEquals("Headline", text(slot, R.id.ads_title));
        assertEquals("Install now", text(slot, R.id.appinstall_call_to_action_100dp));
        assertSame(icon, ((ImageView) slot.findViewById(R.id.ads_icon)).getDrawable());
    }

    @Test
    public void releaseDestroysOnlyTheAdsKeptUnderItsKey() {
        Calls released = new Calls();
        Calls kept = new Calls();
        ads.loadBanner(activity, new LinearLayout(activity), released, "released");
        ads.loadBanner(activity, new LinearLayout(activity), kept, "kept");
        // The release comes before idle, so the answer for the released banner is expected to be
        // dropped and its log stays empty, while the kept banner still gets its no fill and logs
        // "stop".
        ads.destroyKeyedAds("released");
        idle();
        assertEquals("", released.log);
        assertEquals("stop", kept.log);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Answers only a headline, call to action and icon; images, rating and store are null, and
     * each call gets a new VideoController.
     */
    private static UnifiedNativeAd nativeAd(final String headline, final String callToAction, final Drawable icon) {
        return new UnifiedNativeAd() {
            public String getHeadline() { return headline; }
            public List<NativeAd.Image> getImages() { return null; }
            public NativeAd.Image getIcon() {
                return new NativeAd.Image() {
                    public Drawable getDrawable() { return icon; }
                };
            }
            public String getCallToAction() { return callToAction; }
            public Double getStarRating() { return null; }
            public String getStore() { return null; }
            public VideoController getVideoController() { return new VideoController(); }
        };
    }

    /**
     * Words are appended, so repeated calls show up, for example two onStart calls give
     * "startstart".
     */
    private static class Calls implements LifecycleCallback {
        String log = "";

        public void onStart() { log += "start"; }

        public void onStop() { log += "stop"; }

        public void onDestroy() { log += "loaded"; }
    }
}
