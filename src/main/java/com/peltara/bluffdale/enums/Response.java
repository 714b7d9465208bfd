package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * The client's response to a detected threat, as reported to the server with the detection.
 */
public enum Response implements ProtoEnum {
    NO_ACTION,
    ALERT,
    MONITOR,
    REMOVE,
    UPDATE;

    /** Its code on the wire: the declared order (a guess). */
    @Override
    public int getValue() {
        return ordinal();
    }
}
