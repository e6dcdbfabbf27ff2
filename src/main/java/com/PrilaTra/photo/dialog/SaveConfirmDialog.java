package com.PrilaTra.photo.dialog;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.frame.art.photocollage.R;

/**
 * Asked when the editor is left with unsaved changes: save (and go on to the saved photo) or
 * leave to the menu. Back just closes the question.
 */
public class SaveConfirmDialog {

    private final PhotoEditorActivity activity;
    /**
     * The theme is a style resource id handed to the dialog builder.
     */
    private final int theme;

    public SaveConfirmDialog(PhotoEditorActivity activity, int theme) {
        this.activity = activity;
        this.theme = theme;
    }

    public void showConfirm() {
        // The dialog is cancelable by default, so back or an outside touch closes it without
        // saving or leaving.
        new AlertDialog.Builder(activity, theme)
                .setMessage(R.string.text_message_save_confirm)
                .setPositiveButton(R.string.text_confirm_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onSaveClick();
                    }
                })
                .setNegativeButton(R.string.text_confirm_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving discards the unsaved changes and returns to the menu.
                        activity.goToMenu();
                    }
                })
                .show();
    }
}
