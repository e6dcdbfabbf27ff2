/*
 * Connects MenuNative's annotated view fields to the views under a given root view. The
 * constructor looks up each id and stores the typed view into the target, and unbind later clears
 * the same fields. ButterKnife.bind in MenuNative's constructor creates this binding with the
 * activity's decor view as the root, so every id must exist in that window's layout.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class MenuNative_ViewBinding implements Unbinder {
  private MenuNative target;

  @UiThread
  public MenuNative_ViewBinding(MenuNative target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout change fails at bind time rather than with a later null.
    target.btnFrameMenu = Utils.findRequiredViewAsType(source, R.id.btnFrameMenu, "field 'btnFrameMenu'", ImageView.class);
    target.btnCollageMenu = Utils.findRequiredViewAsType(source, R.id.btnCollageMenu, "field 'btnCollageMenu'", ImageView.class);
    target.btnGalleryMenu = Utils.findRequiredViewAsType(source, R.id.btnGalleryMenu, "field 'btnGalleryMenu'", ImageView.class);
    target.btnRateMenu = Utils.findRequiredViewAsType(source, R.id.btnRateMenu, "field 'btnRateMenu'", ImageView.class);
    target.layoutAds_1 = Utils.findRequiredViewAsType(source, R.id.layoutAds_1, "field 'layoutAds_1'", LinearLayout.class);
    target.layoutAds_2 = Utils.findRequiredViewAsType(source, R.id.layoutAds_2, "field 'layoutAds_2'", LinearLayout.class);
    target.layoutMyAds_1 = Utils.findRequiredViewAsType(source, R.id.layoutMyAds_1, "field 'layoutMyAds_1'", LinearLayout.class);
    target.layoutMyAds_2 = Utils.findRequiredViewAsType(source, R.id.layoutMyAds_2, "field 'layoutMyAds_2'", LinearLayout.class);
    target.txtPrivacy = Utils.findRequiredViewAsType(source, R.id.txtPrivacy, "field 'txtPrivacy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuNative target = this.target;
    // Unbind works only once: a second call throws, because target was already cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFrameMenu = null;
    target.btnCollageMenu = null;
    target.btnGalleryMenu = null;
    target.btnRateMenu = null;
    target.layoutAds_1 = null;
    target.layoutAds_2 = null;
    target.layoutMyAds_1 = null;
    target.layoutMyAds_2 = null;
    target.txtPrivacy = null;
  }
}
