/*
 * Gathers header-block fragments into one reference-counted buffer and holds the total to the
 * limit from context.stream.getEncoder().getLimit(). Each append either keeps a retained slice or
 * copies into an allocated buffer. takeHeaders turns the gathered bytes into Http2Headers for
 * context.streamId and releases the buffer whatever happens, as an overflow also does.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2Exception;

public class Http2WindowBuffer {
    final DefaultFrameDecoder context;
    private ReferenceCountedBuffer2 buffer;

    protected Http2WindowBuffer(DefaultFrameDecoder context) {
        this.context = context;
    }

    /**
     * Drops the gathered bytes and clears context.pending before raising the connection error.
     */
    private void failOnOverflow() throws Http2Exception {
        releaseBuffer();
        Http2Util.throwConnectionError(context.stream.getEncoder().getLimit());
    }

    void releaseBuffer() {
        if (buffer != null) {
            buffer.release();
            buffer = null;
        }
        context.pending = null;
    }

    final void append(ReferenceCountedBuffer2 data, int padding, Allocator alloc, boolean endOfStream)
            throws Http2Exception {
        if (buffer == null) {
            if (padding > context.stream.getEncoder().getLimit()) {
                failOnOverflow();
            }
            if (endOfStream) {
                // A first fragment that also ends the block is kept as a retained slice of data,
                // with no copy.
                buffer = data.readSlice(padding).retain();
            } else {
                buffer = alloc.buffer(padding)
                        .writeBuffer(data, padding);
            }
        } else {
            // The check is written as limit minus padding against what is already held. Example:
            // limit 8192 with 8000 bytes held rejects a 300-byte fragment, since 7892 < 8000.
            if (context.stream.getEncoder().getLimit() - padding < buffer.writerIndex()) {
                failOnOverflow();
            }
            if (buffer.isAt(padding)) {
                // The buffer already has enough room.
                buffer.writeBuffer(data, padding);
            } else {
                // We need to expand the buffer to make enough room.
                ReferenceCountedBuffer2 pending = alloc.buffer(buffer.writerIndex()
                        + padding);
                // The old bytes are copied first, then the new fragment, and only then is the old
                // buffer released.
                pending.equalsBuffer(buffer)
                        .writeBuffer(data, padding);
                buffer.release();
                buffer = pending;
            }
        }
    }

    Http2Headers takeHeaders() throws Http2Exception {
        try {
            return context.stream.createStream(context.streamId, buffer);
        } finally {
            releaseBuffer();
        }
    }
}
