/*
 * Holds the device-info helper from which the reporter reads operating system, build, kernel and
 * security patch details for the software message.
 */
package com.peltara.devicedata.internal;

import android.content.Context;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;

public final class SoftwareInfoCollector {

    /**
     * The AndroidDeviceInfoUtils instance to call methods providing device information
     */
    public final AndroidDeviceInfoUtils deviceInfo;

    public SoftwareInfoCollector(Context context) {
        this(new AndroidDeviceInfoUtils(context));
    }

    public SoftwareInfoCollector(AndroidDeviceInfoUtils deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

}
