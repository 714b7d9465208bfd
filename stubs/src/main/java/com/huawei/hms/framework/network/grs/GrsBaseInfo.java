package com.huawei.hms.framework.network.grs;

import android.content.Context;

/**
 * Stand-in for the HMS GRS (global route service) query parameters. This stand-in holds no
 * country parameters, so the parameters key is the calling package's name.
 */
public class GrsBaseInfo {
    public String getGrsParasKey(boolean withAppName, boolean withCountry, Context context) {
        return context.getPackageName();
    }
}
