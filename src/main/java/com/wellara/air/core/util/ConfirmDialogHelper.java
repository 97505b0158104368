/*
 * Thin wrapper around a single AlertDialog.Builder made from the given context. Each setter
 * forwards to that builder and returns it, so further calls can chain on the builder itself.
 * create builds the dialog and also keeps it in the public dialog field.
 */
package com.wellara.air.core.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 该类用于构建对话框
 */
public class ConfirmDialogHelper {

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 对话框
     */
    public Dialog dialog;

    AlertDialog.Builder builder;

    /**
     * 构造函数
     *
     * @param mContext
     */
    public ConfirmDialogHelper(Context mContext) {
        this.mContext = mContext;
        // One builder serves the whole helper, so settings from earlier calls carry over into
        // every later create.
        builder = new AlertDialog.Builder(mContext);
    }

    public AlertDialog.Builder setTitle(String title) {
        return builder.setTitle(title);
    }

    public AlertDialog.Builder setTitle(int resId) {
        return builder.setTitle(resId);
    }

    public AlertDialog.Builder setMessage(int resId) {
        return builder.setMessage(resId);
    }

    public AlertDialog.Builder setMessage(String str) {
        return builder.setMessage(str);
    }

    public AlertDialog.Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        return builder.setNegativeButton(resId, listener);
    }

    public AlertDialog.Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(resId, listener);
    }

    public AlertDialog.Builder setPositiveButton(String str, DialogInterface.OnClickListener listener) {
        return builder.setPositiveButton(str, listener);
    }

    /**
     * Each call builds a new dialog from the builder's current settings and replaces the reference
     * stored in dialog.
     */
    public Dialog create() {
        dialog = builder.create();
        return dialog;
    }
}
