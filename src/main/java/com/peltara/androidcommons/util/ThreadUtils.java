package com.peltara.androidcommons.util;

import android.os.Looper;

/**
 * Guards for work that must not run on the main thread (network and disk).
 */
public class ThreadUtils {

    public void throwExceptionIfOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
