package app.support;

import java.nio.ByteBuffer;

/**
 * Takes buffers one at a time.
 */
public interface BufferSink {
    void consume(ByteBuffer b);
}
