package com.peltara.androidcommons.wrappers;

import android.os.Build;

/**
 * The device's build values (android.os.Build) behind an object, so they can be replaced in tests.
 */
public class BuildWrapper {

    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Whether the device runs a debuggable system build (eng or userdebug). */
    public boolean isDebug() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }
}
