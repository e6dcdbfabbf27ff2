/*
 * Binds the same three ids as the photo editor's colour tab, but into a TabColor target. The
 * constructor fills rootTabColor, containerListColor and btnChooseColorTextEditor from the source
 * view, and unbind clears them.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabColor_ViewBinding implements Unbinder {
    private TabColor target;

    @UiThread
    public TabColor_ViewBinding(TabColor target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the layout lacks the id or the
        // view is not of the given class.
        target.rootTabColor = Utils.findRequiredViewAsType(source, R.id.rootTabColor, "field 'rootTabColor'", LinearLayout.class);
        target.containerListColor = Utils.findRequiredViewAsType(source, R.id.containerListColor, "field 'containerListColor'", LinearLayout.class);
        target.btnChooseColorTextEditor = Utils.findRequiredViewAsType(source, R.id.btnChooseColorTextEditor, "field 'btnChooseColorTextEditor'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabColor target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later unbind hits the exception above.
            this.target = null;
            target.rootTabColor = null;
            target.containerListColor = null;
            target.btnChooseColorTextEditor = null;
        }
    }
}
