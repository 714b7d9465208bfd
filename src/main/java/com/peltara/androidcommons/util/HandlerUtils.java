package com.peltara.androidcommons.util;

import android.os.Looper;

/**
 * Looper checks for callers that must know which thread they run on.
 */
public final class HandlerUtils {

    private HandlerUtils() {
    }

    /** True when called on the main (UI) thread. */
    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
