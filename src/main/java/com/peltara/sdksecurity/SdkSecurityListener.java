package com.peltara.sdksecurity;

import com.peltara.sdkappsecurity.SdkAppSecurityStatus;
import com.peltara.sdkcoresecurity.SdkCoreException;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityListener;
import com.peltara.sdknetworksecurity.SdkNetworkSecurityListener;

/**
 * The app's single listener for the whole SDK: initialisation, device, network and app/file scans.
 */
public interface SdkSecurityListener extends SdkDeviceSecurityListener, SdkNetworkSecurityListener {
    void onInitializationSuccess(String session);

    void onInitializationFailure(SdkCoreException sdkCoreException);

    void onAppScanComplete(SdkAppSecurityStatus sdkAppSecurityStatus);

    void onAdvancedAppScanComplete(SdkAppSecurityStatus sdkAppSecurityStatus);

    void onMaliciousAppDetected(SdkAppSecurityStatus.App app);

    void onMaliciousAppRemoved(SdkAppSecurityStatus.App app);

    void onMaliciousFileDetected(SdkAppSecurityStatus.File file);

    void onMaliciousFileRemoved(SdkAppSecurityStatus.File file);
}
