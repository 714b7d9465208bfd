package com.huawei.location.lite.common.android.context;

import android.content.Context;

/**
 * Stand-in for the HMS location context holder: it hands out the application context it was given,
 * and null before that.
 */
public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
