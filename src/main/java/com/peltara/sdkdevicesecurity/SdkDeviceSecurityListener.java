package com.peltara.sdkdevicesecurity;

/**
 * Receives the result of each device scan and of each advanced device scan.
 */
public interface SdkDeviceSecurityListener {
    void onDeviceScanComplete(SdkDeviceSecurityStatus status);

    void onAdvancedDeviceScanComplete(SdkDeviceSecurityStatus status);
}
