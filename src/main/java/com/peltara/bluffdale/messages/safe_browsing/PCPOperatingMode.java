package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

/**
 * How the safe-browsing engine runs, as the usage report carries it. The code names only the full
 * tunnel, which is also the report's default.
 */
public enum PCPOperatingMode implements ProtoEnum {
    FULL_VPN_TUNNEL(0);

    private final int value;

    PCPOperatingMode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
