/*
 * Value holder returned to SDK listeners. The constructor sets its four final fields once: the
 * safe flag, severity, a detail string and a timestamp. The interface getters expose only the safe
 * flag and severity, and toString shows only those two.
 */
package com.peltara.sdkdevicesecurity.internal;

import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;

public final class DeviceSecurityStatusImpl implements SdkDeviceSecurityStatus {
    public final boolean safe;
    public final Severity severity;
    public final String detail;
    public final long timestamp;

    public DeviceSecurityStatusImpl(boolean safe, Severity severity, String detail, long timestamp) {
        this.safe = safe;
        this.severity = severity;
        this.detail = detail;
        this.timestamp = timestamp;
    }

    @Override
    public final Severity getSeverity() {
        return this.severity;
    }

    @Override
    public final boolean isSafe() {
        return this.safe;
    }


    @Override
    public final String toString() {
        return "SdkDeviceSecurityStatusImpl{mIsSecure=" + this.safe + ", mSeverity=" + this.severity + '}';
    }


}
