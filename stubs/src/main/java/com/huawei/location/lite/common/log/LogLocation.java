package com.huawei.location.lite.common.log;

import com.huawei.hms.common.util.Logger;

/**
 * Stand-in for the HMS location logger: it writes through the HMS common logger stand-in.
 */
public final class LogLocation {
    private LogLocation() {
    }

    public static void d(String tag, Object message) { Logger.d(tag, message); }

    public static void i(String tag, Object message) { Logger.i(tag, message); }

    public static void w(String tag, Object message) { Logger.w(tag, message); }

    public static void e(String tag, Object message) { Logger.e(tag, message); }

    public static void e(String tag, String message, Throwable error) { Logger.e(tag, message, error); }
}
