/*
 * Wires TabOpacity's root layout, seek bar and percent label from views found by id in a source
 * hierarchy, and releases them on unbind. Each lookup fails if its id is missing or the view has
 * another type.
 */
package com.PrilaTra.photo.AllTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TabOpacity_ViewBinding implements Unbinder {
  private TabOpacity target;

  @UiThread
  public TabOpacity_ViewBinding(TabOpacity target, View source) {
    this.target = target;

    target.rootTabOpacity = Utils.findRequiredViewAsType(source, R.id.rootTabOpacity, "field 'rootTabOpacity'", LinearLayout.class);
    target.seekBarOpacityTextEditor = Utils.findRequiredViewAsType(source, R.id.seekBarOpacityTextEditor, "field 'seekBarOpacityTextEditor'", SeekBar.class);
    target.txtPercentOpacityTextEditor = Utils.findRequiredViewAsType(source, R.id.txtPercentOpacityTextEditor, "field 'txtPercentOpacityTextEditor'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TabOpacity target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootTabOpacity = null;
    target.seekBarOpacityTextEditor = null;
    target.txtPercentOpacityTextEditor = null;
  }
}
