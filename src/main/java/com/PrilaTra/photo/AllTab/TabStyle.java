/*
 * Drives a row of toggle buttons that apply normal, bold, italic, underline and strike-through
 * styling to one EditText of the text editor. The constructor binds the views from the activity,
 * registers itself as the checked-change listener of all five toggles, and sizes four option
 * layouts to a fraction of the screen width. Each toggle change edits the EditText's paint flags
 * or typeface, recolours the toggled button, and then keeps the Normal toggle in step: checked
 * when no other style is on, unchecked otherwise. Hiding the root panel notifies the refresh
 * listener, which starts out as the activity.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.TextEditorActivity;
import com.PrilaTra.photo.callback.RefreshListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.Other.ScreenSize;
import com.ZaldeVan.cache.AndroidUtils;

public class TabStyle implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.btnBoldTabStyle)
    ToggleButton btnBoldTabStyle;
    @BindView(R.id.btnItalicTabStyle)
    ToggleButton btnItalicTabStyle;
    @BindView(R.id.btnNormalTabStyle)
    ToggleButton btnNormalTabStyle;
    @BindView(R.id.btnStrikeThroughTabStyle)
    ToggleButton btnStrikeThroughTabStyle;
    @BindView(R.id.btnUnderlineTabStyle)
    ToggleButton btnUnderlineTabStyle;
    /**
     * Text colours for unchecked and checked toggles, read once from resources in the constructor.
     */
    private int colorOff;
    private int colorOn;
    private TextEditorActivity activity;
    private EditText editText;
    /**
     * Told to refresh when the style panel goes GONE; the constructor sets it to the activity.
     */
    private RefreshListener listener;
    @BindView(R.id.layoutBoldTabStyle)
    LinearLayout layoutBoldTabStyle;
    @BindView(R.id.layoutItalicTabStyle)
    LinearLayout layoutItalicTabStyle;
    @BindView(R.id.layoutNormalTabStyle)
    LinearLayout layoutNormalTabStyle;
    @BindView(R.id.layoutStrikeThroughTabStyle)
    LinearLayout layoutStrikeThroughTabStyle;
    @BindView(R.id.layoutUnderlineTabStyle)
    LinearLayout layoutUnderlineTabStyle;
    @BindView(R.id.rootTabStyle)
    LinearLayout rootTabStyle;

    public TabStyle(TextEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        // The activity doubles as the RefreshListener; a later setListener call replaces it.
        this.setListener(activity);
        // Binding must come before the lines below, because every toggle and layout field stays
        // null until ButterKnife fills it from the activity's view tree.
        ButterKnife.bind(this, activity);
        this.colorOn = AndroidUtils.getColorCompat(activity, R.color.colorOnTabStyleTextEditor);
        this.colorOff = AndroidUtils.getColorCompat(activity, R.color.colorOffTabStyleTextEditor);
        this.btnNormalTabStyle.setOnCheckedChangeListener(this);
        this.btnBoldTabStyle.setOnCheckedChangeListener(this);
        this.btnItalicTabStyle.setOnCheckedChangeListener(this);
        this.btnUnderlineTabStyle.setOnCheckedChangeListener(this);
        this.btnStrikeThroughTabStyle.setOnCheckedChangeListener(this);
        // Each option cell is screenWidth / 3.5 pixels wide, so about three and a half cells fit
        // across; for example, a 1080 px screen gives (int) 308.57 = 308 px.
        int width = (int) (ScreenSize.screenWidth / 3.5f);
        this.layoutNormalTabStyle.getLayoutParams().width = width;
        this.layoutBoldTabStyle.getLayoutParams().width = width;
        this.layoutItalicTabStyle.getLayoutParams().width = width;
        this.layoutUnderlineTabStyle.getLayoutParams().width = width;
    }

    public void setRootVisibility(int visibility) {
        // Only a real change of visibility does anything, so repeated calls with the same value
        // neither touch the view nor fire the listener.
        if (this.rootTabStyle.getVisibility() != visibility) {
            this.rootTabStyle.setVisibility(visibility);
            // The listener runs only when the root becomes GONE, not for VISIBLE or INVISIBLE.
            if (this.listener != null && visibility == View.GONE) {
                this.listener.onRefresh();
            }
        }
    }

    public RefreshListener getListener() {
        return this.listener;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true when the panel was not VISIBLE and nothing was done. Returns false when it was
     * visible and has just been set GONE, which also fires the refresh listener.
     */
    public boolean hideIfVisible() {
        if (this.rootTabStyle.getVisibility() != View.VISIBLE) {
            return true;
        }
        setRootVisibility(View.GONE);
        return false;
    }

    /**
     * Runs when Normal gets checked. It removes both line flags and italic, then unchecks the
     * other four toggles. Each toggle that actually changes state re-enters onCheckedChanged, and
     * bold's fake-bold flag is removed only through that callback.
     */
    private void clearStyles() {
        removeStrikeThrough();
        removeUnderline();
        // Rebuilds the typeface with style NORMAL so an italic or bold style carried by the current
        // typeface is removed, not only the style argument.
        this.editText.setTypeface(Typeface.create(this.editText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        this.btnBoldTabStyle.setChecked(false);
        this.btnItalicTabStyle.setChecked(false);
        this.btnStrikeThroughTabStyle.setChecked(false);
        this.btnUnderlineTabStyle.setChecked(false);
    }

    private void removeStrikeThrough() {
        // Clears only the strike-through paint flag and leaves all other flags as they are.
        this.editText.setPaintFlags(this.editText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void removeUnderline() {
        this.editText.setPaintFlags(this.editText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Returns false as soon as any of bold, italic, strike-through or underline is checked.
     * Otherwise it checks Normal and colours it on. If Normal was unchecked, that setChecked fires
     * onCheckedChanged for Normal, which runs clearStyles.
     */
    private boolean selectNormalIfNone() {
        if (this.btnBoldTabStyle.isChecked()) {
            return false;
        }
        if (this.btnItalicTabStyle.isChecked()) {
            return false;
        }
        if (this.btnStrikeThroughTabStyle.isChecked()) {
            return false;
        }
        if (this.btnUnderlineTabStyle.isChecked()) {
            return false;
        }
        this.btnNormalTabStyle.setChecked(true);
        this.btnNormalTabStyle.setTextColor(this.colorOn);
        return true;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches on the toggled button's id; an unknown id skips the switch but still gets the
        // recolouring and Normal handling below.
        switch (buttonView.getId()) {
            case R.id.btnBoldTabStyle:
                if (isChecked) {
                    // Bold is set as the fake-bold paint flag, not through the typeface style, so
                    // it can be combined with italic independently.
                    this.editText.setPaintFlags(this.editText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    break;
                } else {
                    this.editText.setPaintFlags(this.editText.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
                    break;
                }
            case R.id.btnItalicTabStyle:
                if (isChecked) {
                    // Italic uses the current typeface as its base.
                    this.editText.setTypeface(this.editText.getTypeface(), Typeface.ITALIC);
                } else {
                    // Unchecking italic rebuilds the typeface as NORMAL from the current one, the
                    // same way clearStyles does.
                    this.editText.setTypeface(Typeface.create(this.editText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                }
                // Sets fake-bold again after the typeface change whenever bold is checked, so
                // toggling italic keeps bold applied.
                if (this.btnBoldTabStyle.isChecked()) {
                    this.editText.setPaintFlags(this.editText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    break;
                }
                break;
            case R.id.btnNormalTabStyle:
                // Only checking Normal clears the other styles. Unchecking it, which happens below
                // when another style turns on, changes nothing in this branch.
                if (isChecked) {
                    clearStyles();
                    break;
                }
                break;
            case R.id.btnStrikeThroughTabStyle:
                if (!isChecked) {
                    removeStrikeThrough();
                    break;
                } else {
                    this.editText.setPaintFlags(this.editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                }
            case R.id.btnUnderlineTabStyle:
                if (!isChecked) {
                    removeUnderline();
                } else {
                    this.editText.setPaintFlags(this.editText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                break;
        }
        if (isChecked) {
            buttonView.setTextColor(this.colorOn);
        } else {
            buttonView.setTextColor(this.colorOff);
        }
        // When some style is on, Normal is unchecked and dimmed. For example, checking Bold from
        // the default state applies fake-bold, and this call finds bold checked and switches
        // Normal off. That setChecked(false) re-enters this method with Normal's id, where it only
        // recolours Normal off.
        if (!selectNormalIfNone()) {
            this.btnNormalTabStyle.setChecked(false);
            this.btnNormalTabStyle.setTextColor(this.colorOff);
        }
    }
}
