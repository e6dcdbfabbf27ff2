/*
 * Assigns TabLayout's panel, progress bar and item container from views found by id in the source
 * hierarchy, and nulls them on unbind. The constructor fails if any of the three ids is missing or
 * has another view type.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabLayout_ViewBinding implements Unbinder {
  private TabLayout target;

  @UiThread
  public TabLayout_ViewBinding(TabLayout target, View source) {
    this.target = target;

    target.layoutListLayout = Utils.findRequiredViewAsType(source, R.id.layoutListLayout, "field 'layoutListLayout'", RelativeLayout.class);
    target.loadingListLayout = Utils.findRequiredViewAsType(source, R.id.loadingListLayout, "field 'loadingListLayout'", ProgressBar.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TabLayout target = this.target;
    // Unbinding twice throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListLayout = null;
    target.loadingListLayout = null;
    target.listLayout = null;
  }
}
