package app.support;

import io.netty.handler.codec.spdy.SpdyVersion;

import java.util.zip.Deflater;

/**
 * Compresses SPDY header blocks with java.util.zip's Deflater primed with the SPDY dictionary
 * (netty's SpdyHeaderBlockZlibEncoder); each block is flushed whole so the peer can decode it.
 */
class SpdyZlibEncoder extends SpdyBlockEncoderBase {

    private final Deflater compressor;
    private boolean finished;

    SpdyZlibEncoder(SpdyVersion spdyVersion, int compressionLevel) {
        super(spdyVersion);
        if (compressionLevel < 0 || compressionLevel > 9) {
            throw new IllegalArgumentException("compressionLevel: " + compressionLevel + " (expected: 0-9)");
        }
        compressor = new Deflater(compressionLevel);
        compressor.setDictionary(SpdyDictionary.DICTIONARY);
    }

    private int setInput(ReferenceCountedBuffer2 decompressed) {
        int len = decompressed.readableBytes();
        byte[] in = new byte[len];
        int start = decompressed.readerIndex();
        for (int i = 0; i < len; i++) {
            in[i] = decompressed.byteAt(start + i);
        }
        compressor.setInput(in, 0, len);
        return len;
    }

    /** Deflates the input into a heap buffer, doubling it while the output fills it. */
    private ReferenceCountedBuffer2 compress(Allocator allocator, int len) {
        ReferenceCountedBuffer2 compressed = allocator.heapBuffer(len);
        boolean release = true;
        try {
            while (compressInto(compressed)) {
                compressed.ensureWritable(compressed.capacity() << 1);
            }
            release = false;
            return compressed;
        } finally {
            if (release) {
                compressed.release();
            }
        }
    }

    /** True when the output filled the room left, so more may be pending. */
    private boolean compressInto(ReferenceCountedBuffer2 compressed) {
        int toWrite = compressed.writableBytes();
        int numBytes = compressor.deflate(compressed.array(), compressed.arrayOffset() + compressed.writerIndex(),
                toWrite, Deflater.SYNC_FLUSH);
        compressed.setWriterIndex(compressed.writerIndex() + numBytes);
        return numBytes == toWrite;
    }

    @Override
    public ReferenceCountedBuffer2 encode(Allocator allocator, OutboundFrame frame) throws Exception {
        Preconditions2.checkNotNull(allocator, "alloc");
        Preconditions2.checkNotNull(frame, "frame");
        if (finished) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        ReferenceCountedBuffer2 decompressed = super.encode(allocator, frame);
        try {
            if (!decompressed.isReadable()) {
                return BufferFactory6.EMPTY_BUFFER;
            }
            return compress(allocator, setInput(decompressed));
        } finally {
            decompressed.release();
        }
    }

    @Override
    public void end() {
        if (finished) {
            return;
        }
        finished = true;
        compressor.end();
        super.end();
    }
}
