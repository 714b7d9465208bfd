package com.peltara.bluffdale.enums;

/**
 * Whether a device setting the risky-configuration check reports is on or off.
 */
public enum SettingState {
    STATE_ENABLED,
    STATE_DISABLED
}
