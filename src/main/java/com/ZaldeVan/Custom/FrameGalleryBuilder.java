/*
 * Splits a list of frame items into pages of a fixed grid and shows them in a ViewPager, one
 * fragment per page. The builder collects the items, grid shape, thumbnail size, scroll and
 * reverse flags, scale type, an overlay bitmap and a listener. setItems must run before setGrid,
 * which derives the per-page and page counts from the list. Each page fragment gets its slice of
 * items and every display setting through its argument bundle, while the listener is attached to
 * the instance. After its RecyclerView is first laid out, the fragment splits the measured size
 * into cells, fits the thumbnail size to a cell, reports the cell size and only then fills its
 * adapter.
 */
package com.ZaldeVan.Custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ZaldeVan.FrameItem;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.GridSizeListener;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fluent builder: create binds the pager and fragment manager, the setters fill fields, and show
 * or showPage installs a new pager adapter that reads those fields each time it builds a page.
 */
public class FrameGalleryBuilder {

    private Context context;
    private GridSizeListener sizeListener;
    private FragmentManager fragmentManager;
    private List<FrameItem> items;
    private ViewPager viewPager;
    /**
     * Shown in every cell's second image view when non-null.
     */
    private Bitmap girlBitmap;

    /**
     * Source thumbnail size; both must be above 0 for fragments to scale thumbnails, otherwise the
     * thumbnail views get 0 width and height.
     */
    private int thumbWidth = 0;
    private int thumbHeight = 0;

    /**
     * Grid shape of one page; both are used as divisors when cells are sized, so neither may be 0.
     */
    private int column = 0;
    private int row = 0;

    /**
     * Derived in setGrid; until then both stay 0 and the pager adapter reports no pages.
     */
    private int pageCount = 0;
    private int itemsPerPage = 0;

    private boolean scrollable = false;
    private boolean reverse = false;

    /**
     * Null leaves the scale type from the item layout in place.
     */
    private ImageView.ScaleType scaleType = null;

    /**
     * Argument keys written by FramePagerAdapter.getItem and read back by FrameFragment.
     */
    private static final String KEY_FRAME_DATA = "FRAME_DATA";
    private static final String KEY_THUMB_WIDTH = "THUMB_WIDTH";
    private static final String KEY_THUMB_HEIGHT = "THUMB_HEIGHT";
    private static final String KEY_COLUMN = "COLUMN";
    private static final String KEY_ROW = "ROW";
    private static final String KEY_SCROLLABLE = "SCROLLABLE";
    private static final String KEY_REVERSE = "REVERSE";
    private static final String KEY_BITMAP_GIRL = "BITMAP_GIRL";
    private static final String KEY_SCALE_TYPE = "SCALE_TYPE";

    /**
     * The pager and fragment manager given here are used later by setGrid and showPage, so neither
     * may be null.
     */
    public static FrameGalleryBuilder create(Context context, FragmentManager fragmentManager, ViewPager viewPager) {
        FrameGalleryBuilder builder = new FrameGalleryBuilder();
        builder.context = context;
        builder.fragmentManager = fragmentManager;
        builder.viewPager = viewPager;
        return builder;
    }

    public FrameGalleryBuilder setItems(List<FrameItem> items) {
        this.items = items;
        return this;
    }

    public FrameGalleryBuilder setThumbSize(int thumbWidth, int thumbHeight) {
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        return this;
    }

    /**
     * Needs setItems first, because items.size() is read here; e.g. 10 items on a 3 x 2 grid give
     * 6 per page and ceil(10 / 6.0) = 2 pages, the second holding 4. The float cast keeps the
     * division from truncating before the ceiling.
     */
    public FrameGalleryBuilder setGrid(int column, int row) {
        this.column = column;
        this.row = row;
        this.itemsPerPage = column * row;
        this.pageCount = (int) Math.ceil((float) items.size() / itemsPerPage);
        // Keeps up to pageCount pages on each side of the current one, which covers every page, so
        // page fragments are not torn down while swiping.
        this.viewPager.setOffscreenPageLimit(pageCount);
        return this;
    }

    public FrameGalleryBuilder setSizeListener(GridSizeListener listener) {
        this.sizeListener = listener;
        return this;
    }

