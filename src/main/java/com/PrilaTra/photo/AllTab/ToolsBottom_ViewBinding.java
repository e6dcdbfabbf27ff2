/*
 * Connects a ToolsBottom to fourteen views under a source view and clears those references on
 * unbind. The views are the tool bar, its click area, seven button layouts and five icons. Each
 * field is set through findRequiredViewAsType, which fails when the id is missing or the view has
 * another class, so the layout must provide all of them. unbind drops the stored target before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class ToolsBottom_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind uses this to detect a repeated call.
     */
    private ToolsBottom target;

    @UiThread
    public ToolsBottom_ViewBinding(ToolsBottom target, View source) {
        this.target = target;
        // ToolsBottom gives this click area a no-op click listener and resizes it in
        // setClickAreaHeight.
        target.layoutToolsClick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutToolsClick, "field 'layoutToolsClick'", LinearLayout.class);
        target.layoutTools = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutTools, "field 'layoutTools'", RelativeLayout.class);
        target.btnChangePhoto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnChangePhoto, "field 'btnChangePhoto'", LinearLayout.class);
        target.btnFlipV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnFlipV, "field 'btnFlipV'", LinearLayout.class);
        target.btnFlipH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnFlipH, "field 'btnFlipH'", LinearLayout.class);
        target.btnZoomIn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnZoomIn, "field 'btnZoomIn'", LinearLayout.class);
        target.btnZoomOut = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnZoomOut, "field 'btnZoomOut'", LinearLayout.class);
        target.btnRotate360 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnRotate360, "field 'btnRotate360'", LinearLayout.class);
        target.iconChangePhoto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iconChangePhoto, "field 'iconChangePhoto'", ImageView.class);
        target.iconFlipV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iconFlipV, "field 'iconFlipV'", ImageView.class);
        target.iconFlipH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iconFlipH, "field 'iconFlipH'", ImageView.class);
        target.iconZoomIn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iconZoomIn, "field 'iconZoomIn'", ImageView.class);
        target.iconZoomOut = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iconZoomOut, "field 'iconZoomOut'", ImageView.class);
        // Close and Rotate are the two buttons bound here without a matching icon field.
        target.btnCloseTool = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnCloseTool, "field 'btnCloseTool'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The local copy keeps the target reachable while its fields are cleared after this.target
        // is nulled.
        ToolsBottom target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.layoutToolsClick = null;
        target.layoutTools = null;
        target.btnChangePhoto = null;
        target.btnFlipV = null;
        target.btnFlipH = null;
        target.btnZoomIn = null;
        target.btnZoomOut = null;
        target.btnRotate360 = null;
        target.iconChangePhoto = null;
        target.iconFlipV = null;
        target.iconFlipH = null;
        target.iconZoomIn = null;
        target.iconZoomOut = null;
        target.btnCloseTool = null;
    }
}
