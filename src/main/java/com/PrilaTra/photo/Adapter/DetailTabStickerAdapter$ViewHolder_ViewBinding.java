/*
 * Binds a DetailTabStickerAdapter.ViewHolder to its item layout. The constructor looks up the
 * sticker icon and the item's frame layout by id and stores them in the holder's fields, and
 * unbind sets those fields back to null. The holder is kept only until the first unbind.
 */
package com.PrilaTra.photo.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class DetailTabStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private DetailTabStickerAdapter.ViewHolder target;

  @UiThread
  public DetailTabStickerAdapter$ViewHolder_ViewBinding(DetailTabStickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or has another view type,
    // so a layout change surfaces here rather than later.
    target.iconDetailSticker = Utils.findRequiredViewAsType(source, R.id.iconDetailSticker, "field 'iconDetailSticker'", ImageView.class);
    target.layoutMainItemDetailSticker = Utils.findRequiredViewAsType(source, R.id.layoutMainItemDetailSticker, "field 'layoutMainItemDetailSticker'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTabStickerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconDetailSticker = null;
    target.layoutMainItemDetailSticker = null;
  }
}
