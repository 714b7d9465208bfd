package com.huawei.agconnect.config;

import android.content.Context;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.config.impl.b;

/**
 * Stand-in for the AppGallery Connect services config: the options read from the app's
 * agconnect-services.json asset.
 */
public abstract class AGConnectServicesConfig implements AGConnectOptions {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new b(context);
    }
}
