/*
 * Connects a TabSticker to six views found under a source view and later detaches them. The
 * constructor looks up each view by resource id with findRequiredViewAsType and assigns it to a
 * field of the target. That call fails when an id is missing or the view has another class, so the
 * layout must supply every id used here. unbind clears those fields and the stored target, so it
 * can succeed only once per binding.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabSticker_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private TabSticker target;

    @UiThread
    public TabSticker_ViewBinding(TabSticker target, View source) {
        this.target = target;
        target.layoutMainTabSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutMainTabSticker, "field 'layoutMainTabSticker'", RelativeLayout.class);
        target.recycleListCategorySticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleListCategorySticker, "field 'recycleListCategorySticker'", RecyclerView.class);
        target.btnDoneTabSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnDoneTabSticker, "field 'btnDoneTabSticker'", ImageView.class);
        // The field gridViewDetailSticker is filled from the view with id listSticker, not from an
        // id of the same name, so renaming either side means changing this line.
        target.gridViewDetailSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.listSticker, "field 'gridViewDetailSticker'", GridView.class);
        target.layoutWatchAdToUnlock = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutWatchAdToUnlock, "field 'layoutWatchAdToUnlock'", FrameLayout.class);
        target.btnWatchAdToUnlockForSticker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnWatchAdToUnlockForSticker, "field 'btnWatchAdToUnlockForSticker'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so the fields can still be
        // cleared below; a second call finds null and throws.
        TabSticker target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.layoutMainTabSticker = null;
        target.recycleListCategorySticker = null;
        target.btnDoneTabSticker = null;
        target.gridViewDetailSticker = null;
        target.layoutWatchAdToUnlock = null;
        target.btnWatchAdToUnlockForSticker = null;
    }
}
