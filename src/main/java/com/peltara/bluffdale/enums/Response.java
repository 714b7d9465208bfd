package com.peltara.bluffdale.enums;

/**
 * The client's response to a detected threat, as reported to the server with the detection.
 */
public enum Response {
    NO_ACTION,
    ALERT,
    MONITOR,
    REMOVE,
    UPDATE
}
