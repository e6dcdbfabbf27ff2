/*
 * Builds the font tab of the text editor. Every file in the fonts asset folder becomes a Typeface,
 * and each is shown as a row drawn in that face. Tapping a row highlights it and reports the
 * Typeface to the TypefaceListener; tapping the highlighted row again clears the highlight and
 * resets the EditText to the default face. selectedItem is the one piece of state shared by all
 * row handlers, and hiding the tab notifies the RefreshListener.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.TextEditorActivity;
import com.PrilaTra.photo.callback.RefreshListener;
import com.PrilaTra.photo.callback.TypefaceListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;

import java.io.IOException;
import java.util.ArrayList;

public class TabFont {
    private final String logTag = "TabFont";
    @BindView(R.id.containerListFont)
    LinearLayout containerListFont;
    @BindView(R.id.rootTabFont)
    LinearLayout rootTabFont;
    private TextEditorActivity activity;
    private EditText editText;
    private ArrayList<Typeface> fontList;
    private TypefaceListener fontListener;
    private LinearLayout selectedItem;
    private RefreshListener tabListener;
    /**
     * Text colours for the highlighted row and for all other rows.
     */
    private int colorOn, colorOff;
    private BatchTask loadTask;

    public TabFont(final TextEditorActivity activity, final EditText editText, TypefaceListener fontListener) {
        this.activity = activity;
        this.editText = editText;
        this.fontListener = fontListener;

        selectedItem = null;
        colorOn = AndroidUtils.getColorCompat(activity, R.color.colorOnTabStyleTextEditor);
        colorOff = AndroidUtils.getColorCompat(activity, R.color.colorOffTabStyleTextEditor);

        // The activity itself serves as the RefreshListener that is told when the tab is hidden.
        setTabListener(activity);

        // Views are bound before loadFontList, whose finish step adds rows to containerListFont.
        ButterKnife.bind(this, activity);

        loadFontList();
    }

    public void setTabVisibility(int visibility) {
        // Acts only on a real change, and only a change to GONE triggers onRefresh.
        if (rootTabFont.getVisibility() != visibility) {
            rootTabFont.setVisibility(visibility);

            if (getTabListener() != null && visibility == View.GONE)
                getTabListener().onRefresh();
        }
    }

    private void loadFontList() {

        AdsManager.getInstance().executeTask(new BackgroundJob() {

            LinearLayout container;

            @Override
            public void runInBackground(boolean running) {
                loadFontFiles();

                // fontList is rebuilt by loadFontFiles just above, so the count matches the files
                // that were read.
                final int countFont = fontList.size();

                LayoutInflater inflater = LayoutInflater.from(activity);

                container = (LinearLayout) inflater.inflate(R.layout.layout_linearlayout, null);

                for (int i = 0; i < countFont; i++) {
                    LinearLayout itemFont = (LinearLayout) inflater.inflate(R.layout.item_font, null);
                    TextView txtFont = (TextView) itemFont.findViewById(R.id.txtFont);

                    final Typeface typeface = fontList.get(i);
                    txtFont.setTypeface(typeface);

                    AdsManager.getInstance().setTouchListener(itemFont, new TouchListener() {
                        @Override
                        public void onTouch(View v, MotionEvent event) {
                            // Without a fontListener, touches do nothing, not even a highlight
                            // change.
                            if (fontListener != null) {
                                if (selectedItem != null) {
                                    TextView oldText = (TextView) selectedItem.findViewById(R.id.txtFont);
                                    // Any highlighted row is dimmed first, whether the same row or
                                    // another row was touched.
                                    oldText.setTextColor(colorOff);

                                    // touching the selected font again clears the selection
                                    if (selectedItem == v) {
                                        // This path returns before onFontSelected, so the listener
                                        // is not told about the reset; only the EditText changes.
                                        selectedItem = null;
                                        editText.setTypeface(Typeface.DEFAULT);
                                        return;
                                    }
                                }
                                // Any other row becomes the selection, is drawn in colorOn, and
                                // its Typeface is reported.
                                selectedItem = (LinearLayout) v;

                                TextView currentText = (TextView) selectedItem.findViewById(R.id.txtFont);
                                currentText.setTextColor(colorOn);

                                fontListener.onFontSelected(typeface);
                            }
                        }
                    });

                    container.addView(itemFont);
                }
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                // Rows are attached only here, after the background step has built the whole
                // container.
                containerListFont.addView(container);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BatchTask task) {
                loadTask = task;
            }
        });
    }

    private void loadFontFiles() {
        fontList = new ArrayList<>();

        try {
            // Files are read in the order the asset listing returns them. If listing throws
            // IOException, fontList stays empty and the tab shows no rows.
            for (String fontName : activity.getAssets().list("fonts")) {
                Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/" + fontName);
                fontList.add(tf);

                Logger.e(logTag, "FONT NAME: " + fontName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public RefreshListener getTabListener() {
        return tabListener;
    }

    public void setTabListener(RefreshListener tabListener) {
        this.tabListener = tabListener;
    }

    public boolean hideIfShowing() {
        if (rootTabFont.getVisibility() == View.VISIBLE) {
            setTabVisibility(View.GONE);
            return false;
        } else {
            return true;
        }
    }

    public void cancelLoading() {
        // Cancels the font job with interruption allowed. It does nothing until the task has been
        // reported to onTaskCreated.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }
}
