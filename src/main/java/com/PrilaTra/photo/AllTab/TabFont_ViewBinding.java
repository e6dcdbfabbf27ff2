/*
 * Attaches a TabFont's two LinearLayout fields to views found by id in a source hierarchy, and
 * detaches them again on unbind.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabFont_ViewBinding implements Unbinder {
  private TabFont target;

  @UiThread
  public TabFont_ViewBinding(TabFont target, View source) {
    // The target is kept so that unbind can reach the same fields the constructor filled.
    this.target = target;

    target.rootTabFont = Utils.findRequiredViewAsType(source, R.id.rootTabFont, "field 'rootTabFont'", LinearLayout.class);
    target.containerListFont = Utils.findRequiredViewAsType(source, R.id.containerListFont, "field 'containerListFont'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TabFont target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootTabFont = null;
    target.containerListFont = null;
  }
}
