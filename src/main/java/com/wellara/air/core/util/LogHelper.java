/*
 * Passes each message to the matching android.util.Log level; String.valueOf turns a null message
 * into the text "null".
 */
package com.wellara.air.core.util;

import android.util.Log;

/**
 * android.util.Log with the app's tag and message order.
 */
public class LogHelper {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
