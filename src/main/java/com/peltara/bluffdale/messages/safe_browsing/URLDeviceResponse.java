package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

/**
 * What the device does with a reported URL; the names match the response strings the threat
 * details carry (upper-cased), the values the ones the detection store keeps.
 */
public enum URLDeviceResponse implements ProtoEnum {
    NO_ACTION(0),
    ALERT(1),
    MONITOR(2),
    BLOCK(3);

    private final int value;

    URLDeviceResponse(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
