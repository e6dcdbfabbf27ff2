/*
 * Runs a text editor screen where the user types into an EditText, styles it through color, font,
 * opacity, style and align tab helpers, and saves it as a PNG. A global layout listener works out
 * how much of the screen the soft keyboard covers. applyKeyboardHeight then resizes the scroll
 * view and repositions the text from that height, extraHeight and the align bar height. Top bar
 * and bottom buttons are routed through onTouch, where toggleTab and hideAllTabs leave at most one
 * tab panel open, tracked in selectedTabButton. Saving first checks the write-storage permission
 * and asks for it if missing; the permission result then saves, explains or points to settings.
 */
package com.PrilaTra.photo.ActivityAndroid;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.AllTab.TabAlign;
import com.PrilaTra.photo.AllTab.TabColor;
import com.PrilaTra.photo.AllTab.TabFont;
import com.PrilaTra.photo.AllTab.TabOpacity;
import com.PrilaTra.photo.AllTab.TabStyle;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.Other.CommonUtils;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.TypefaceListener;
import com.PrilaTra.photo.callback.RefreshListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.callback.LifecycleCallback;
import com.ZaldeVan.callback.TouchListener;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.AdsManager;
import com.bridetor.AdManager;

import java.io.File;
import java.io.IOException;

public class TextEditorActivity extends BaseActivity implements TypefaceListener, RefreshListener, TouchListener {

