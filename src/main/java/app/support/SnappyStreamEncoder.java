package app.support;

import io.netty.handler.codec.compression.CompressionException;

public class SnappyStreamEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {
    private static final short MIN_SIZE = 0;
    private static final int MIN_LEVEL = 0;
    private static final int MIN_BLOCK = 0;

    static {
        NativeRegistrar.register(SnappyStreamEncoder.class, 1763);
    }

    /* Used when creating the stream header */
    private static final byte[] STREAM_HEADER = new byte[] {
            (byte) 0xff, 0x06, 0x00, 0x00,
            0x73, 0x4e, 0x61, 0x50, 0x70, 0x59
    };

    public SnappyStreamEncoder() {
        // The default chunk size is 32767, while withLargeChunks uses 65535.
        this(32767);
    }

    private SnappyStreamEncoder(int chunkSize) {
        this.maxChunk = chunkSize;
    }

    public static SnappyStreamEncoder withLargeChunks() {
        return new SnappyStreamEncoder(65535);
    }

    /**
     * Set on the first input with readable bytes, so the stream header is written once per
     * encoder instance.
     */
    private boolean headerWritten;
    private final Crc32Helper checksum = new Crc32Helper();
    private final int maxChunk;

    /**
     * Writes the chunk length to the output buffer.
     *
     * @param out
     *            The output buffer to write the length to
     * @param offset
     *            The offset in the output buffer for the chunk's length
     */
    private static void writeChunkLength(ReferenceCountedBuffer2 out, int offset) {
        // Counts only the bytes after the 3-byte length field. For example, a writerIndex of 120
        // and an offset of 10 give 107.
        final int chunkLength = out.writerIndex() - offset - 3;
        // truncate writes 3 bytes, so a length above 16777215 cannot be stored and throws
        // instead.
        if (chunkLength >>> 24 != 0) {
            throw new CompressionException(
                    StringTable.decode(48809) + chunkLength);
        }
        out.truncate(offset, chunkLength);
    }

    /**
     * Writes a checksum of the given chunk to the output buffer.
     *
     * @param slice
     *            The chunk to checksum.
     * @param out
     *            The output buffer.
     */
    private static void writeChecksum(ReferenceCountedBuffer2 slice, ReferenceCountedBuffer2 out) {
        out.setInt(Crc32Helper.compute(slice));
    }

    /**
     * Writes out a single uncompressed frame to the given {@code out} (with header). This is used
     * for chunks too short to compress.
     *
     * @param in The input buffer to read uncompressed data from.
     * @param out The output to write the frame to.
     * @param chunkSize The size of the chunk to be read from {@code in}.
     */
    private static void writeUncompressed(ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out, int chunkSize) {
        out.ensureMin(1);
        skipBytes(out, chunkSize + 4);
        writeChecksum(in, out);
        out.writeBuffer(in, chunkSize);
    }

    private static void skipBytes(ReferenceCountedBuffer2 out, int checkpoint) {
        out.markAt(3).truncate(out.writerIndex() - 3, checkpoint);
    }

    @Override
    protected void encode(
            ChannelContext3 ctx, ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out) throws Exception {
        // Input with no readable bytes writes nothing, not even the header.
        if (!in.isReadable()) {
            return;
        }
        if (!headerWritten) {
            headerWritten = true;
            out.writeArray(STREAM_HEADER);
        }
        int lengthIdx;

        int length = in.readableBytes();
        // Inputs of 18 bytes or fewer go out uncompressed as a single frame.
        if (length <= 18) {
            writeUncompressed(in, out, length);
        } else {
            do {
                // Recorded before putHeader, so the length goes after the chunk's type byte.
                lengthIdx = out.writerIndex() + 1;
                if (length < 18) {
                    writeUncompressed(in.readSlice(length), out, length);
                    break;
                } else {
                    out.putHeader(0);
                    // Longer inputs are split into chunks. For example, 40000 bytes with a
                    // maxChunk of 32767 compress one full chunk and loop with 7233 left; a
                    // remainder under 18 goes out uncompressed.
                    if (length > maxChunk) {
                        ReferenceCountedBuffer2 slice = in.readSlice(maxChunk);

                        // The checksum covers the uncompressed slice and is written before its
                        // compressed bytes.
                        writeChecksum(slice, out);
                        checksum.compress(slice, out, maxChunk);

                        length -= maxChunk;
                        writeChunkLength(out, lengthIdx);
                    } else {

                        ReferenceCountedBuffer2 slice = in.readSlice(length);
                        writeChecksum(slice, out);
                        checksum.compress(slice, out, length);
                        writeChunkLength(out, lengthIdx);
                        break;
                    }
                }
            } while (true);
        }
    }
}
