/*
 * Keeps one ProgressDialog tied to the last Context passed in. getInstance with a different
 * Context dismisses and drops the old dialog, and showAgain builds a new one on first use. The
 * setters act only on a dialog that already exists, so call them after showAgain or
 * startProgressBar.
 */
package com.wellara.air.core.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, on the screen that last asked for the helper.
 */
public class ProgressDialogHelper {

    private static final ProgressDialogHelper instance = new ProgressDialogHelper();

    private Context mContext;
    private ProgressDialog mDialog;

    public static ProgressDialogHelper getInstance(Context context) {
        // The contexts are compared by identity; switching screens discards the old dialog so it
        // is never shown on a stale window.
        if (instance.mContext != context) {
            instance.stopProgressBar();
            instance.mDialog = null;
            instance.mContext = context;
        }
        return instance;
    }

    public void startProgressBar(Context context, String msg) {
        if (mContext != context) {
            getInstance(context);
        }
        showAgain(msg);
    }

    /**
     * Shows the dialog again with this message, making it if needed.
     */
    public void showAgain(String msg) {
        // A finishing activity gets no dialog; the call returns silently.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            // Taps outside the dialog don't close it; the back key still does unless
            // setCancelable(false) is called.
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setMessage(msg == null ? "" : msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void setProgressBarMessage(String msg) {
        if (mDialog != null) {
            mDialog.setMessage(msg);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public void stopProgressBar() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
