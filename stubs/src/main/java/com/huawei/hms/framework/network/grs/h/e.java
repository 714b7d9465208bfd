package com.huawei.hms.framework.network.grs.h;

/**
 * Stand-in for the HMS GRS time checks on a cache expiry time (milliseconds since the epoch).
 */
public final class e {
    private e() {
    }

    /** True while the expiry time lies ahead (the cache is fresh). */
    public static boolean a(Long expiryTime) {
        return expiryTime != null && System.currentTimeMillis() < expiryTime;
    }

    /** True when there is no expiry time or it falls within the margin from now. */
    public static boolean a(Long expiryTime, long margin) {
        return expiryTime == null || expiryTime - System.currentTimeMillis() < margin;
    }
}
