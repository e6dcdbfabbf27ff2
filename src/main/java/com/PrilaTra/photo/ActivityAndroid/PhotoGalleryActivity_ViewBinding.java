/*
 * Binds the row container and ad container of PhotoGalleryActivity by resource id from a source
 * view, and nulls both fields on unbind. The activity reference is kept only until unbind, so
 * unbinding twice throws IllegalStateException.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  private PhotoGalleryActivity activity;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity activity) {
    // Searches from the window's decor view, covering the activity's whole layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity activity, View source) {
    this.activity = activity;

    // A missing id or a view of another class makes ButterKnife throw, naming the quoted field.
    activity.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    activity.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
  }

  @java.lang.Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity activity = this.activity;
    // Guards against a second unbind.
    if (activity == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.layoutContainer = null;
    activity.layoutAds = null;
  }
}
