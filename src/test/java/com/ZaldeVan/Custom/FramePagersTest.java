/*
 * Exercises FrameGalleryBuilder and GridMultiFramePager, which fill a ViewPager with fragment
 * pages, each a RecyclerView grid of FrameItems. Tests make the pager the content of a
 * FragmentActivity at 400x400, build the pages, and drain the main looper so fragment work and
 * layout run before pages are inspected. The shared listener records clicked items, reported cell
 * sizes and selected pages with their styles. HostActivity builds its pager in onCreate so the
 * last test can recreate it and check that callbacks reach the new activity.
 */
package com.ZaldeVan.Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ZaldeVan.Custom.grid.GridMultiFramePager;
import com.ZaldeVan.FrameItem;
import com.ZaldeVan.callback.FrameSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FramePagersTest {
    private final List<Object> clicked = new ArrayList<>();
    /**
     * Holds width, height pairs in report order.
     */
    private final List<Integer> sizes = new ArrayList<>();
    /**
     * Holds position, style pairs in selection order.
     */
    private final List<Object> selected = new ArrayList<>();

    private final FrameSelectListener listener = new FrameSelectListener() {
        public void onFrameSelected(int position, Object style) { selected.add(position); selected.add(style); }
        public void onSizeChanged(int width, int height) { sizes.add(width); sizes.add(height); }
        public void onItemClick(int position, View itemView, Object item) { clicked.add(item); }
    };

    private static List<FrameItem> frames(int count, int style) {
        List<FrameItem> items = new ArrayList<>();
        // Paths are numbered from 1 and every item shares the given style; a count of 0 gives an
        // empty list.
        for (int i = 0; i < count; i++) items.add(new FrameItem("frame/frame_" + (i + 1) + ".png", style));
        return items;
    }

    private static ViewPager pager(FragmentActivity activity) {
        ViewPager viewPager = new ViewPager(activity);
        // Fragment views are placed into their container by view id, so the pager gets an id that
        // no other view uses.
        viewPager.setId(View.generateViewId());
        activity.setContentView(viewPager, new ViewGroup.LayoutParams(400, 400));
        return viewPager;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int itemsOnPage(ViewPager viewPager, int position) {
        // The adapter's instantiateItem result is cast to the page's Fragment, whose view is that
        // page's RecyclerView; its item count is the slice of frames the page shows.
        RecyclerView page = (RecyclerView) ((Fragment) viewPager.getAdapter().instantiateItem(viewPager, position)).getView();
        return page.getAdapter().getItemCount();
    }

    /** Builds one pager in onCreate, as a screen does, so it can be recreated. */
    public static class HostActivity extends FragmentActivity implements FrameSelectListener {
        /**
         * Static, because Robolectric constructs the activity itself, including on recreate, so
         * the mode is set before building.
         */
        static boolean multi;
        final List<Object> clicked = new ArrayList<>();
        Object style;

        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            ViewPager viewPager = new ViewPager(this);
            // A fixed id lets the test find the new pager after recreate with findViewById(42).
            viewPager.setId(42);
            setContentView(viewPager, new ViewGroup.LayoutParams(400, 400));
            if (multi) GridMultiFramePager.create(this, getSupportFragmentManager(), viewPager)
                    .addStyleData(3, frames(3, 3)).addStyleData(7, frames(2, 7)).setGridSize(2, 2).setListener(this).show();
            else FrameGalleryBuilder.create(this, getSupportFragmentManager(), viewPager)
                    .setItems(frames(5, 1)).setGrid(2, 2).setSizeListener(this).show();
        }
        public void onFrameSelected(int position, Object style) { this.style = style; }
        public void onSizeChanged(int width, int height) { }
        public void onItemClick(int position, View itemView, Object item) { clicked.add(item); }
    }

    @Test
    public void galleryPagesFiveFramesOnTwoByTwoAndReportsAClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager viewPager = pager(activity);
        List<FrameItem> items = frames(5, 1);
        FrameGalleryBuilder.create(activity, activity.getSupportFragmentManager(), viewPager)
                .setItems(items).setGrid(2, 2).setThumbSize(100, 50).setSizeListener(listener).show();
        idle();
        // Five frames at four per 2x2 page need two pages.
        assertEquals(2, viewPager.getAdapter().getCount());
        // After the first idle, page 0 is the pager's first child; the second idle lets its grid
        // bind items before they are counted.
        RecyclerView firstPage = (RecyclerView) viewPager.getChildAt(0);
        idle();
        assertEquals(4, firstPage.getAdapter().getItemCount());
        assertEquals(200, (int) sizes.get(0)); // 400 px / 2 columns, no space
        // Clicking the second cell must hand back the very FrameItem at index 1.
        firstPage.getChildAt(1).performClick();
        assertSame(items.get(1), clicked.get(0));
    }

    @Test
    public void multiPagerReportsThePageAndStyleOnSwipe() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager viewPager = pager(activity);
        GridMultiFramePager.create(activity, activity.getSupportFragmentManager(), viewPager)
                .addStyleData(3, frames(3, 3)).addStyleData(7, frames(2, 7))
                .setFrameSize(100, 100).setGridSize(2, 2).setListener(listener).setStackFromEnd(true).show();
        idle();
        assertEquals(2, viewPager.getAdapter().getCount());
        // Moving to page 1 reports position 1 and that page's style, 7.
        viewPager.setCurrentItem(1);
        idle();
        assertEquals(1, selected.get(0));
        assertEquals(7, selected.get(1));
    }

    @Test
    public void galleryShownAtTheSecondPageSlicesByPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager viewPager = pager(activity);
        FrameGalleryBuilder.create(activity, activity.getSupportFragmentManager(), viewPager)
                .setItems(frames(5, 1)).setGrid(2, 2).showPage(1);
        idle();
        assertEquals(4, itemsOnPage(viewPager, 0));
        assertEquals(1, itemsOnPage(viewPager, 1));
    }

    @Test
    public void multiPagerShownAtTheSecondPageGivesEachPageItsStyleAndSkipsAnEmptyOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager viewPager = pager(activity);
        GridMultiFramePager.create(activity, activity.getSupportFragmentManager(), viewPager)
                .addStyleData(3, frames(3, 3)).addStyleData(5, frames(0, 5)).addStyleData(7, frames(2, 7))
                .setGridSize(3, 1).setGridSize(2, 2).setListener(listener).showPage(1);
        idle();
        // The empty style-5 list adds no page, and pages are not pooled across styles (3 and 2
        // items, not 4 and 1), so each page holds one style's frames.
        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals(3, itemsOnPage(viewPager, 0));
        assertEquals(2, itemsOnPage(viewPager, 1));
        viewPager.setCurrentItem(0);
        idle();
        // Going back to page 0 records style 3 as the latest selection.
        assertEquals(3, selected.get(selected.size() - 1));
    }

    @Test
    public void pagesRebuiltAfterRecreateStillReachTheListener() {
        // Runs the same check once with the gallery and once with the multi pager.
        for (boolean multi : new boolean[]{false, true}) {
            HostActivity.multi = multi;
            ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
            idle();
            // recreate destroys the activity and builds a new HostActivity, whose onCreate builds
            // a fresh pager while the fragment manager restores the old pages.
            controller.recreate();
            idle();
            ViewPager viewPager = controller.get().findViewById(42);
            RecyclerView firstPage = (RecyclerView) ((Fragment) viewPager.getAdapter().instantiateItem(viewPager, 0)).getView();
            idle();
            firstPage.getChildAt(0).performClick();
            // The click has to land in the new activity's list, not in the destroyed one's.
            assertEquals(1, controller.get().clicked.size());
            viewPager.setCurrentItem(1);
            // The multi pager reports style 7 for page 1, while the gallery, given only a size
            // listener, leaves style null.
            assertEquals(multi ? 7 : null, controller.get().style);
        }
    }
}
