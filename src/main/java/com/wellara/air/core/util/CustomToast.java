/*
 * Static toast helpers that show text either near the top centre or in the middle of the screen.
 * The string and resource overloads all end in showToast(Context, String, int). The network
 * variant puts a fixed resource message in front of an optional detail and shows the result for
 * the long duration.
 */
package com.wellara.air.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.wellara.air.R;

/**
 * Toast统一管理类
 */
public class CustomToast {

    public static void showToast(Context mContext, String text) {
        showToast(mContext, text, Toast.LENGTH_SHORT);
    }

    /**
     * @param mContext
     * @param text
     * @param duration
     */
    public static void showToast(Context mContext, String text, int duration) {
        // A null context makes the String overloads return without showing anything.
        if (mContext == null) {
            return;
        }
        Toast mToast = Toast.makeText(mContext, text, duration);
        mToast.setText(text);
        // The vertical offset is px2dip(100), so it depends on screen density: about 50 at density
        // 2.0 and 33 at density 3.0.
        mToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, px2dip(100));
        mToast.show();
    }

    public static void showToastCenter(Context mContext, String text, int duration) {
        if (mContext == null) {
            return;
        }
        Toast mToast = Toast.makeText(mContext, text, duration);
        mToast.setText(text);
        mToast.setGravity(Gravity.CENTER, 0, px2dip(100));
        mToast.show();
    }

    public static int px2dip(int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest integer. Example: 100 at density
        // 3.0 gives 33.33 + 0.5 = 33.83, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void showToast(Context context, int resId) {
        // Both int overloads call context.getResources() before the null check runs, so a null
        // context throws NullPointerException here instead of returning quietly.
        showToast(context, context.getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getResources().getString(resId), duration);
    }

    /**
     * 因为网络异常导致的错误显示专用toast
     *
     * @param context
     * @param msg
     */
    public static void showNetworkExceptionToast(Context context, String msg) {
        if (context != null) {
            // The detail is added after ", " only when it is neither null nor empty. Otherwise the
            // toast shows the resource message alone.
            StringBuilder builder = new StringBuilder(context.getResources().getString(R.string.network_exception));
            if (!TextUtils.isEmpty(msg)) {
                builder.append(", ");
                builder.append(msg);
            }

            showToast(context, builder.toString(), Toast.LENGTH_LONG);
        }
    }

}
