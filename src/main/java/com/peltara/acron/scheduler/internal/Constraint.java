package com.peltara.acron.scheduler.internal;

/**
 * Reordering these constants changes each one's ordinal() value.
 */
public enum Constraint {
    TIMING,
    CHARGING,
    BATTERY_STATUS,
    DEVICE_IDLE,
    NETWORK_TYPE
}