    private final String tag = "TextEditorActivity";
    /**
     * Matched in onRequestPermissionsResult; results that carry any other request code are
     * ignored.
     */
    private final int permissionRequestCode = 1010;
    private TabFont tabFont;
    private TabColor tabColor;
    private TabOpacity tabOpacity;
    private TabStyle tabStyle;
    private TabAlign tabAlign;
    /**
     * The bottom button whose tab is open, or null when none is. toggleTab compares it by
     * reference to tell a second tap on the same button from a tap on a new one.
     */
    private LinearLayout selectedTabButton = null;
    /**
     * Pixels subtracted from the screen height, on top of the keyboard and align bar, whenever the
     * free space is worked out. It is set to 40dp in onCreate and grows by 100dp when the native
     * ad callback's onDestroy runs.
     */
    private int extraHeight = 0;
    /**
     * A timestamp string used to identify this screen's native ad request. The same value is
     * passed to destroyKeyedAds in onDestroy.
     */
    private String adRequestId = "" + System.currentTimeMillis();
    @BindView(R.id.layoutTopBarTextEditor)
    RelativeLayout layoutTopBarTextEditor;
    @BindView(R.id.btnBackTopBarTextEditor)
    ImageView btnBackTopBarTextEditor;
    @BindView(R.id.btnSaveTopBarTextEditor)
    TextView btnSaveTopBarTextEditor;
    @BindView(R.id.txtTitleTopBarTextEditor)
    TextView txtTitleTopBarTextEditor;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.scrollViewEditText)
    ScrollView scrollViewEditText;
    @BindView(R.id.btnEditTextEditor)
    LinearLayout btnEditTextEditor;
    @BindView(R.id.btnFontTextEditor)
    LinearLayout btnFontTextEditor;
    @BindView(R.id.btnColorTextEditor)
    LinearLayout btnColorTextEditor;
    @BindView(R.id.btnOpacityTextEditor)
    LinearLayout btnOpacityTextEditor;
    @BindView(R.id.btnStyleTextEditor)
    LinearLayout btnStyleTextEditor;
    @BindView(R.id.layoutContainerTab)
    FrameLayout layoutContainerTab;
    @BindView(R.id.layoutAds)
    LinearLayout layoutAds;
    @BindView(R.id.layoutBottomTextEditor)
    LinearLayout layoutBottomTextEditor;

    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;
    @BindView(R.id.rootTabFont)
    LinearLayout rootTabFont;
    @BindView(R.id.rootTabOpacity)
    LinearLayout rootTabOpacity;
    @BindView(R.id.rootTabStyle)
    LinearLayout rootTabStyle;
    /**
     * Last keyboard height the layout listener saw, in pixels; 0 is treated as keyboard hidden.
     */
    private int keyboardHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_editor);
        ButterKnife.bind(this);

        // Fills ScreenSize.screenHeight. updateEditTextGravity, applyKeyboardHeight and the layout
        // listener all read it, so it has to run before the listener is registered.
        ScreenSize.readScreenSize(this);

        // For example, on a screen with density 2.0 this gives 80 px.
        extraHeight = (int) AndroidUtils.dpToPx(40.0F, this);

        AdsManager.getInstance().setTouchListener(btnBackTopBarTextEditor, this);
        AdsManager.getInstance().setTouchListener(btnSaveTopBarTextEditor, this);

        AdsManager.getInstance().setTouchListener(btnEditTextEditor, this);
        AdsManager.getInstance().setTouchListener(btnColorTextEditor, this);
        AdsManager.getInstance().setTouchListener(btnOpacityTextEditor, this);
        AdsManager.getInstance().setTouchListener(btnStyleTextEditor, this);
        AdsManager.getInstance().setTouchListener(btnFontTextEditor, this);

        // Every tab helper gets the same editText and changes it directly. They are built before
        // registerLayoutListener because applyKeyboardHeight calls tabAlign.getBarHeight() on the
        // first layout pass.
        tabAlign = new TabAlign(this, editText);

        tabColor = new TabColor(this, editText);

        tabFont = new TabFont(this, editText, this);

        tabOpacity = new TabOpacity(this, editText);

        tabStyle = new TabStyle(this, editText);

        // Register global layout listener
        registerLayoutListener();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit, the align bar is shown only when the trimmed text spans more
                // than one line. Gravity is then rechecked, since the new text may have pushed the
                // field's height past the free space.
                if (tabAlign != null && countLines() > 1) {
                    tabAlign.setBarVisibility(View.VISIBLE, keyboardHeight);
                } else {
                    tabAlign.setBarVisibility(View.GONE, keyboardHeight);
                }

                updateEditTextGravity();
            }
        });

        // Loads a native ad into layoutAds at the 100dp height, keyed by adRequestId so onDestroy
        // can release it. Only the callback's onDestroy does any work.
        AdManager.getInstance().loadNative(TextEditorActivity.this, layoutAds, AdHeight.HEIGHT_100DP, new LifecycleCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {
                // Later free-space calculations also subtract this, so they use a smaller window
                // from then on.
                extraHeight += (int) AndroidUtils.dpToPx(AdHeight.HEIGHT_100DP.getValue(), TextEditorActivity.this);
            }
        }, adRequestId);
    }

    /**
     * Chooses the edit field's gravity by comparing its height with the space left after the
     * screen height loses the align bar, the keyboard and extraHeight. For example, with a screen
     * of 2000, a bar of 120, a keyboard of 800 and extraHeight of 80, the space is 1000. A 1200 px
     * field is then only centered horizontally, while a 600 px field is centered both ways. It is
     * public and is also called from the text watcher and from applyKeyboardHeight.
     */
    public void updateEditTextGravity() {

        int windowHeight = ScreenSize.screenHeight - tabAlign.getBarHeight() - keyboardHeight - extraHeight;


        if (editText.getHeight() >= windowHeight) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editText.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            editText.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editText.getLayoutParams();
            params.gravity = Gravity.CENTER;
            editText.setLayoutParams(params);
        }

        // setLayoutParams already asks for layout; these calls also force a redraw with the new
        // gravity.
        editText.requestLayout();
        editText.invalidate();

    }

    /**
     * The height is stored before anything else because updateEditTextGravity, called below, reads
     * the field rather than the parameter.
     */
    private void applyKeyboardHeight(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        // Keyboard hidden: the align bar is hidden, the scroll view goes back to filling its
        // parent, and any open tab and its highlight are cleared.
        if (keyboardHeight == 0) {
            if (tabAlign != null) {
                tabAlign.setBarVisibility(View.GONE, keyboardHeight);
            }

            FrameLayout.LayoutParams params;

            // Update scroll view size
            params = (FrameLayout.LayoutParams) scrollViewEditText.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            scrollViewEditText.setLayoutParams(params);

            scrollViewEditText.requestLayout();
            scrollViewEditText.invalidate();
            updateEditTextGravity();

            editText.requestLayout();
            editText.invalidate();

            hideAllTabs();
            clearTabSelection();
            selectedTabButton = null;
            Logger.e(tag, "Hide tab align");
        } else {

            // Single-line text is centered inside the field itself as well as by the layout
            // gravity.
            if (countLines() <= 1) {
                editText.setGravity(Gravity.CENTER);
            }

            // Uses the same formula as updateEditTextGravity, so the scroll view is exactly as
            // tall as the space the gravity check compares against.
            int scrollViewHeightNew = ScreenSize.screenHeight - tabAlign.getBarHeight() - keyboardHeight - extraHeight;
            FrameLayout.LayoutParams params;

            // Update scroll view size
            params = (FrameLayout.LayoutParams) scrollViewEditText.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = scrollViewHeightNew;
            scrollViewEditText.setLayoutParams(params);

            scrollViewEditText.requestLayout();
            scrollViewEditText.invalidate();
            updateEditTextGravity();
            editText.requestLayout();
            editText.invalidate();

            // Show the align tab when the text has more than one line
            if (tabAlign != null && editText.getLineCount() > 1) {
                tabAlign.setBarVisibility(View.VISIBLE, keyboardHeight);
            }

            Logger.e(tag, "Show tab align tabAlign.getHeightButtonTabAlign() = " + tabAlign.getBarHeight());
        }
    }

    /**
     * Counts newline-separated lines of the trimmed text. For example, "a\nb\n" trims to "a\nb"
     * and gives 2, while empty text splits into one empty string and gives 1.
     */
    private int countLines() {
        String text = editText.getText().toString().trim();
        String[] lines = text.split("\n");
        return lines.length;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    // Register a global layout listener to detect keyboard visibility changes
    private void registerLayoutListener() {
        final Window window = getWindow();

        final View contentView = window.getDecorView().findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // We need to know if the decor view is below the virtual keyboard and how much
                final Rect windowVisibleDisplayFrame = new Rect();
                // A new Rect is filled on each pass. For example, a screen height of 2000 with a
                // visible frame of 1200 gives 800.
                View decorView = window.getDecorView();

                // Get the visible display frame (stuff that is not hidden by status bar or nav bar)
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                // Computing the relative position from the window bottom
                int newKeyboardHeight = ScreenSize.screenHeight - windowVisibleDisplayFrame.height();

                // Apply the new height only when it changed
                if (newKeyboardHeight != keyboardHeight) {
                    // Comparing with the stored height keeps repeat passes with the same frame
                    // from resizing views again.
                    applyKeyboardHeight(newKeyboardHeight);

                    // Asking for layout from inside a global layout callback sets off another
                    // pass, so it is asked only after a change; that pass finds the same height.
                    decorView.requestLayout();
                    // invalidate goes with the requestLayout above, so the resized views are
                    // redrawn in that same follow-up pass.
                    decorView.invalidate();
                }
            }
        });
    }

    private void refreshDecorView() {
        final Window window = getWindow();
        window.getDecorView().requestLayout();
        window.getDecorView().invalidate();
    }

    /**
     * Re-checks the permission directly instead of reading grantResults. If it is granted, the
     * save goes ahead at once. If it is refused but a rationale may still be shown, the rationale
     * dialog opens; otherwise the user is sent to the settings dialog.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {

            if (CommonUtils.checkPermission(this, WRITE_EXTERNAL_STORAGE)) {
                save();
            } else if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                showPermissionRationale();
                Logger.e(tag, "DENIED");
            } else {
                CommonUtils.showSettingsDialog(this);
            }
        }
    }

    /**
     * Clicking the dialog button asks for the permission again, which brings control back to
     * onRequestPermissionsResult.
     */
    private void showPermissionRationale() {
        CommonUtils.showPermissionDeniedDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestWritePermission();
            }
        });
    }

    /**
     * Dispatches on the id of the view that AdsManager reported. The edit button closes any tab,
     * clears the selection and raises the keyboard, while the four tab buttons go through
     * toggleTab.
     */
    @Override
    public void onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.btnColorTextEditor:
                toggleTab(btnColorTextEditor);
                break;
            case R.id.btnFontTextEditor:
                toggleTab(btnFontTextEditor);
                break;
            case R.id.btnOpacityTextEditor:

                toggleTab(btnOpacityTextEditor);
                break;
            case R.id.btnStyleTextEditor:

                toggleTab(btnStyleTextEditor);
                break;
            case R.id.btnBackTopBarTextEditor:
                onBackPressed();
                break;
            case R.id.btnSaveTopBarTextEditor:
                save();
                break;
            case R.id.btnEditTextEditor:
                hideAllTabs();
                clearTabSelection();
                selectedTabButton = null;
                showKeyboard();
                break;
        }
    }

    /**
     * Casts every child of layoutBottomTextEditor to LinearLayout and hides its
     * bgSelectTabTextEditor image. A child of another type, or one without that image, throws.
     */
    private void clearTabSelection() {
        for (int i = 0; i < layoutBottomTextEditor.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) layoutBottomTextEditor.getChildAt(i);
            ImageView bgTab = child.findViewById(R.id.bgSelectTabTextEditor);
            bgTab.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping color once opens the color tab and highlights it, and tapping color again closes all
     * tabs. Tapping font while color is open moves both the highlight and the panel to font.
     */
    private void toggleTab(LinearLayout selectedButton) {
        clearTabSelection();

        if (selectedTabButton == selectedButton) {
            // Same button pressed twice, hide all tabs and reset selection
            selectedTabButton = null;
            hideAllTabs();
        } else {
            // Different button pressed, show selected tab and update selection
            selectedTabButton = selectedButton;

            ImageView bgTab = selectedButton.findViewById(R.id.bgSelectTabTextEditor);
            bgTab.setVisibility(View.VISIBLE);

            showTabContent(selectedButton);
        }
    }

    /**
     * All panels are hidden first, so only the matched one is left visible. A button id not listed
     * here leaves every panel hidden.
     */
    private void showTabContent(LinearLayout button) {
        hideAllTabs();

        int buttonId = button.getId();

        if (buttonId == R.id.btnColorTextEditor) {
            tabColor.setRootVisibility(View.VISIBLE);
        } else if (buttonId == R.id.btnFontTextEditor) {
            tabFont.setTabVisibility(View.VISIBLE);
        } else if (buttonId == R.id.btnOpacityTextEditor) {
            tabOpacity.setRootVisibility(View.VISIBLE);
        } else if (buttonId == R.id.btnStyleTextEditor) {
            tabStyle.setRootVisibility(View.VISIBLE);
        }
    }

    /**
     * Only saveText writes the file; without permission this just starts the request, and the save
     * runs again from onRequestPermissionsResult.
     */
    public void save() {
        if (CommonUtils.checkPermission(this, WRITE_EXTERNAL_STORAGE)) {
            saveText();
        } else {
            requestWritePermission();
        }
    }

    private void requestWritePermission() {
        CommonUtils.requestPermission(this, WRITE_EXTERNAL_STORAGE, permissionRequestCode);
    }

    /**
     * The trimmed text is written back, and the background, cursor and selection are stripped, so
     * the captured bitmap shows only the styled text. Any old file at the temp path is deleted and
     * recreated. Only a successful saveAsPng sets RESULT_OK, shows an interstitial and finishes;
     * otherwise the screen stays open. Empty or whitespace-only input shows a toast instead.
     */
    private void saveText() {
        String text = editText.getText().toString().trim();
        if (text.length() != 0) {
            editText.setText(text);

            editText.setBackground(null);
            editText.setCursorVisible(false);
            editText.setSelectAllOnFocus(false);
            editText.setSelected(false);
            editText.clearComposingText();

            Bitmap textBitmap = CommonUtils.captureView(editText);

            File fileTextPNG = new File(AppPaths.tempTextEditorPath);
            if (fileTextPNG.exists()) {
                fileTextPNG.delete();
            }

            try {
                fileTextPNG.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (AndroidUtils.saveAsPng(textBitmap, AppPaths.tempTextEditorPath)) {
                setResult(Activity.RESULT_OK);
                Logger.e(tag, "Save text done PATH = " + AppPaths.tempTextEditorPath);

                AdManager.getInstance().showInterstitialWithListener(null);

                finish();
            }
        } else {
            String message = getResources().getString(R.string.textMessageEmptyInputText);
            AdsManager.getInstance().showToast(this, message);
        }
    }

    /**
     * Hides the four panel roots directly, without going through the tab helpers.
     */
    private void hideAllTabs() {
        rootTabColor.setVisibility(View.GONE);
        rootTabFont.setVisibility(View.GONE);
        rootTabOpacity.setVisibility(View.GONE);
        rootTabStyle.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        clearTabSelection();
        hideAllTabs();
    }

    @Override
    public void onFontSelected(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    /**
     * Checks the color, font, opacity and style tabs in that order. The first one whose method
     * returns false ends the back press there and clears the selection. The default back action
     * runs only when every helper returns true or is null.
     */
    @Override
    public void onBackPressed() {
        // Let an open tab consume the back press first
        if (tabColor != null && !tabColor.hideIfVisible()) {
            selectedTabButton = null;
            return;
        }
        if (tabFont != null && !tabFont.hideIfShowing()) {
            selectedTabButton = null;
            return;
        }

        if (tabOpacity != null && !tabOpacity.closeIfShown()) {
            selectedTabButton = null;
            return;
        }

        if (tabStyle != null && !tabStyle.hideIfVisible()) {
            selectedTabButton = null;
            return;
        }
        // Default behavior if no tab handled the back press
        super.onBackPressed();
    }

    /**
     * Releases ads loaded under adRequestId and cancels any loading still running in the color and
     * font tabs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        AdManager.getInstance().destroyKeyedAds(adRequestId);

        if (tabColor != null) {
            tabColor.cancelLoading();
        }
        if (tabFont != null) {
            tabFont.cancelLoading();
        }
    }
}
