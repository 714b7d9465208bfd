package com.huawei.hms.framework.common;

import android.content.Context;

/**
 * Stand-in for the HMS framework context holder: the application context, null until set.
 */
public final class ContextHolder {
    private static volatile Context appContext;

    private ContextHolder() {
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
