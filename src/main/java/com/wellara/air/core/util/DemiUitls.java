/*
 * Converts dip to whole pixels using the screen density.
 */
package com.wellara.air.core.util;

import android.content.Context;

/**
 * Density conversions in whole pixels.
 */
public class DemiUitls {

    public static int dip2px(Context context, int dip) {
        // Adding 0.5 before the cast rounds to nearest: 3 dip at density 1.5 is 4.5, giving 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
