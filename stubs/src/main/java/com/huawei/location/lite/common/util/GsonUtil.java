package com.huawei.location.lite.common.util;

import com.google.gson.Gson;

/**
 * Stand-in for the HMS location Gson holder: one shared Gson.
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
