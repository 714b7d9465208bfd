package com.huawei.hms.maps;

import android.content.Context;

/** Part of the HMS maps stand-in: the map engine needs no start-up here. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
