package com.PrilaTra.photo.AllTab;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.PrilaTra.photo.ActivityAndroid.TextEditorActivity;
import com.PrilaTra.photo.frame.art.photocollage.R;

/**
 * Bar of alignment buttons shown above the keyboard while the text has more than one line;
 * each button sets the gravity of the edited text.
 */
public class TabAlign implements View.OnClickListener {
    private LinearLayout layoutTabAlign;
    private EditText editText;

    public TabAlign(TextEditorActivity activity, EditText editText) {
        this.editText = editText;
        // All views are looked up in the activity, so its layout must contain the bar and its
        // three buttons.
        layoutTabAlign = activity.findViewById(R.id.layoutTabAlign);
        activity.findViewById(R.id.btnAlignLeftTabAlign).setOnClickListener(this);
        activity.findViewById(R.id.btnAlignCenterTabAlign).setOnClickListener(this);
        activity.findViewById(R.id.btnAlignRightTabAlign).setOnClickListener(this);
    }

    /**
     * The bar sits in the layout right under the text, so in the resized window it rests above the
     * keyboard; keyboardHeight needs no placing of its own.
     */
    public void setBarVisibility(int visibility, int keyboardHeight) {
        layoutTabAlign.setVisibility(visibility);
    }

    /**
     * Height of the bar while it shows, 0 while it is hidden.
     */
    public int getBarHeight() {
        // This is the declared layout height, not a measured one, so it can be read before the bar
        // is laid out.
        return layoutTabAlign.getVisibility() == View.VISIBLE ? layoutTabAlign.getLayoutParams().height : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAlignLeftTabAlign:
                // Left and right alignment keep the text vertically centred. Only the horizontal
                // placement changes.
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case R.id.btnAlignCenterTabAlign:
                editText.setGravity(Gravity.CENTER);
                break;
            case R.id.btnAlignRightTabAlign:
                editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
        }
    }
}
