package com.huawei.location.lite.common.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Stand-in for the HMS location switch check: whether the host's location is on.
 */
public final class LocationUtil {
    private LocationUtil() {
    }

    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
