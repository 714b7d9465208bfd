package com.peltara.androidcommons.util;

import android.os.Build;

/**
 * Checks of the running platform version (Build.VERSION.SDK_INT), held as an object so that
 * callers can be given another one.
 */
public class AndroidVersionUtils {

    public boolean isVersionAndAbove(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public boolean isVersionAndBelow(int version) {
        return Build.VERSION.SDK_INT <= version;
    }

    public boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean isLollipopAndAbove() {
        return isVersionAndAbove(Build.VERSION_CODES.LOLLIPOP);
    }

    public boolean isMarshmallowAndAbove() {
        return isVersionAndAbove(Build.VERSION_CODES.M);
    }

    public boolean isBelowM() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public boolean isOreoAndAbove() {
        return isVersionAndAbove(Build.VERSION_CODES.O);
    }

    public boolean isOreoMr1AndAbove() {
        return isVersionAndAbove(Build.VERSION_CODES.O_MR1);
    }

    public boolean isBelowQ() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public boolean isRAndAbove() {
        return isVersionAndAbove(Build.VERSION_CODES.R);
    }

    public boolean isAboveR() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R;
    }

    public boolean isSAndAbove() {
        return isVersionAndAbove(Build.VERSION_CODES.S);
    }
}
