package app.support;

import io.netty.handler.codec.redis.RedisCodecException;

/**
 * Holds a cursor value of zero or more, or -1 as the special value reported by isNone.
 */
public class CursorId implements LengthLimit {

    private final long value;

    /**
     * Creates a new {@link CursorId}.
     *
     * @param value the value of this {@link CursorId}
     */
    public CursorId(long value) {
        // Anything below -1 is rejected with a RedisCodecException. -1 itself is accepted as the
        // marker value.
        if (value < -1L) {
            throw new RedisCodecException(
                StringTable.decode(33498) + value + StringTable.decode(33499) + "-1" + StringTable.decode(33500));
        }
        this.value = value;
    }

    /**
     * Returns the value of this {@link CursorId}.
     */
    public final long getValue() {
        return value;
    }

    /**
     * Returns {@code true} if this {@link CursorId} holds the special value {@code -1}.
     */
    public boolean isNone() {
        return value == -1L;
    }

    @Override
    public String toString() {
        return new StringBuilder(TypeNames.simpleClassName(this))
                .append('[')
                .append(StringTable.decode(33501))
                .append(value)
                .append(']')
                .toString();
    }
}
