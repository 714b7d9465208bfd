package com.peltara.bluffdale.enums;

/**
 * The state a network interception threat is reported in: active while it stands, cleared once
 * it is resolved.
 */
public enum MiTMThreatState {
    ACTIVE,
    CLEARED
}