    /**
     * Handed to each page's CustomGridLayoutManager; false turns off vertical scrolling of the
     * page grid.
     */
    public FrameGalleryBuilder setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        return this;
    }

    public FrameGalleryBuilder setGirlBitmap(Bitmap girlBitmap) {
        this.girlBitmap = girlBitmap;
        return this;
    }

    /**
     * Handed to setReverseLayout on each page's layout manager.
     */
    public FrameGalleryBuilder setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public FrameGalleryBuilder setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Call after the setters, since pages are built from the builder's fields at that time.
     */
    public void show() {
        this.showPage(0);
    }

    /**
     * The old adapter is cleared before a new one is set; each page of the new adapter takes its
     * items by its position.
     */
    public void showPage(int index) {
        viewPager.setAdapter(null);

        FramePagerAdapter framePagerAdapter = new FramePagerAdapter(fragmentManager);
        viewPager.setAdapter(framePagerAdapter);
        // Comes after setAdapter, because the pager has no pages to select before an adapter is
        // attached.
        viewPager.setCurrentItem(index);
    }

    /**
     * State pager adapter that may drop page fragments and recreate them from their saved
     * arguments, which is why the listener is reattached in instantiateItem.
     */
    public class FramePagerAdapter extends FragmentStatePagerAdapter {
        private final String TAG = "FramePagerAdapter";
        /**
         * Cursor into items; each getItem call starts it at its page's first item.
         */
        private int nextItemIndex = 0;

        public FramePagerAdapter(FragmentManager fm) {
            super(fm);
            // Runs when the adapter is created, so items must already be set or items.size()
            // fails.
            Logger.log(TAG, "MAX DATA: " + items.size());
            Logger.log(TAG, "MAX PAGE: " + pageCount);
            Logger.log(TAG, "MAX ITEM ON PAGE: " + itemsPerPage);
        }

        @Override
        public Fragment getItem(int position) {
            Logger.log(TAG, "PAGE: " + position);
            // No fragment is built for a missing or empty list.
            if (items == null || items.isEmpty()) return null;
            final int maxItems = items.size();

            // each created page takes the itemsPerPage items from position * itemsPerPage on
            List<FrameItem> data = new ArrayList<>();
            // The slice comes from the position, so pages built in any order or again get their
            // own items. The loop also stops at the end of the list, so the last page can hold
            // fewer items.
            nextItemIndex = position * itemsPerPage;
            for (int i = nextItemIndex, s = nextItemIndex + itemsPerPage; i < s && i < maxItems; i++, nextItemIndex++) {
                data.add(items.get(i));
            }

            // Every setting goes into the arguments so a recreated fragment can rebuild its page;
            // the slice is an ArrayList, so the Serializable cast holds.
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_FRAME_DATA, (Serializable) data);
            bundle.putSerializable(KEY_SCALE_TYPE, scaleType);
            bundle.putBoolean(KEY_SCROLLABLE, scrollable);
            bundle.putBoolean(KEY_REVERSE, reverse);
            bundle.putInt(KEY_THUMB_WIDTH, thumbWidth);
            bundle.putInt(KEY_THUMB_HEIGHT, thumbHeight);
            bundle.putInt(KEY_COLUMN, column);
            bundle.putInt(KEY_ROW, row);
            bundle.putParcelable(KEY_BITMAP_GIRL, girlBitmap);

            Logger.log(TAG, "ITEM ITEM: " + data.size());

            FrameFragment fragment = new FrameFragment();
            fragment.setArguments(bundle);
            // The listener is set on the instance directly, not stored in the arguments; a
            // fragment the system recreates from its arguments gets it in instantiateItem.
            fragment.setSizeListener(sizeListener);

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class returns a fragment it already holds, one restored from saved state,
            // or a new one from getItem; all three get the current listener below.
            FrameFragment fragment = (FrameFragment) super.instantiateItem(container, position);
            fragment.setSizeListener(sizeListener);
            return fragment;
        }

        /**
         * Comes from setGrid and stays 0 until it runs, leaving the pager empty.
         */
        @Override
        public int getCount() {
            return pageCount;
        }

    }

    /**
     * One page: a RecyclerView grid whose cells are sized to fill the page once its size is known.
     * It must be built with the arguments from getItem, because setupAdapter reads them without a
     * null check.
     */
    public static class FrameFragment extends Fragment {

        private static final String TAG = "FrameFragment";
        private View rootView;
        private RecyclerView recyclerView;
        private RelativeLayout container;
        private List<FrameItem> frames;
        private FrameAdapter adapter;
        private GridSizeListener sizeListener;
        private Bitmap girlBitmap;

        private boolean scrollable = false;
        private boolean reverse = false;
        private int thumbWidth = 0;
        private int thumbHeight = 0;
        private int column = 0;
        private int row = 0;

        private ImageView.ScaleType scaleType = null;

        public FrameFragment() {
            // Required empty public constructor
        }

        /**
         * May run before or after the view exists: once the adapter is created it gets the
         * listener directly, otherwise setupAdapter passes on the stored one.
         */
        public void setSizeListener(GridSizeListener listener) {
            this.sizeListener = listener;
            if (adapter != null) adapter.setSizeListener(listener);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.lib_fragment_frame, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_list_frame);
            return rootView;
        }

        /**
         * Copies display settings out of the arguments, keeping the field defaults for missing
         * keys; the item list is read separately in setupAdapter.
         */
        private void readArguments() {
            Bundle arguments = getArguments();
            if (arguments != null) {
                scaleType = (ImageView.ScaleType) arguments.getSerializable(KEY_SCALE_TYPE);
                scrollable = arguments.getBoolean(KEY_SCROLLABLE, scrollable);
                reverse = arguments.getBoolean(KEY_REVERSE, reverse);
                thumbWidth = arguments.getInt(KEY_THUMB_WIDTH, thumbWidth);
                thumbHeight = arguments.getInt(KEY_THUMB_HEIGHT, thumbHeight);
                column = arguments.getInt(KEY_COLUMN, column);
                row = arguments.getInt(KEY_ROW, row);
                girlBitmap = arguments.getParcelable(KEY_BITMAP_GIRL);
            }
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Must come before the layout manager is built, because column, scrollable and reverse
            // come from the arguments.
            readArguments();

            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getActivity(), column);
            layoutManager.setScrollEnabled(scrollable);
            layoutManager.setReverseLayout(reverse);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);

            // The adapter starts empty; frames are added only after the first layout, when cell
            // sizes can be worked out.
            setupAdapter();

            final ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
            // Runs after layout gives the RecyclerView its size, then removes itself so the work
            // happens once.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int padding = getResources().getDimensionPixelSize(R.dimen.no_space);
                    int recyclerWidth = recyclerView.getWidth();
                    int recyclerHeight = recyclerView.getHeight();
                    // Cell size is the list size split by the grid shape, less the padding; e.g. a
                    // 1080 px width, 3 columns and 10 px padding give 350 px.
                    int itemWidth = (recyclerWidth / column) - padding;
                    int itemHeight = (recyclerHeight / row) - padding;

                    int newThumbWidth = 0;
                    int newThumbHeight = 0;
                    // Fits the source thumbnail inside a cell while keeping its aspect ratio; e.g.
                    // 200 x 300 in a 350 x 400 cell gives scale min(1.75, 1.333) and a 267 x 400
                    // thumbnail. Without a positive source size both stay 0.
                    if (thumbWidth > 0 && thumbHeight > 0) {
                        float scale = Math.min((float) itemWidth / thumbWidth, (float) itemHeight / thumbHeight);
                        newThumbWidth = Math.round(scale * thumbWidth);
                        newThumbHeight = Math.round(scale * thumbHeight);
                    }

                    // The listener hears the cell size before the adapter gets its frames.
                    if (sizeListener != null) {
                        sizeListener.onSizeChanged(itemWidth, itemHeight);
                    }

                    // bindFrame applies these cell and thumbnail sizes to every cell.
                    adapter.addFrames(frames, itemWidth, itemHeight, newThumbWidth, newThumbHeight);

                    // addFrames appends, so removing the listener keeps later layout passes from
                    // adding the same frames again.
                    AndroidUtils.removeGlobalLayoutListener(recyclerView, this);

                    Rect recycleRect = new Rect();
                    recyclerView.getGlobalVisibleRect(recycleRect);
                    Logger.log(TAG, "RECT RECT: " + recycleRect.left);
                }
            });
        }

        /**
         * getArguments must be non-null here. The adapter gets only the scale type now; the items
         * follow later through addFrames.
         */
        private void setupAdapter() {
            Bundle arguments = getArguments();
            frames = (List<FrameItem>) arguments.getSerializable(KEY_FRAME_DATA);
            adapter = new FrameAdapter(getActivity(), recyclerView, scaleType);
            adapter.setSizeListener(sizeListener);
            recyclerView.setAdapter(adapter);
            Logger.log(TAG, "LIST FRAME: " + frames.size());
        }

        /**
         * Grid adapter for one page; it keeps its own item list and the sizes passed to addFrames,
         * and reads the overlay bitmap from the enclosing fragment.
         */
        private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private Context context;
            private List<FrameItem> items;
            private RecyclerView recyclerView;
            private int itemWidth = 0;
            private int itemHeight = 0;
            private int thumbWidth = 0;
            private int thumbHeight = 0;
            private ImageView.ScaleType scaleType = null;
            private GridSizeListener sizeListener;
            private Bitmap girlBitmap;

            public FrameAdapter(Context context, RecyclerView recyclerView, ImageView.ScaleType scaleType) {
                super();
                this.context = context;
                this.items = new ArrayList<>();
                this.recyclerView = recyclerView;
                this.scaleType = scaleType;
            }

            public void setSizeListener(GridSizeListener listener) {
                this.sizeListener = listener;
            }

            public void setGirlBitmap(Bitmap girlBitmap) {
                this.girlBitmap = girlBitmap;
            }

            /**
             * Stores the sizes for bindFrame and appends the frames, so a second call would list
             * them twice; notifyDataSetChanged then rebinds every cell.
             */
            public void addFrames(List<FrameItem> frames, int itemWidth, int itemHeight, int thumbWidth, int thumbHeight) {
                this.itemWidth = itemWidth;
                this.itemHeight = itemHeight;
                this.thumbWidth = thumbWidth;
                this.thumbHeight = thumbHeight;
                if (this.items == null) this.items = new ArrayList<>();
                this.items.addAll(frames);
                notifyDataSetChanged();
            }

            @Override
            public long getItemId(int position) {
                return super.getItemId(position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createFrameViewHolder(parent, viewType);
            }

            public FrameViewHolder createFrameViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.lib_item_choose_frame, parent, false);
                return new FrameViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindFrame((FrameViewHolder) holder, position);
            }

            public void bindFrame(final FrameViewHolder holder, int position) {
                final FrameItem frame = this.items.get(position);

                // Both image views take the scaled thumbnail size, which is 0 x 0 when no source
                // size was given.
                holder.frameImage.getLayoutParams().width = thumbWidth;
                holder.frameImage.getLayoutParams().height = thumbHeight;

                holder.girlImage.getLayoutParams().width = thumbWidth;
                holder.girlImage.getLayoutParams().height = thumbHeight;

                // The cast holds because the page uses a GridLayoutManager; setLayoutParams is
                // called so the new cell size takes effect.
                final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.root.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                holder.root.setLayoutParams(layoutParams);

                // Uses the fragment's bitmap, which readArguments filled from the arguments.
                if (FrameFragment.this.girlBitmap != null) {
                    holder.girlImage.setImageBitmap(FrameFragment.this.girlBitmap);
                }

                AndroidUtils.loadImage(context, holder.frameImage, frame.getThumbPath());

                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the tapped cell of this page stays selected.
                        for (int i = 0; i < recyclerView.getChildCount(); i++) recyclerView.getChildAt(i).setSelected(false);
                        holder.root.setSelected(true);
                        // getAdapterPosition is read at tap time, so it gives the holder's current
                        // position rather than the one it was bound at.
                        if (sizeListener != null) {
                            sizeListener.onItemClick(holder.getAdapterPosition(), holder.root, frame);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            /**
             * Holds the cell's views; a set scale type is applied once here rather than on every
             * bind.
             */
            class FrameViewHolder extends RecyclerView.ViewHolder {

                RelativeLayout root;
                ImageView frameImage;
                ImageView girlImage;

                public FrameViewHolder(View itemView) {
                    super(itemView);
                    root = (RelativeLayout) itemView.findViewById(R.id.root_item_choose_frame);
                    frameImage = (ImageView) itemView.findViewById(R.id.image_frame);
                    if (scaleType != null) {
                        frameImage.setScaleType(scaleType);
                    }
                    girlImage = (ImageView) itemView.findViewById(R.id.image_girl);
                }
            }
        }
    }
}
