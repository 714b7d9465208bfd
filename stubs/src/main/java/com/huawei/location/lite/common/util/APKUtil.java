package com.huawei.location.lite.common.util;

import android.content.pm.PackageManager;

import com.huawei.location.lite.common.android.context.ContextUtil;

/**
 * Stand-in for the HMS package helper: an installed package's version code, -1 when unknown.
 */
public final class APKUtil {
    private APKUtil() {
    }

    public static long getThirdAppVersionCode(String packageName) {
        try {
            return ContextUtil.getContext().getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return -1;
        }
    }
}
