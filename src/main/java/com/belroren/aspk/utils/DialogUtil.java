/*
 * Shows a two-button confirmation AlertDialog with the given message; only the positive button
 * calls DialogConfirm, while the negative button has a null listener and just dismisses the
 * dialog.
 */
package com.belroren.aspk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /**
     * 确认对话框, 点确定时回调 confirm
     */
    public static void showDialog(Context context, String message, final DialogConfirm dialogConfirm) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogConfirm.confirm();
                    }
                })
                .show();
    }

    /**
     * Single-method callback, run when the positive button is clicked.
     */
    public interface DialogConfirm {
        void confirm();
    }
}
