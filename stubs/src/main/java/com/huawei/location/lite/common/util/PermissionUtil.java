package com.huawei.location.lite.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the HMS location permission helper: asks the host whether the permission is granted.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return context != null && permission != null
                && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
