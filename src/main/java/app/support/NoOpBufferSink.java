/*
 * Buffer sink that discards every buffer passed to consume.
 */
package app.support;

import java.nio.ByteBuffer;

public final class NoOpBufferSink implements BufferSink {
    NoOpBufferSink() {
    }

    @Override
    public void consume(ByteBuffer b) {
    }
}
