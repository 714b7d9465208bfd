package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for the HMS base API. Huawei Mobile Services are never present on this host, so the
 * check answers SERVICE_MISSING.
 */
public final class HuaweiMobileServicesUtil {
    private HuaweiMobileServicesUtil() {
    }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
