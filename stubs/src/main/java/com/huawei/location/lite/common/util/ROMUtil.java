package com.huawei.location.lite.common.util;

/**
 * Stand-in for the HMS ROM check: a Chinese ROM names the region CN in its locale property.
 */
public final class ROMUtil {
    private ROMUtil() {
    }

    public static boolean isChineseRom() {
        return "CN".equalsIgnoreCase(SystemPropertiesUtil.getProperty("ro.product.locale.region", ""));
    }
}
