/*
 * Copies ten views from a layout into the matching fields of `MenuActivity`, looking each one up
 * by id and type. The constructor fills the fields and `unbind` sets them back to null. Binding
 * must happen before the activity touches any of those fields.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Searches the whole window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // Each string names the field in the error raised when the id is missing or the view is of
    // another type.
    target.rootLayoutMoreApp = Utils.findRequiredViewAsType(source, R.id.rootLayoutMoreApp, "field 'rootLayoutMoreApp'", LinearLayout.class);
    target.listViewMoreApp = Utils.findRequiredViewAsType(source, R.id.listViewMoreApp, "field 'listViewMoreApp'", ListView.class);
    target.btnBackTopMoreApp = Utils.findRequiredViewAsType(source, R.id.btnBackTopMoreApp, "field 'btnBackTopMoreApp'", ImageView.class);
    target.btnMoreApp = Utils.findRequiredViewAsType(source, R.id.btnMoreApp, "field 'btnMoreApp'", ImageView.class);
    target.loadingLogo = Utils.findRequiredViewAsType(source, R.id.loading_logo, "field 'loadingLogo'", ImageView.class);
    target.layoutLoadingMenu = Utils.findRequiredViewAsType(source, R.id.layoutLoadingMenu, "field 'layoutLoadingMenu'", FrameLayout.class);
    target.iconExitApp = Utils.findRequiredViewAsType(source, R.id.iconExitApp, "field 'iconExitApp'", ImageView.class);
    target.popupExit = Utils.findRequiredViewAsType(source, R.id.popupExit, "field 'popupExit'", FrameLayout.class);
    target.btnNoExitApp = Utils.findRequiredViewAsType(source, R.id.btnNoExitApp, "field 'btnNoExitApp'", TextView.class);
    target.btnYesExitApp = Utils.findRequiredViewAsType(source, R.id.btnYesExitApp, "field 'btnYesExitApp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // `unbind` can run only once; a second call throws because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds its views after unbinding.
    target.rootLayoutMoreApp = null;
    target.listViewMoreApp = null;
    target.btnBackTopMoreApp = null;
    target.btnMoreApp = null;
    target.loadingLogo = null;
    target.layoutLoadingMenu = null;
    target.iconExitApp = null;
    target.popupExit = null;
    target.btnNoExitApp = null;
    target.btnYesExitApp = null;
  }
}
