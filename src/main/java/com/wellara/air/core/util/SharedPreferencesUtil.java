/*
 * Saves and reads strings in a private preferences file named on each call. save uses apply, so
 * the value can be read at once while the disk write finishes in the background.
 */
package com.wellara.air.core.util;

import android.content.Context;

/**
 * String values in a named SharedPreferences file.
 */
public class SharedPreferencesUtil {

    public static void save(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
