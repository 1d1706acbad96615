package com.quavinia.shortvideo.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Small dialogs.
 */
public class DialogHelper {

    /**
     * A message with a title and one "确定" button, which calls the listener.
     */
    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .show();
    }
}
