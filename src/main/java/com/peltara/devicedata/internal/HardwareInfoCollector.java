/*
 * Holds what the reporter needs for the hardware message: device info for brand, model, CPUs, RAM
 * and board, the context for display metrics, and DisplayUtils for the default display and its
 * real size.
 */
package com.peltara.devicedata.internal;

import android.content.Context;

import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.DisplayUtils;

public final class HardwareInfoCollector {


    /**
     * The AndroidDeviceInfoUtils instance to call methods providing device information
     */
    public final AndroidDeviceInfoUtils deviceInfo;
    public final Context context;
    public final DisplayUtils displayUtils;

    public HardwareInfoCollector(Context context) {
        this(new AndroidDeviceInfoUtils(context), context, new DisplayUtils(context));
    }

    public HardwareInfoCollector(AndroidDeviceInfoUtils deviceInfo, Context context, DisplayUtils displayUtils) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.displayUtils = displayUtils;
    }

}
