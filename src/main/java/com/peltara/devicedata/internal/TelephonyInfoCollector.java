/*
 * Holds the device-info helper that supplies the network, phone, SIM, carrier and subscriber
 * values for the cell data message.
 */
package com.peltara.devicedata.internal;

import android.content.Context;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;

public final class TelephonyInfoCollector {

    public final AndroidDeviceInfoUtils deviceInfo;

    public TelephonyInfoCollector(Context context) {
        this(new AndroidDeviceInfoUtils(context));
    }

    public TelephonyInfoCollector(AndroidDeviceInfoUtils deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

}
