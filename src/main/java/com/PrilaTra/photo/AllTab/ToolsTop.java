/*
 * Binds the shared top bar in the given activity's layout and passes its two buttons to a
 * PairActionListener. One object handles both buttons and tells them apart by view identity. The
 * title and the action button's text can be changed, and getActionView hands out the action button
 * itself.
 */
package com.PrilaTra.photo.AllTab;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.PrilaTra.photo.callback.PairActionListener;
import com.PrilaTra.photo.frame.art.photocollage.R;

/**
 * The top bar of the editor, frame picker, gallery and saved-photo screens (layout_tools_top):
 * back on the left reports onBack, the action on the right reports onEnd.
 */
public class ToolsTop implements View.OnClickListener {

    private View btnBack;
    private TextView txtTitle;
    private TextView btnAction;
    private PairActionListener listener;

    public ToolsTop(Activity activity) {
        btnBack = activity.findViewById(R.id.btnBackToolsTop);
        txtTitle = (TextView) activity.findViewById(R.id.txtTitleToolsTop);
        btnAction = (TextView) activity.findViewById(R.id.btnActionToolsTop);
        btnBack.setOnClickListener(this);
        btnAction.setOnClickListener(this);
    }

    public void setListener(PairActionListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public View getActionView() {
        return btnAction;
    }

    public void setSaveButtonText(String text) {
        btnAction.setText(text);
    }

    @Override
    public void onClick(View v) {
        // Taps that come before setListener is called are dropped.
        if (listener == null) {
            return;
        }
        // Only the two buttons are registered, so anything that is not back is the action button.
        if (v == btnBack) {
            listener.onBack();
        } else {
            listener.onEnd();
        }
    }
}
