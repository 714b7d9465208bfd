package com.peltara.androidcommons.wrappers;

import android.os.SystemClock;

/**
 * The system clock behind an object, so it can be replaced in tests.
 */
public class SystemWrapper {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** When the device last booted, in epoch milliseconds. */
    public long getLastDeviceBootTime() {
        return currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
