/*
 * Holds a positive length limit; the constructor throws RedisCodecException for zero or negative
 * input, for example 0 or -5.
 */
package app.support;

import io.netty.handler.codec.redis.RedisCodecException;

public class Limit implements LengthLimit {
    private final int value;

    public Limit(int i) {
        if (i <= 0) {
            throw new RedisCodecException(StringTable.decode(45819) + i + StringTable.decode(45820));
        } else {
            this.value = i;
        }
    }

    public final int getValue() {
        return this.value;
    }

    public boolean isUnbounded() {
        return this.value == -1;
    }
}
