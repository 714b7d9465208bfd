/*
 * Describes one root-detection rule as a detection type, an enabled flag and an assessment id, and
 * turns OTA firmware detection rules into it. fromOtaRule maps the numeric firmware id through
 * DetectionType.fromOtaId and drops ids it cannot map. Otherwise it fills a builder whose concrete
 * class is RootDetectionRuleImpl.
 */
package com.peltara.rootdetectioncore.internal;

import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RootDetectionRule {
    public static final Logger logger = LoggerFactory.getLogger(RootDetectionRule.class);

    public static Builder builder() {
        // assessmentId is preset to 0, so a caller only has to set detectionType and enabled
        // before build.
        return new RootDetectionRuleImpl.RootDetectionRuleImplBuilder().assessmentId(0);
    }

    public enum DetectionType {
        UNKNOWN, // This is NOT from OTA
        TCP_SOCKET_BLUETOOTH_UID,
        TCP_SOCKET_MEDIASERVER_UID,
        UNIX_DOMAIN_SOCKET_SELINUX_CONTEXT_MAGISK,
        PROC_AUDIT_SCAN_MAGISK,
        ISOLATED_PROCESS_MOUNT_POINT_MAGISK,
        NETLINK_SOCKET_SELINUX_STATUS,
        SAFETY_NET_NOW_DEPRECATED,
        SELINUX_GETENFORCE,
        SLASH_DEV_SCAN_MAGISK,
        PID_SCAN_MAGISK,
        SU_PTY_SCAN_MAGISK,
        PROP_SCAN_MAGISK,
        PROC_MEM_SCAN_ZYGISK,
        PROC_ATTR_PREV_SCAN_ZYGISK,
        PLAY_INTEGRITY,
        PROC_AUDIT_SCAN_KERNEL_SU,
        PROC_MOUNT_SCAN_KERNEL_SU,
        ;

        /**
         * OTA ids do not follow enum order: 8 maps to PROC_AUDIT_SCAN_MAGISK and 10 to
         * SLASH_DEV_SCAN_MAGISK. ordinal() therefore cannot replace this lookup. Ids 9 and 0,
         * negative ids and ids above 18 all return UNKNOWN.
         */
        public static DetectionType fromOtaId(int id) {
            switch (id) {
            case 1: return TCP_SOCKET_BLUETOOTH_UID;
            case 2: return TCP_SOCKET_MEDIASERVER_UID;
            case 3: return UNIX_DOMAIN_SOCKET_SELINUX_CONTEXT_MAGISK;
            case 8: return PROC_AUDIT_SCAN_MAGISK;
            case 4: return ISOLATED_PROCESS_MOUNT_POINT_MAGISK;
            case 5: return NETLINK_SOCKET_SELINUX_STATUS;
            case 6: return SAFETY_NET_NOW_DEPRECATED;
            case 7: return SELINUX_GETENFORCE;
            case 10: return SLASH_DEV_SCAN_MAGISK;
            case 11: return PID_SCAN_MAGISK;
            case 12: return SU_PTY_SCAN_MAGISK;
            case 13: return PROP_SCAN_MAGISK;
            case 14: return PROC_MEM_SCAN_ZYGISK;
            case 15: return PROC_ATTR_PREV_SCAN_ZYGISK;
            case 16: return PLAY_INTEGRITY;
            case 17: return PROC_AUDIT_SCAN_KERNEL_SU;
            case 18: return PROC_MOUNT_SCAN_KERNEL_SU;
            default: return UNKNOWN;
        }
        }
    }

    public static RootDetectionRule fromOtaRule(FirmwareDetectionRules.FirmwareDetectionRule otaRule, int currentClientVersion) {
        DetectionType detectionType = DetectionType.fromOtaId(otaRule.getFirmwareId());
        // we want to check that no new rule has been introduced in ota
        if (detectionType == DetectionType.UNKNOWN) {
            logger.warn("OTA contains an unknown root detection rule. Likely this means that a new mechanism has been " +
                    "introduced that this version of the client doesn't knowabout. " +
                    "Ignoring, as there is nothing we can do with this rule.");
            // Callers get null for an unmapped id and must skip it.
            return null;
        } else {
            return RootDetectionRule.builder()
                    .detectionType(detectionType)
                    .enabled(otaRule.isEnabledForClientVersion(currentClientVersion))
                    .assessmentId(otaRule.getAssessmentId())
                    .build();
        }
    }

    public abstract DetectionType getDetectionType();

    public abstract boolean getEnabled();

    public abstract long getAssessmentId();

    /**
     * Builder contract. The implementation's build throws IllegalStateException naming each
     * required property that was never set.
     */
    public static abstract class Builder {
        public abstract Builder detectionType(DetectionType detectionType);
        public abstract Builder enabled(boolean enabled);
        public abstract Builder assessmentId(long assessmentId);

        public abstract RootDetectionRule build();
    }
}
