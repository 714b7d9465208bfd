package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * The kind of link a network was reached over, as reported with network events.
 */
public enum NetworkConnectionType implements ProtoEnum {
    NETWORK_CONNECTION_TYPE_UNKNOWN(0),
    NETWORK_CONNECTION_TYPE_WIFI(1),
    NETWORK_CONNECTION_TYPE_MOBILE_CARRIER(2);

    private final int value;

    NetworkConnectionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
