/*
 * Static helpers that build an AlertDialog from an Activity and show it at once; back or a tap
 * outside cannot close these dialogs, so a button press is the only way out.
 */
package com.PrilaTra.photo.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.PrilaTra.photo.frame.art.photocollage.R;

/**
 * Plain, non-cancelable message dialogs.
 */
public class AlertDialogs {

    /**
     * The message is a string resource id, but the button labels are ready-made strings.
     */
    public static void showConfirmDialog(Activity activity, int messageId, String positive, String negative,
                                         DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .show();
    }

    public static void showAlertDialog(Activity activity, int messageId, String positive, DialogInterface.OnClickListener onPositive) {
        new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(positive, onPositive)
                .show();
    }

    /**
     * A single OK button with no listener, so pressing it only closes the dialog.
     */
    public static void showNetworkErrorDialog(Activity activity) {
        showAlertDialog(activity, R.string.message_not_connect_network, activity.getString(android.R.string.ok), null);
    }
}
