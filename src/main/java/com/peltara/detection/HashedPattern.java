package com.peltara.detection;

import com.peltara.utils.Pattern;

/**
 * A pattern of a {@link PatternTable}: the bytes it matches.
 */
public final class HashedPattern extends Pattern {
    public final byte[] bytes;

    public HashedPattern(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toBytes() {
        return bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
