package com.huawei.location.vdr.util;

/**
 * Stand-in for the HMS VDR chip helper: the chip name is the board platform the host reports.
 */
public final class ChipUtil {
    private ChipUtil() {
    }

    public static String getChipName(String platform) {
        return platform == null ? "" : platform.trim();
    }
}
