package com.peltara.bluffdale.enums;

/**
 * The SIM card's state as reported to the server, in the order of the platform's
 * TelephonyManager.SIM_STATE_* codes (UNKNOWN = 0 ... READY = 5).
 */
public enum SimState {
    SIM_STATE_UNKNOWN,
    SIM_STATE_ABSENT,
    SIM_STATE_PIN_REQUIRED,
    SIM_STATE_PUK_REQUIRED,
    SIM_STATE_NETWORK_LOCKED,
    SIM_STATE_READY
}
