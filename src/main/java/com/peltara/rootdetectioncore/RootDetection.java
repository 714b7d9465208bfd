package com.peltara.rootdetectioncore;

/**
 * The device's root detection as the SDK's receivers and threat sync drive it: closer watching of
 * new su ptys while a USB host is connected, and dropping the alert- and response-based detections
 * once their threat is resolved.
 */
public interface RootDetection {
    void aggressivelyMonitorForSuPtyChanges();

    void stopAggressiveMonitoringForSuPtyChange();

    void removeAlertResponseDetections();

    /** Whether the SELinux enforcement score can be read on this device, for the configuration manifest. */
    boolean shouldScanSelinuxEnforcementScore();
}
