/*
 * Connects TabFilter's nine view fields to a layout. The constructor finds each required view by
 * id under the source view and stores it, and unbind nulls them so the tab no longer holds the
 * views. ButterKnife.bind in TabFilter passes the window's decor view as the source.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabFilter_ViewBinding implements Unbinder {
    private TabFilter target;

    @UiThread
    public TabFilter_ViewBinding(TabFilter target, View source) {
        this.target = target;

        // Every lookup must succeed. A missing id or a view of another class throws, with the
        // quoted field name in the message, so the layout must contain all nine ids.
        target.layoutListFilter = Utils.findRequiredViewAsType(source, R.id.layoutListFilter, "field 'layoutListFilter'", RelativeLayout.class);
        target.txtAlphaFilter = Utils.findRequiredViewAsType(source, R.id.txtAlphaFilter, "field 'txtAlphaFilter'", TextView.class);
        target.txtTitleAlphaFilter = Utils.findRequiredViewAsType(source, R.id.txtTitleAlphaFilter, "field 'txtTitleAlphaFilter'", TextView.class);
        target.filterOriginal = Utils.findRequiredViewAsType(source, R.id.filterOriginal, "field 'filterOriginal'", RelativeLayout.class);
        target.bgOriginFilter = Utils.findRequiredViewAsType(source, R.id.bgOriginFilter, "field 'bgOriginFilter'", ImageView.class);
        target.seekBarAlphaFilter = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaFilter, "field 'seekBarAlphaFilter'", SeekBar.class);
        target.loadingListFilter = Utils.findRequiredViewAsType(source, R.id.loadingListFilter, "field 'loadingListFilter'", ProgressBar.class);
        target.listFilter = Utils.findRequiredViewAsType(source, R.id.listFilter, "field 'listFilter'", LinearLayout.class);
        target.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layoutSeekBar, "field 'layoutSeekBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFilter target = this.target;
        // Guards against unbinding twice. target is cleared first, so a repeated call always lands
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After this the tab's view fields are null, so setListVisibility's null check on
            // layoutListFilter skips its work.
            this.target = null;
            target.layoutListFilter = null;
            target.txtAlphaFilter = null;
            target.txtTitleAlphaFilter = null;
            target.filterOriginal = null;
            target.bgOriginFilter = null;
            target.seekBarAlphaFilter = null;
            target.loadingListFilter = null;
            target.listFilter = null;
            target.layoutSeekBar = null;
        }
    }
}
