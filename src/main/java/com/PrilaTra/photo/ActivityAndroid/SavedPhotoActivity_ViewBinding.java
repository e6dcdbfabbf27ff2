/*
 * Binds SavedPhotoActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches from the activity window's decor view, and the
 * two-argument one looks up each id with ButterKnife's Utils.findRequiredViewAsType, which throws
 * when a view is missing or has another type. unbind nulls every field and may be called only once
 * per binding.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class SavedPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private SavedPhotoActivity target;

    @UiThread
    public SavedPhotoActivity_ViewBinding(SavedPhotoActivity target) {
        // The decor view holds what setContentView inflated, so binding must happen after it, as
        // SavedPhotoActivity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SavedPhotoActivity_ViewBinding(SavedPhotoActivity target, View source) {
        this.target = target;

        // Each lookup passes the id, a field description used in the error message, and the
        // expected class; layoutPath alone is a FrameLayout.
        target.mainViewSavePhoto = Utils.findRequiredViewAsType(source, R.id.mainViewSavePhoto, "field 'mainViewSavePhoto'", LinearLayout.class);
        // Field names and ids differ here: text_save_path fills textPhotoPath, as
        // image_photo_saved later fills imagePhotoSaved.
        target.textPhotoPath = Utils.findRequiredViewAsType(source, R.id.text_save_path, "field 'textPhotoPath'", TextView.class);
        target.btnGallery = Utils.findRequiredViewAsType(source, R.id.btnGallery, "field 'btnGallery'", LinearLayout.class);
        target.btnWallpaper = Utils.findRequiredViewAsType(source, R.id.btnWallpaper, "field 'btnWallpaper'", LinearLayout.class);
        target.btnShareFacebook = Utils.findRequiredViewAsType(source, R.id.btnShareFacebook, "field 'btnShareFacebook'", LinearLayout.class);
        target.btnShareInstagram = Utils.findRequiredViewAsType(source, R.id.btnShareInstagram, "field 'btnShareInstagram'", LinearLayout.class);
        target.btnShareMessageFacebook = Utils.findRequiredViewAsType(source, R.id.btnShareMessageFacebook, "field 'btnShareMessageFacebook'", LinearLayout.class);
        target.btnShareGooglePlus = Utils.findRequiredViewAsType(source, R.id.btnShareGooglePlus, "field 'btnShareGooglePlus'", LinearLayout.class);
        target.btnShareTwitter = Utils.findRequiredViewAsType(source, R.id.btnShareTwitter, "field 'btnShareTwitter'", LinearLayout.class);
        target.btnShareMessageMore = Utils.findRequiredViewAsType(source, R.id.btnShareMessageMore, "field 'btnShareMessageMore'", LinearLayout.class);
        target.iconGallery = Utils.findRequiredViewAsType(source, R.id.iconGallery, "field 'iconGallery'", ImageView.class);
        target.iconShareFacebook = Utils.findRequiredViewAsType(source, R.id.iconShareFacebook, "field 'iconShareFacebook'", ImageView.class);
        target.iconShareInstagram = Utils.findRequiredViewAsType(source, R.id.iconShareInstagram, "field 'iconShareInstagram'", ImageView.class);
        target.iconWallpaper = Utils.findRequiredViewAsType(source, R.id.iconWallpaper, "field 'iconWallpaper'", ImageView.class);
        target.iconShareGooglePlus = Utils.findRequiredViewAsType(source, R.id.iconShareGooglePlus, "field 'iconShareGooglePlus'", ImageView.class);
        target.iconShareMessageFacebook = Utils.findRequiredViewAsType(source, R.id.iconShareMessageFacebook, "field 'iconShareMessageFacebook'", ImageView.class);
        target.iconShareMessageMore = Utils.findRequiredViewAsType(source, R.id.iconShareMessageMore, "field 'iconShareMessageMore'", ImageView.class);
        target.iconShareTwitter = Utils.findRequiredViewAsType(source, R.id.iconShareTwitter, "field 'iconShareTwitter'", ImageView.class);
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
        target.imagePhotoSaved = Utils.findRequiredViewAsType(source, R.id.image_photo_saved, "field 'imagePhotoSaved'", ImageView.class);
        target.layoutPath = Utils.findRequiredViewAsType(source, R.id.layoutPath, "field 'layoutPath'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and cleared before the view fields, so a second call finds null and
        // throws IllegalStateException.
        SavedPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that touches them must
        // not run after unbind.
        target.mainViewSavePhoto = null;
        target.textPhotoPath = null;
        target.btnGallery = null;
        target.btnWallpaper = null;
        target.btnShareFacebook = null;
        target.btnShareInstagram = null;
        target.btnShareMessageFacebook = null;
        target.btnShareGooglePlus = null;
        target.btnShareTwitter = null;
        target.btnShareMessageMore = null;
        target.iconGallery = null;
        target.iconShareFacebook = null;
        target.iconShareInstagram = null;
        target.iconWallpaper = null;
        target.iconShareGooglePlus = null;
        target.iconShareMessageFacebook = null;
        target.iconShareMessageMore = null;
        target.iconShareTwitter = null;
        target.layoutAds = null;
        target.imagePhotoSaved = null;
        target.layoutPath = null;
    }
}
