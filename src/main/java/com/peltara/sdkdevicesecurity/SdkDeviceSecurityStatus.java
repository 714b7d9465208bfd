package com.peltara.sdkdevicesecurity;

/**
 * Result of a device scan: whether the device is safe, and the severity of what was found
 * (the same levels as the app-scan result).
 */
public final class SdkDeviceSecurityStatus {
    public enum Severity {
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }

    private final boolean safe;
    private final Severity severity;

    public SdkDeviceSecurityStatus(boolean safe, Severity severity) {
        this.safe = safe;
        this.severity = severity;
    }

    public boolean isSafe() {
        return safe;
    }

    public Severity getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return "SdkDeviceSecurityStatus{safe=" + safe + ", severity=" + severity + "}";
    }
}
