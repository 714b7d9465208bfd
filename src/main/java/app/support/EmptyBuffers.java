package app.support;

/**
 * The permessage-deflate byte constants (netty's DeflateDecoder FRAME_TAIL and
 * EMPTY_DEFLATE_BLOCK): the 00 00 FF FF tail a sync flush ends each message with, which the
 * encoder trims and the decoder appends (RFC 7692 7.2.1), and the one empty stored block sent
 * for an empty final fragment (RFC 7692 7.2.3.1). Both are shared, so callers take views.
 */
final class EmptyBuffers {
    static final ReferenceCountedBuffer2 LAST =
            BufferFactory6.unreleasableBuffer(BufferFactory6.wrap(new byte[] {0x00, 0x00, (byte) 0xff, (byte) 0xff}));
    static final ReferenceCountedBuffer2 EMPTY = BufferFactory6.unreleasableBuffer(BufferFactory6.wrap(new byte[] {0x00}));

    private EmptyBuffers() {
    }
}
