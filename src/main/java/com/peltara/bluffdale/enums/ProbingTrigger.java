package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * What started a network probing run, as reported to the server with its results.
 */
public enum ProbingTrigger implements ProtoEnum {
    PROBING_TRIGGER_UNKNOWN(0),
    NETWORK_CHANGED(1),
    PERIODIC_CHECK(2);

    private final int value;

    ProbingTrigger(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
