package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): unit conversion. */
public final class Utils {
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
