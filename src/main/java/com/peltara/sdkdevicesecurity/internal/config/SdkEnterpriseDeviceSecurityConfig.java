package com.peltara.sdkdevicesecurity.internal.config;

import com.peltara.sdkdevicesecurity.SdkDeviceSecurityConfig;

/** The enterprise configuration: whether the device is scanned again each time its config is updated. */
public final class SdkEnterpriseDeviceSecurityConfig extends SdkDeviceSecurityConfig {
    private final boolean scanOnConfig;

    public SdkEnterpriseDeviceSecurityConfig(boolean scanOnConfig) {
        this.scanOnConfig = scanOnConfig;
    }

    public boolean scanOnConfig() {
        return scanOnConfig;
    }
}
