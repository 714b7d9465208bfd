package com.huawei.location.lite.common.agc;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.location.lite.common.android.context.ContextUtil;

/**
 * Stand-in for the HMS location AppGallery Connect helper: the app id from the services config.
 */
public final class AGCManager {
    private static final AGCManager INSTANCE = new AGCManager();

    private AGCManager() {
    }

    public static AGCManager getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AGConnectServicesConfig.fromContext(ContextUtil.getContext()).getString("client/app_id");
    }
}
