package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * The hash function of a file digest.
 */
public enum DigestAlgorithm implements ProtoEnum {
    DIGEST_ALGORITHM_UNKNOWN(0),
    DIGEST_ALGORITHM_SHA256(1);

    private final int value;

    DigestAlgorithm(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
