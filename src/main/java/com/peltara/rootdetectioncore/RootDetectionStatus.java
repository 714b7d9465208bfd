package com.peltara.rootdetectioncore;

import java.util.List;

/**
 * The outcome of one root-detection check: the check's category, its findings, and whether the
 * device is secure for it and overall. RootDetectionStatusValue holds the values.
 */
public abstract class RootDetectionStatus {

    /** The root-detection check a status comes from. */
    public enum Category {
        LOCAL_SCAN,
        MOUNT_POINT,
        NEWSROOM_CONFIGURATION,
        NEWSROOM_FILE,
        NEWSROOM_LIBRARY,
        PID_SCAN_DETECTION,
        PROC_ATTR_PREV_SCAN_DETECTION,
        PROC_AUDIT_SCAN_DETECTION,
        PROC_MEM_SCAN_DETECTION,
        PROC_MOUNT_SCAN_KERNEL_SU,
        PROP_SCAN_DETECTION,
        QUICK_PROC_AUDIT_SCAN_DETECTION,
        SELINUX_DETECTION,
        SLASH_DEV_SCAN_DETECTION,
        SU_PTY_SCAN_DETECTION,
        TCP_SOCKET,
        UNIX_DOMAIN_SOCKET
    }

    /**
     * The builder starts with detectedAt and resolvedAt 0: the detectors' clean results set neither,
     * and a detection sets only detectedAt.
     */
    public static Builder builder() {
        return new RootDetectionStatusValue.ValueBuilder().detectedAt(0L).resolvedAt(0L);
    }

    public abstract Category getCategory();

    public abstract List getResults();

    public abstract Long getAssessmentId();

    public abstract String getGuid();

    public abstract long getDetectedAt();

    public abstract long getResolvedAt();

    public abstract boolean getSecure();

    public abstract List getFirmwareClassification();

    public abstract boolean getAggregateSecure();

    public abstract static class Builder {
        public abstract Builder category(Category category);

        public abstract Builder results(List results);

        public abstract Builder assessmentId(Long assessmentId);

        public abstract Builder guid(String guid);

        public abstract Builder detectedAt(long detectedAt);

        public abstract Builder resolvedAt(long resolvedAt);

        public abstract Builder secure(boolean secure);

        public abstract Builder firmwareClassification(List firmwareClassification);

        public abstract Builder aggregateSecure(boolean aggregateSecure);

        public abstract RootDetectionStatus build();
    }
}
