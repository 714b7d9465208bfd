package com.peltara.sdkdevicesecurity;

/**
 * Result of a device scan: whether the device is safe, and the severity of what was found
 * (the same levels as the app-scan result).
 */
public interface SdkDeviceSecurityStatus {
    enum Severity {
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }

    boolean isSafe();

    Severity getSeverity();
}
