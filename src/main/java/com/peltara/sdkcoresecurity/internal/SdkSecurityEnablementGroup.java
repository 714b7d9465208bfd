package com.peltara.sdkcoresecurity.internal;

/**
 * The SDK operations that feature enablement and privacy controls turn on or off.
 */
public interface SdkSecurityEnablementGroup {
    boolean shouldEnableBinaryAcquisition();

    boolean shouldEnableBinaryManifestCollection();

    boolean shouldEnableFileSecurity();

    boolean shouldEnableFsmBasedRootDetection();

    boolean shouldEnableInstallDetectionServices();

    boolean shouldEnableUsbStateReceiver();

    boolean shouldFetchDeviceConfig();

    boolean shouldPerformPingCheckin();

    boolean shouldPerformThreatSync();

    boolean shouldSchedulePeriodicRootDetection();

    boolean shouldSendManifestTelemetry();

    boolean shouldSendRiskyConfigTelemetry();
}
