/*
 * A thin singleton over ContextCompat and ActivityCompat: check a permission before use and
 * request it if it is not granted. The answer comes back to the activity's
 * onRequestPermissionsResult under the same requestCode.
 */
package com.wellara.air.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Run-time permission checks and requests.
 */
public class PermissionCheckUtils {

    private static final PermissionCheckUtils instance = new PermissionCheckUtils();

    public static PermissionCheckUtils getInstance() {
        return instance;
    }

    public boolean checkPermissionGranted(Context context, String permission) {
        // True only for PERMISSION_GRANTED; a denied permission returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
