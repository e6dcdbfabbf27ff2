/*
 * Copies each view TextEditorActivity marks with @BindView into its field by looking up the view's
 * id, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's decor view. Each lookup through Utils.findRequiredViewAsType fails if the id is not
 * found or the view is not the expected type. unbind works once: it drops target, then nulls every
 * field, and a second call throws IllegalStateException.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PrilaTra.photo.frame.art.photocollage.R;

public class TextEditorActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private TextEditorActivity target;

    @UiThread
    public TextEditorActivity_ViewBinding(TextEditorActivity target) {
        // Uses the decor view as the search root, so any view in the window can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextEditorActivity_ViewBinding(TextEditorActivity target, View source) {
        this.target = target;

        // The field names in the messages match the activity's fields and are used in the error
        // text when a lookup fails.
        target.layoutTopBarTextEditor = Utils.findRequiredViewAsType(source, R.id.layoutTopBarTextEditor, "field 'layoutTopBarTextEditor'", RelativeLayout.class);
        target.btnBackTopBarTextEditor = Utils.findRequiredViewAsType(source, R.id.btnBackTopBarTextEditor, "field 'btnBackTopBarTextEditor'", ImageView.class);
        target.btnSaveTopBarTextEditor = Utils.findRequiredViewAsType(source, R.id.btnSaveTopBarTextEditor, "field 'btnSaveTopBarTextEditor'", TextView.class);
        target.txtTitleTopBarTextEditor = Utils.findRequiredViewAsType(source, R.id.txtTitleTopBarTextEditor, "field 'txtTitleTopBarTextEditor'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.scrollViewEditText = Utils.findRequiredViewAsType(source, R.id.scrollViewEditText, "field 'scrollViewEditText'", ScrollView.class);
        target.btnEditTextEditor = Utils.findRequiredViewAsType(source, R.id.btnEditTextEditor, "field 'btnEditTextEditor'", LinearLayout.class);
        target.btnFontTextEditor = Utils.findRequiredViewAsType(source, R.id.btnFontTextEditor, "field 'btnFontTextEditor'", LinearLayout.class);
        target.btnColorTextEditor = Utils.findRequiredViewAsType(source, R.id.btnColorTextEditor, "field 'btnColorTextEditor'", LinearLayout.class);
        target.btnOpacityTextEditor = Utils.findRequiredViewAsType(source, R.id.btnOpacityTextEditor, "field 'btnOpacityTextEditor'", LinearLayout.class);
        target.btnStyleTextEditor = Utils.findRequiredViewAsType(source, R.id.btnStyleTextEditor, "field 'btnStyleTextEditor'", LinearLayout.class);
        target.layoutContainerTab = Utils.findRequiredViewAsType(source, R.id.layoutContainerTab, "field 'layoutContainerTab'", FrameLayout.class);
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
        target.layoutBottomTextEditor = Utils.findRequiredViewAsType(source, R.id.layoutBottomTextEditor, "field 'layoutBottomTextEditor'", LinearLayout.class);
        target.rootTabColor = Utils.findRequiredViewAsType(source, R.id.rootTabColor, "field 'rootTabColor'", LinearLayout.class);
        target.rootTabFont = Utils.findRequiredViewAsType(source, R.id.rootTabFont, "field 'rootTabFont'", LinearLayout.class);
        target.rootTabOpacity = Utils.findRequiredViewAsType(source, R.id.rootTabOpacity, "field 'rootTabOpacity'", LinearLayout.class);
        target.rootTabStyle = Utils.findRequiredViewAsType(source, R.id.rootTabStyle, "field 'rootTabStyle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextEditorActivity target = this.target;
        // A second unbind finds target already null and stops here instead of nulling fields on a
        // target that has been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the cleared state is already set when the fields
        // below are nulled.
        this.target = null;

        // Nulling every field drops the activity's references to its views, so they are no longer
        // reachable through it after unbind.
        target.layoutTopBarTextEditor = null;
        target.btnBackTopBarTextEditor = null;
        target.btnSaveTopBarTextEditor = null;
        target.txtTitleTopBarTextEditor = null;
        target.editText = null;
        target.scrollViewEditText = null;
        target.btnEditTextEditor = null;
        target.btnFontTextEditor = null;
        target.btnColorTextEditor = null;
        target.btnOpacityTextEditor = null;
        target.btnStyleTextEditor = null;
        target.layoutContainerTab = null;
        target.layoutAds = null;
        target.layoutBottomTextEditor = null;
        target.rootTabColor = null;
        target.rootTabFont = null;
        target.rootTabOpacity = null;
        target.rootTabStyle = null;
    }
}
