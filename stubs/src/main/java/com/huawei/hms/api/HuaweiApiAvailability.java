package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for the HMS base API. Huawei Mobile Services are never present on this host, so every
 * check answers SERVICE_MISSING and callers take their non-Huawei path.
 */
public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context);
    }
}
