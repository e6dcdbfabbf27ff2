/*
 * Binds and releases the three views of TabColorPhotoEditor. The constructor looks each one up by
 * id in the source view and stores it in the matching field, and unbind clears them again.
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

public class TabColorPhotoEditor_ViewBinding implements Unbinder {
    private TabColorPhotoEditor target;

    @UiThread
    public TabColorPhotoEditor_ViewBinding(TabColorPhotoEditor target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or the view has another type; the
        // quoted text names the field in that message.
        target.rootTabColor = Utils.findRequiredViewAsType(source, R.id.rootTabColor, "field 'rootTabColor'", LinearLayout.class);
        target.containerListColor = Utils.findRequiredViewAsType(source, R.id.containerListColor, "field 'containerListColor'", LinearLayout.class);
        target.btnChooseColorTextEditor = Utils.findRequiredViewAsType(source, R.id.btnChooseColorTextEditor, "field 'btnChooseColorTextEditor'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabColorPhotoEditor target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rootTabColor = null;
            target.containerListColor = null;
            target.btnChooseColorTextEditor = null;
        }
    }
}
