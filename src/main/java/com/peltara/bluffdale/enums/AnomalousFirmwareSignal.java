package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Which root-detection check saw a firmware anomaly.
 */
public enum AnomalousFirmwareSignal implements ProtoEnum {
    CONFIGURATION,
    FILESYSTEM,
    FRAMEWORKS,
    MOUNT_POINT,
    NETLINK_SOCKETS,
    PROC_ATTR_PREV_SCAN_ZYGISK,
    PROC_AUDIT_SCAN,
    PROC_AUDIT_SCAN_KERNEL_SU,
    PROC_MEM_SCAN_ZYGISK,
    PROC_MOUNT_SCAN_KERNEL_SU,
    PROPS_SCAN,
    SLASH_DEV_SCAN,
    SOCKETS,
    SU_PTY_SCAN;

    /** Its code on the wire: the declared order (a guess). */
    @Override
    public int getValue() {
        return ordinal();
    }
}
