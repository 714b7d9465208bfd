package com.huawei.hms.framework.common;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the HMS framework logger: writes to the host's log; a message with arguments is a
 * format string.
 */
public final class Logger {
    private Logger() {
    }

    private static String text(Object message, Object... args) {
        String text = String.valueOf(message);
        return args.length == 0 ? text : String.format(Locale.ROOT, text, args);
    }

    public static void d(String tag, Object message, Object... args) {
        Log.d(tag, text(message, args));
    }

    public static void i(String tag, Object message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
