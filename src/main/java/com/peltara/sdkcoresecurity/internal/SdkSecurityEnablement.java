/*
 * Turns the SDK's mode into on/off switches for security features. ENTERPRISE turns on every
 * switch here, although binary acquisition also requires that privacy controls do not disable it.
 * CONSUMER_SECURITY turns on file security, FSM-based root detection, install detection, the USB
 * receiver and monitor-response reporting. APP_DEFENSE turns on only install detection, and any
 * other mode turns on none. The root-detection type is streaming for CONSUMER_SECURITY, hybrid for
 * ENTERPRISE and snapshot otherwise.
 */
package com.peltara.sdkcoresecurity.internal;

import com.peltara.deviceconfig.model.PrivacyControlsConfig;
import com.peltara.rootdetectioncore.RootDetectionConfigProvider;

/**
 * Defines operations within the SDK which are gated by feature enablement and privacy controls.
 */
public final class SdkSecurityEnablement implements SdkSecurityEnablementGroup {
    public final SdkMode mode;
    /**
     * Read only for binary acquisition, and only when the mode is ENTERPRISE, because the &&
     * short-circuits.
     */
    public final PrivacyControlsConfig privacyControls;

    public SdkSecurityEnablement(SdkMode mode, PrivacyControlsConfig privacyControls) {
        this.mode = mode;
        this.privacyControls = privacyControls;
    }

    public RootDetectionConfigProvider.ClientDetectionType getClientDetectionType() {
        // A null mode makes this switch throw NullPointerException, whereas the boolean checks
        // below return false for null, since they use == or constant.equals(mode).
        switch (mode) {
            case CONSUMER_SECURITY:
                return RootDetectionConfigProvider.ClientDetectionType.STREAMING;
            case ENTERPRISE:
                return RootDetectionConfigProvider.ClientDetectionType.HYBRID;
            default:
                // Every mode other than the two named ones, APP_DEFENSE included, gets snapshot
                // detection.
                return RootDetectionConfigProvider.ClientDetectionType.SNAPSHOT;
        }
    }

    @Override
    public boolean shouldEnableBinaryAcquisition() {
        // For example, ENTERPRISE with getDisableBinacq() returning true gives false, and any
        // non-ENTERPRISE mode gives false without consulting privacy controls.
        return mode == SdkMode.ENTERPRISE && !privacyControls.getDisableBinacq();
    }

    @Override
    public boolean shouldEnableBinaryManifestCollection() {
        return mode == SdkMode.ENTERPRISE;
    }

    @Override
    public boolean shouldEnableFileSecurity() {
        return (mode == SdkMode.ENTERPRISE) || (mode == SdkMode.CONSUMER_SECURITY);
    }

    @Override
    public boolean shouldEnableFsmBasedRootDetection() {
        return (mode == SdkMode.ENTERPRISE) || (mode == SdkMode.CONSUMER_SECURITY);
    }

    @Override
    public boolean shouldEnableInstallDetectionServices() {
        return (SdkMode.CONSUMER_SECURITY.equals(mode) || SdkMode.ENTERPRISE.equals(mode)
                || SdkMode.APP_DEFENSE.equals(mode));
    }

    public boolean shouldEnableLocalRootDetectionThreatGeneration() {
        return mode == SdkMode.ENTERPRISE;
    }

    @Override
    public boolean shouldEnableUsbStateReceiver() {
        return (SdkMode.CONSUMER_SECURITY.equals(mode)) || (SdkMode.ENTERPRISE.equals(mode));
    }

    @Override
    public boolean shouldFetchDeviceConfig() {
        return mode == SdkMode.ENTERPRISE;
    }

    @Override
    public boolean shouldPerformPingCheckin() {
        return mode == SdkMode.ENTERPRISE;
    }

    @Override
    public boolean shouldPerformThreatSync() {
        return mode == SdkMode.ENTERPRISE;
    }

    public boolean shouldReportMonitorResponse() {
        return (mode == SdkMode.ENTERPRISE) || (mode == SdkMode.CONSUMER_SECURITY);
    }

    @Override
    public boolean shouldSchedulePeriodicRootDetection() {
        return mode == SdkMode.ENTERPRISE;
    }

    @Override
    public boolean shouldSendManifestTelemetry() {
        return mode == SdkMode.ENTERPRISE;
    }


    @Override
    public boolean shouldSendRiskyConfigTelemetry() {
        return mode == SdkMode.ENTERPRISE;
    }
}
