/*
 * Answers whether the device has a connected active network through ConnectivityManager; each
 * instance() call makes a new checker that holds only the application context.
 */
package com.wellara.air.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether a data connection is up.
 */
public class NetWorkManager {

    private final Context mContext;

    private NetWorkManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static NetWorkManager instance(Context context) {
        return new NetWorkManager(context);
    }

    public boolean isDataUp() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as down.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
