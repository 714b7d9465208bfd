/*
 * Counterpart of AdvancedScanCompleteNotifier for ordinary scans: MainThreadScanListener posts it,
 * and run reads the starter's static listener when it executes, so a status posted before tearDown
 * clears that listener is dropped.
 */
package com.peltara.sdkdevicesecurity.internal;

import com.peltara.sdkdevicesecurity.SdkDeviceSecurityListener;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;

public final class DeviceScanCompleteNotifier implements Runnable {

    public final SdkDeviceSecurityStatus status;

    public DeviceScanCompleteNotifier (SdkDeviceSecurityStatus status) {
        this.status = status;
    }


    @Override
    public final void run() {

        SdkDeviceSecurityListener listener = SdkDeviceSecurityStarter.sSdkDeviceSecurityListener;
        if (listener != null) {
            listener.onDeviceScanComplete(this.status);
        }

    }


}
