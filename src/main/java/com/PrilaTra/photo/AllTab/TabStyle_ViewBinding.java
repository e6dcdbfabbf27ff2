/*
 * Connects a TabStyle to its root panel, five style toggles and five option layouts found under a
 * source view, and clears those references again on unbind. The constructor assigns each field
 * through findRequiredViewAsType, which fails if the id is absent or the view is of another class,
 * so the layout must supply every id listed. unbind nulls the stored target before clearing the
 * fields, so a second call throws instead of touching a detached object. The fields set here are
 * the @BindView fields of TabStyle.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabStyle_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind; null afterwards is how unbind detects a repeated call.
     */
    private TabStyle target;

    @UiThread
    public TabStyle_ViewBinding(TabStyle target, View source) {
        this.target = target;
        // The root is the view whose visibility TabStyle changes and checks in setRootVisibility
        // and hideIfVisible.
        target.rootTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootTabStyle, "field 'rootTabStyle'", LinearLayout.class);
        target.btnNormalTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnNormalTabStyle, "field 'btnNormalTabStyle'", ToggleButton.class);
        target.btnBoldTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnBoldTabStyle, "field 'btnBoldTabStyle'", ToggleButton.class);
        target.btnItalicTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnItalicTabStyle, "field 'btnItalicTabStyle'", ToggleButton.class);
        target.btnUnderlineTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnUnderlineTabStyle, "field 'btnUnderlineTabStyle'", ToggleButton.class);
        target.btnStrikeThroughTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnStrikeThroughTabStyle, "field 'btnStrikeThroughTabStyle'", ToggleButton.class);
        target.layoutNormalTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutNormalTabStyle, "field 'layoutNormalTabStyle'", LinearLayout.class);
        target.layoutBoldTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutBoldTabStyle, "field 'layoutBoldTabStyle'", LinearLayout.class);
        target.layoutItalicTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutItalicTabStyle, "field 'layoutItalicTabStyle'", LinearLayout.class);
        target.layoutUnderlineTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutUnderlineTabStyle, "field 'layoutUnderlineTabStyle'", LinearLayout.class);
        target.layoutStrikeThroughTabStyle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutStrikeThroughTabStyle, "field 'layoutStrikeThroughTabStyle'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copies the target to a local so its fields can still be cleared after this.target is set
        // to null.
        TabStyle target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootTabStyle = null;
        target.btnNormalTabStyle = null;
        target.btnBoldTabStyle = null;
        target.btnItalicTabStyle = null;
        target.btnUnderlineTabStyle = null;
        target.btnStrikeThroughTabStyle = null;
        target.layoutNormalTabStyle = null;
        target.layoutBoldTabStyle = null;
        target.layoutItalicTabStyle = null;
        target.layoutUnderlineTabStyle = null;
        target.layoutStrikeThroughTabStyle = null;
    }
}
