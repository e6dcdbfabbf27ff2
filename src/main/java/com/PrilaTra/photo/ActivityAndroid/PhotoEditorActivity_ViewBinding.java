/*
 * Binds the views of the photo editor screen to fields of a PhotoEditorActivity and clears them
 * again. The constructor looks up each field's view by resource id inside a source view and stores
 * it directly into the activity's field. unbind nulls the same twelve fields. A binding can be
 * unbound only once, because it keeps the activity only until unbind runs and a second call
 * throws.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.CustomViewAndroid.FrameView;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.CyreZa.ManagerCollage;
import com.StickerView.ScaleImageView;
import com.StickerView.StickerView;
import com.StickerView.ZoomLayout;

public class PhotoEditorActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private PhotoEditorActivity activity;

  @UiThread
  public PhotoEditorActivity_ViewBinding(PhotoEditorActivity activity) {
    // The window's decor view is the search root, so a view anywhere in the activity's layout can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhotoEditorActivity_ViewBinding(PhotoEditorActivity activity, View source) {
    this.activity = activity;

    // Each lookup is required: if the id is absent under source or the view is not of the given
    // class, ButterKnife throws, and the quoted field name appears in the message.
    activity.managerCollage = Utils.findRequiredViewAsType(source, R.id.managerCollage, "field 'managerCollage'", ManagerCollage.class);
    activity.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);
    activity.photoMain = Utils.findRequiredViewAsType(source, R.id.photo_main, "field 'photoMain'", ScaleImageView.class);
    activity.photoFilter = Utils.findRequiredViewAsType(source, R.id.photo_filter_overlay, "field 'photoFilter'", ScaleImageView.class);
    activity.layoutZoom = Utils.findRequiredViewAsType(source, R.id.layout_zoom_photo, "field 'layoutZoom'", ZoomLayout.class);
    activity.layoutRootSticker = Utils.findRequiredViewAsType(source, R.id.root_layout_sticker_view, "field 'layoutRootSticker'", RelativeLayout.class);
    activity.rootCollage = Utils.findRequiredViewAsType(source, R.id.root_collage, "field 'rootCollage'", FrameLayout.class);
    activity.viewBackgroundCollage = Utils.findRequiredViewAsType(source, R.id.viewBackgroundCollage, "field 'viewBackgroundCollage'", RelativeLayout.class);
    activity.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    activity.frameView = Utils.findRequiredViewAsType(source, R.id.frameView, "field 'frameView'", FrameView.class);
    activity.layoutLoadingAdsPhotoEditor = Utils.findRequiredViewAsType(source, R.id.layoutLoadingAdsPhotoEditor, "field 'layoutLoadingAdsPhotoEditor'", LinearLayout.class);
    activity.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
  }

  @java.lang.Override
  @CallSuper
  public void unbind() {
    PhotoEditorActivity activity = this.activity;
    // A second unbind finds the field already null and throws instead of clearing twice.
    if (activity == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Drops the activity's references to the bound views; after this, any use of these fields in
    // the activity sees null.
    activity.managerCollage = null;
    activity.mainView = null;
    activity.photoMain = null;
    activity.photoFilter = null;
    activity.layoutZoom = null;
    activity.layoutRootSticker = null;
    activity.rootCollage = null;
    activity.viewBackgroundCollage = null;
    activity.stickerView = null;
    activity.frameView = null;
    activity.layoutLoadingAdsPhotoEditor = null;
    activity.layoutAds = null;
  }
}
