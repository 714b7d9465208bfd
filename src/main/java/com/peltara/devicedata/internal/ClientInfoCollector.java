package com.peltara.devicedata.internal;

import android.content.Context;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;

/**
 * Holder read by DeviceDataReporterImpl: the package name comes from context, the package version
 * from deviceInfo.
 */
public final class ClientInfoCollector {
    /**
     * The context used within the class
     */
    public final Context context;

    /**
     * The AndroidDeviceInfoUtils instance to call methods providing device information
     */
    public final AndroidDeviceInfoUtils deviceInfo;

    public ClientInfoCollector(Context context) {
        this(context, new AndroidDeviceInfoUtils(context));
    }

    /**
     * Stores context and deviceInfo exactly as given.
     */
    public ClientInfoCollector(Context context, AndroidDeviceInfoUtils deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

}
