package app.support;

import java.nio.ByteOrder;

/**
 * Shared buffers that belong to no allocator: the empty buffer, under both names its callers use.
 */
public final class BufferFactory6 {

    public static final ReferenceCountedBuffer2 EMPTY = new ZeroLengthBuffer(ByteOrder.BIG_ENDIAN);

    public static final ReferenceCountedBuffer2 EMPTY_BUFFER = EMPTY;

    private BufferFactory6() {
    }
}
