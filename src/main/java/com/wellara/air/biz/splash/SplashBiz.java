package com.wellara.air.biz.splash;

import android.content.Context;

import com.wellara.air.core.util.SharedPreferencesUtil;

/**
 * Remembers which splash ad batch was shown, so each batch is shown once.
 */
public class SplashBiz {

    private static final String FILE = "SPLASH_ADV";
    private static final String KEY = "ADV_BATCHNO";

    /**
     * True when this batch was shown before; otherwise the batch is recorded and false returned.
     */
    public static boolean isSameAdvBach(Context context, String batchNo) {
        String shown = SharedPreferencesUtil.getString(context, FILE, KEY, null);
        if (batchNo != null && batchNo.equals(shown)) {
            return true;
        }
        SharedPreferencesUtil.save(context, FILE, KEY, batchNo);
        return false;
    }
}
