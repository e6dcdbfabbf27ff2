/*
 * Shows frame thumbnails as a ViewPager of grid pages, grouped by grid style. The caller builds it
 * with create, adds each style's items with addStyleData, sets the grid size, then calls show or
 * showPage; setGridSize counts the pages, so it has to come after every addStyleData call.
 * FramePagerAdapter turns a page number into a style and a slice of that style's items, and passes
 * them to a FrameFragment through its arguments, along with the pager's settings through
 * readPager. Each FrameFragment lays its slice out in a RecyclerView grid once its size is known.
 * Page and item events go to the one shared FrameSelectListener.
 */
package com.ZaldeVan.Custom.grid;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ZaldeVan.Custom.CustomGridLayoutManager;
import com.ZaldeVan.FrameItem;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.FrameSelectListener;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridMultiFramePager {
    public static final String TAG = "GridMultiFramePager";
    private static final String FRAME_DATA_KEY = "FRAME_DATA";
    private static final String STYLE_KEY = "GRID_STYLE";
    private Context context;
    private ArrayList<Integer> gridStyles;
    private FragmentManager fragmentManager;
    private FramePagerAdapter pagerAdapter;
    /**
     * Items for each style, keyed by style; gridStyles holds the same keys in insertion order, and
     * that order sets the page order.
     */
    private Map<Integer, List<FrameItem>> dataByStyle;
    private ViewPager viewPager;
    private FrameSelectListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * If either frame size is zero, the thumbnail container size computed in onGlobalLayout stays
     * at zero.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;
    private int columns = 0;
    private int rows = 0;
    /**
     * Total page count over all styles, set by setGridSize and returned as the adapter's count.
     */
    private int maxPage = 0;
    private int itemsPerPage = 0;
    private boolean reverseLayout = false;
    private boolean stackFromEnd = false;

    /**
     * The pager has no data until addStyleData is called; setGridSize and showPage both use the
     * viewPager given here.
     */
    public static GridMultiFramePager create(Context context, FragmentManager fragmentManager, ViewPager viewPager) {
        GridMultiFramePager pager = new GridMultiFramePager();
        pager.context = context;
        pager.fragmentManager = fragmentManager;
        pager.viewPager = viewPager;
        return pager;
    }

    /**
     * Add data by style of grid cells
     */
    public GridMultiFramePager addStyleData(int style, List<FrameItem> data) {
        // The map and the ordered style list are created together on the first call, so they
        // always hold the same styles.
        if (this.dataByStyle == null) {
            this.dataByStyle = new HashMap<>();
            this.gridStyles = new ArrayList<>();
        }
        // Each style may be added once; a second add throws and leaves both collections unchanged.
        if (dataByStyle.containsKey(style)) {
            throw new RuntimeException("Don't add duplicate keys");
        }
        this.dataByStyle.put(style, data);
        this.gridStyles.add(style);
        return this;
    }

    /**
     * Size whose aspect ratio is used to fit the frame thumbnails into the grid cells.
     *
     * @param width : drawing width on grid
     * @param height : drawing height on grid
     */
    public GridMultiFramePager setFrameSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
        return this;
    }

    /**
     * @param columns : number columns of grid
     * @param rows : number rows of grid
     */
    public GridMultiFramePager setGridSize(int columns, int rows) {
        if (dataByStyle == null) {
            throw new RuntimeException("You must call addStyleAndData() method first.");
        }
        this.columns = columns;
        this.rows = rows;
        // Example: 3 columns and 2 rows give 6 items per page.
        this.itemsPerPage = this.columns * this.rows;

        this.maxPage = 0;
        // Each style gets ceil(size / itemsPerPage) pages: with 6 per page, styles of 10 and 4
        // items give 2 + 1 = 3 pages. A style with no items adds no page, and styles added after
        // this call are not counted.
        for (Map.Entry<Integer, List<FrameItem>> entry : this.dataByStyle.entrySet()) {
            this.maxPage += (int) Math.ceil((float) entry.getValue().size() / this.itemsPerPage);
        }

        // keep every page alive
        this.viewPager.setOffscreenPageLimit(this.maxPage);
        return this;
    }

    /**
     * readPager copies the listener into each fragment, so a new listener reaches only pages
     * instantiated after this call.
     */
    public GridMultiFramePager setListener(FrameSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This flag and stackFromEnd take effect on a page's grid when its view is created.
     */
    public GridMultiFramePager setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        return this;
    }

    public GridMultiFramePager setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        return this;
    }

    public void show() {
        showPage(0);
    }

    /**
     * Each call builds a fresh adapter, so the recorded page styles start out empty; ViewPager
     * clamps pageIndex into the page range.
     */
    public void showPage(int pageIndex) {
        addPageChangeListener();
        // Detaching first drops the old adapter's pages before the new adapter is set.
        this.viewPager.setAdapter(null);
        this.pagerAdapter = new FramePagerAdapter(this.fragmentManager);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(pageIndex);
    }

    private void addPageChangeListener() {
        // The listener of an earlier showPage call is taken off, so each selection is delivered once.
        this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getStyleForPage falls back to style 1 for a page that has not been built or
                // restored yet.
                if (pagerAdapter != null && listener != null) {
                    listener.onFrameSelected(position, pagerAdapter.getStyleForPage(position));
                }
            }
        });
    }

    /**
     * ADAPTER
     */
    public class FramePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Builds each page by walking the styles from the first up to its position, so pages can
         * be built in any order.
         */
        private final String tag = "GridMultiFramePager";
        private List<FrameItem> items;
        /**
         * Maps each page position to its style; getItem and instantiateItem fill it, and
         * getStyleForPage reads it.
         */
        private Map<Integer, Integer> pageStyles;
        /**
         * Working state for a single getItem call; each call resets both values from its position.
         */
        private int itemOffset = 0;
        private int styleIndex = 0;


        public FramePagerAdapter(FragmentManager fm) {
            super(fm);
            pageStyles = new HashMap<>();

            Logger.log(TAG, "MAX PAGE: " + maxPage);
            Logger.log(TAG, "MAX ITEM ON PAGE: " + itemsPerPage);
        }

        /**
         * Scans the recorded pages one by one; the Integer key is unboxed, so pages are compared
         * by value. Returns 1 when the page is not recorded.
         */
        public int getStyleForPage(int page) {
            for (Map.Entry<Integer, Integer> entry : pageStyles.entrySet()) {
                if (entry.getKey() == page) {
                    return entry.getValue();
                }
            }
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            Logger.log(tag, "PAGE: " + position);
            // With no data, maxPage stays 0, so getCount keeps the pager empty.
            if (dataByStyle == null || dataByStyle.isEmpty()) return null;
            // The style and offset come from position: the pages of earlier styles are skipped, and
            // a style with no items has no page.
            int page = position;
            this.styleIndex = 0;
            // Trace with styles of 10 and 4 items and 6 items per page, at position 2: the first
            // style has 2 pages and 2 >= 2, so page becomes 0 and styleIndex becomes 1. The second
            // style has 1 page and 0 < 1, so the loop stops on style 1, page 0.
            for (int pages; page >= (pages = (int) Math.ceil((float) dataByStyle.get(gridStyles.get(this.styleIndex)).size() / itemsPerPage)); page -= pages) {
                this.styleIndex++;
            }
            // At position 1 in that example, the loop stays on style 0 with page 1, so the slice
            // starts at item 6.
            this.itemOffset = page * itemsPerPage;
            items = dataByStyle.get(gridStyles.get(this.styleIndex));
            pageStyles.put(position, gridStyles.get(this.styleIndex));
            int itemSize = items.size();
            List<FrameItem> itemForThisPage = new ArrayList<>();
            int capacity = this.itemOffset + itemsPerPage;
            // The slice ends after a full page or at the end of the list: for position 1 that is
            // items 6 to 9, four items.
            for (int i = this.itemOffset; i < capacity && i < itemSize; i++) {
                itemForThisPage.add(items.get(i));
                this.itemOffset++;
            }
            // Once a style's items are used up, the offset goes back to zero and the next style
            // follows; the next getItem call works both out again from its position.
            if (this.itemOffset >= itemSize) {
                this.itemOffset = 0;
                this.styleIndex++;
                Logger.log(tag, ">>> NEXT GRID STYLE");
            }
            Bundle args = new Bundle();
            // Items and style are stored in the arguments, so a page that
            // FragmentStatePagerAdapter restores still has them.
            args.putSerializable(FRAME_DATA_KEY, (Serializable) itemForThisPage);
            args.putInt(STYLE_KEY, pageStyles.get(position));
            Logger.log(tag, "ITEM ITEM: " + itemForThisPage.size());
            FrameFragment fragment = new FrameFragment();
            fragment.setArguments(args);
            // Settings and listener are copied in before the fragment is added, so onViewCreated
            // can read them.
            fragment.readPager(GridMultiFramePager.this);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page the system rebuilt after a restore does not come through getItem: it gets the
            // listener here, and its style is recorded from its arguments.
            FrameFragment fragment = (FrameFragment) super.instantiateItem(container, position);
            // readPager also hands the listener to the grid adapter if the page's view already
            // exists.
            fragment.readPager(GridMultiFramePager.this);
            pageStyles.put(position, fragment.getArguments().getInt(STYLE_KEY));
            return fragment;
        }

        @Override
        public int getCount() {
            // Computed in setGridSize; getItem maps every position below this count to a style.
            return maxPage;
        }
    }

    /**
     * FRAGMENT
     */
    public static class FrameFragment extends Fragment {
        private static final String FRAGMENT_TAG = "GridMultiFramePager";
        // The pager's settings, copied in: the fragment manager only takes a static fragment class.
        // They are saved with the fragment, so one the system rebuilds has them before its view.
        private static final String SETTINGS_KEY = "PAGER_SETTINGS";
        private int columns, rows, frameWidth, frameHeight;
        private boolean reverseLayout, stackFromEnd;
        private FrameSelectListener listener;
        /**
         * This is the pager's own list, not a copy. It is not saved with the fragment, so a
         * restored page gets it again through readPager.
         */
        private ArrayList<Integer> gridStyles;
        private View rootView;
        private RecyclerView recyclerView;
        private RelativeLayout containerLayout;
        private FrameAdapter adapter;
        /**
         * This page's items, read from the arguments in loadFrames; null until the view is
         * created.
         */
        private List<FrameItem> frameItems;

        /**
         * Called by the adapter from both getItem and instantiateItem.
         */
        void readPager(GridMultiFramePager pager) {
            columns = pager.columns;
            rows = pager.rows;
            frameWidth = pager.frameWidth;
            frameHeight = pager.frameHeight;
            reverseLayout = pager.reverseLayout;
            stackFromEnd = pager.stackFromEnd;
            listener = pager.listener;
            gridStyles = pager.gridStyles;
            if (adapter != null) adapter.setListener(listener);
        }

        /**
         * Takes the style from the page's first item once frames are loaded, and otherwise the
         * pager's first style.
         */
        public int getGridStyle() {
            return frameItems != null ? frameItems.get(0).getGridStyle() : gridStyles.get(0);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Indexes 0 to 5 follow the array order written in onSaveInstanceState; the two flags
            // come back from 1 or 0.
            if (savedInstanceState != null) {
                int[] settings = savedInstanceState.getIntArray(SETTINGS_KEY);
                columns = settings[0];
                rows = settings[1];
                frameWidth = settings[2];
                frameHeight = settings[3];
                reverseLayout = settings[4] == 1;
                stackFromEnd = settings[5] == 1;
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // The listener and style list are not saved here; instantiateItem supplies them again
            // through readPager.
            outState.putIntArray(SETTINGS_KEY, new int[]{columns, rows, frameWidth, frameHeight, reverseLayout ? 1 : 0, stackFromEnd ? 1 : 0});
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.lib_fragment_frame, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_list_frame);

            return rootView;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            CustomGridLayoutManager layoutManager =
                    new CustomGridLayoutManager(getActivity(), columns);
            // GridLayoutManager throws on stack-from-end; reverse layout is how it anchors items at the end.
            layoutManager.setReverseLayout(reverseLayout || stackFromEnd);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);
            // Loading has to run before the layout listener is added, because that listener uses
            // frameItems and the adapter.
            loadFrames();

            // The grid's pixel size is known only after layout, so cell sizes are worked out on
            // the first global layout.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int space = getResources().getDimensionPixelSize(R.dimen.no_space);
                    int gridWidth = recyclerView.getWidth();
                    int gridHeight = recyclerView.getHeight();
                    // Example: a 900 by 600 grid with 3 columns, 2 rows and a spacing of 10 gives
                    // cells of 290 by 290.
                    int itemWidth = gridWidth / columns - space;
                    int itemHeight = gridHeight / rows - space;
                    int outWidth = 0;
                    int outHeight = 0;

                    if (frameWidth > 0 && frameHeight > 0) {
                        // Fits the frame's aspect ratio into the cell: a 400 by 200 frame in a 290
                        // by 290 cell gives ratio min(0.725, 1.45) = 0.725, so 290 by 145.
                        float ratio = Math.min((float) itemWidth / frameWidth, (float) itemHeight / frameHeight);
                        outWidth = Math.round(ratio * frameWidth);
                        outHeight = Math.round(ratio * frameHeight);
                    }
                    if (listener != null) {
                        listener.onSizeChanged(itemWidth, itemHeight);
                    }
                    // addItems appends, and the listener is removed right after, so the items are
                    // added once for each created view.
                    adapter.addItems(frameItems, itemWidth, itemHeight, outWidth, outHeight);
                    AndroidUtils.removeGlobalLayoutListener(recyclerView, this);

                    Rect rect = new Rect();
                    recyclerView.getGlobalVisibleRect(rect);
                    Logger.log(FRAGMENT_TAG, "RECT RECT: " + rect.left);
                }
            });
        }

        private void loadFrames() {
            // This unchecked cast depends on getItem having stored a List of FrameItem under this
            // key.
            frameItems = (List<FrameItem>) getArguments().getSerializable(FRAME_DATA_KEY);
            // The listener most recently set by readPager is passed on here; later readPager calls
            // update it through setListener.
            adapter = new FrameAdapter(getActivity(), recyclerView);
            adapter.setListener(listener);
            recyclerView.setAdapter(adapter);

            Logger.log(FRAGMENT_TAG, "LIST FRAME: " + frameItems.size());
        }

        /**
         * Binds each item to a cell sized by the last addItems call; items starts empty, so
         * nothing shows before the first layout.
         */
        private class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
            private RecyclerView recyclerView;
            private Context context;
            private List<FrameItem> items;
            private FrameSelectListener listener;
            private int itemWidth = 0;
            private int itemHeight = 0;
            private int containerWidth = 0;
            private int containerHeight = 0;

            public FrameAdapter(Context context, RecyclerView recyclerView) {
                this.context = context;
                items = new ArrayList<>();
                this.recyclerView = recyclerView;
            }

            public void setListener(FrameSelectListener listener) {
                this.listener = listener;
            }

            /**
             * Appends rather than replaces; the sizes apply to every item bound afterwards.
             */
            public void addItems(List<FrameItem> items, int itemWidth, int itemHeight,
                                 int containerWidth, int containerHeight) {
                this.itemWidth = itemWidth;
                this.itemHeight = itemHeight;
                this.containerWidth = containerWidth;
                this.containerHeight = containerHeight;
                if (this.items == null) {
                    this.items = new ArrayList<>();
                }
                this.items.addAll(items);
                notifyDataSetChanged();
            }

            @Override
            public long getItemId(int position) {
                return super.getItemId(position);
            }

            @Override
            public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.lib_item_choose_frame, parent, false);
                return new FrameViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final FrameViewHolder holder, final int position) {
                final FrameItem item = items.get(position);
                // The thumbnail takes two thirds of the fitted container, with the integer
                // division done first: a 290 by 145 container gives 192 by 96.
                holder.thumbnail.getLayoutParams().width = (containerWidth / 3) * 2;
                holder.thumbnail.getLayoutParams().height = (containerHeight / 3) * 2;
                holder.itemRoot.getLayoutParams().width = itemWidth;
                holder.itemRoot.getLayoutParams().height = itemHeight;

                AndroidUtils.loadImage(context, holder.thumbnail, item.getThumbPath());
                holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the tapped cell of this page stays selected.
                        for (int i = 0; i < recyclerView.getChildCount(); i++) recyclerView.getChildAt(i).setSelected(false);
                        holder.itemRoot.setSelected(true);
                        if (listener != null) {
                            listener.onItemClick(position, holder.itemRoot, item);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            /**
             * Holds the cell root and thumbnail views, looked up once for each inflated cell.
             */
            class FrameViewHolder extends RecyclerView.ViewHolder {
                RelativeLayout itemRoot;
                ImageView thumbnail;

                public FrameViewHolder(View itemView) {
                    super(itemView);
                    itemRoot = (RelativeLayout) itemView.findViewById(R.id.root_item_choose_frame);
                    thumbnail = (ImageView) itemView.findViewById(R.id.image_frame);
                }
            }
        }
    }
}
