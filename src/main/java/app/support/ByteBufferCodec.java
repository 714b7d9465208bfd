/*
 * Matches ByteBuffers that have no bytes remaining, and wraps any given buffer through
 * BufferFactory6.wrap.
 */
package app.support;

import java.nio.ByteBuffer;

/**
 * codec for byte buffer
 */
public final class ByteBufferCodec implements BufferProcessor<ByteBuffer> {

    ByteBufferCodec() { }

    @Override
    public boolean matches(ByteBuffer buffer) {
        return !buffer.hasRemaining();
    }

    @Override
    public ReferenceCountedBuffer2 transform(ByteBuffer buffer) {
        return BufferFactory6.wrap(buffer);
    }
}
