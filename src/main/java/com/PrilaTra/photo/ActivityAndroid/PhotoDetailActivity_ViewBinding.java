/*
 * Connects PhotoDetailActivity's annotated fields to its views. The one-argument constructor uses
 * the activity's decor view as the root and delegates to the two-argument one, which finds each
 * required id and stores the typed view; unbind clears the fields again.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;

  @UiThread
  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
    this.target = target;

    target.viewPagerPhotoDetail = Utils.findRequiredViewAsType(source, R.id.viewPagerPhotoDetail, "field 'viewPagerPhotoDetail'", ViewPager.class);
    target.btnDeletePhotoDetail = Utils.findRequiredViewAsType(source, R.id.btnDeletePhotoDetail, "field 'btnDeletePhotoDetail'", LinearLayout.class);
    target.btnSharePhotoDetail = Utils.findRequiredViewAsType(source, R.id.btnSharePhotoDetail, "field 'btnSharePhotoDetail'", LinearLayout.class);
    target.btnPersonalPhotoDetail = Utils.findRequiredViewAsType(source, R.id.btnPersonalPhotoDetail, "field 'btnPersonalPhotoDetail'", LinearLayout.class);
    // The field mLayoutAds is filled from the id layoutAds, so the field name and the id differ
    // here.
    target.mLayoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'mLayoutAds'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDetailActivity target = this.target;
    // A second unbind throws. Afterwards the activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPhotoDetail = null;
    target.btnDeletePhotoDetail = null;
    target.btnSharePhotoDetail = null;
    target.btnPersonalPhotoDetail = null;
    target.mLayoutAds = null;
  }
}
