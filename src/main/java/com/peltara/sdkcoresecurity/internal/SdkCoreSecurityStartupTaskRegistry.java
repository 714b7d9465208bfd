package com.peltara.sdkcoresecurity.internal;

import java.util.Set;

/**
 * Records which security modules need which of the core's startup tasks, so a task runs while any
 * module that asked for it is on.
 */
public interface SdkCoreSecurityStartupTaskRegistry {

    enum TaskType {
        TELEMETRY_DEVICE_CHECK_IN,
        TELEMETRY_DEVICE_DATA,
        TELEMETRY_MANIFEST,
        TELEMETRY_RISKY_CONFIG,
        POLICY_FILE_FETCH
    }

    enum MemberType {
        SDK_APP_SECURITY,
        SDK_DEVICE_SECURITY
    }

    void addMembership(Set<TaskType> tasks, MemberType member);
}
