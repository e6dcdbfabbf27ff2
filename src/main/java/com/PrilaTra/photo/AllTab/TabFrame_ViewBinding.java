/*
 * Fills TabFrame's panel layout, loading bar and RecyclerView from views found by id in a source
 * hierarchy, and clears them on unbind. The constructor fails if a view is missing or has another
 * type, so the layout must contain all three ids.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabFrame_ViewBinding implements Unbinder {
  private TabFrame target;

  @UiThread
  public TabFrame_ViewBinding(TabFrame target, View source) {
    this.target = target;

    target.layoutListFrame = Utils.findRequiredViewAsType(source, R.id.layoutListFrame, "field 'layoutListFrame'", RelativeLayout.class);
    target.loadingListFrame = Utils.findRequiredViewAsType(source, R.id.loadingListFrame, "field 'loadingListFrame'", ProgressBar.class);
    target.recyclerViewListFrame = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'recyclerViewListFrame'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TabFrame target = this.target;
    // A second unbind throws, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListFrame = null;
    target.loadingListFrame = null;
    target.recyclerViewListFrame = null;
  }
}
