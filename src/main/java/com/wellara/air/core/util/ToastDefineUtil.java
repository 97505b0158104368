package com.wellara.air.core.util;

import android.widget.Toast;

import com.wellara.air.UjoyApplication;

/**
 * Toasts that need no Context: they are shown through the application.
 */
public class ToastDefineUtil {

    public static void warn(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    public static void error(String msg) {
        show(msg);
    }

    private static void show(String text) {
        Toast.makeText(UjoyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
