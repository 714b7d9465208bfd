package app.support;

import java.nio.ByteBuffer;

/**
 * NIO views of a buffer's bytes for the code that hands them to java.util.zip checksums and the
 * Brotli encoder. The view has its own position and limit, so reading it leaves the buffer's
 * indexes alone.
 */
final class BufferChecksums {

    private BufferChecksums() {
    }

    static ByteBuffer toNioBufferRange(ReferenceCountedBuffer2 buffer, int index, int length) {
        return buffer.nioBuffer(index, length);
    }

    /** The readable bytes, from readerIndex on. */
    static ByteBuffer toNioBuffer(ReferenceCountedBuffer2 buffer) {
        return toNioBufferRange(buffer, buffer.readerIndex(), buffer.readableBytes());
    }
}
