/*
 * SPDY header-block encoder that compresses its base encoder's output with a jzlib Deflater primed
 * with the SPDY dictionary. encode lets the base class build the raw block, loads its bytes as
 * deflater input, then deflates with a sync flush into a fresh buffer. Each block is emitted
 * complete while the compression state carries across blocks. end releases the deflater once,
 * after which encode returns the empty buffer.
 */
package app.support;

import com.jcraft.jzlib.Deflater;
import com.jcraft.jzlib.JZlib;

import io.netty.handler.codec.compression.CompressionException;
import io.netty.handler.codec.spdy.SpdyVersion;

public class SpdyDeflateEncoder extends SpdyBlockEncoderBase {

    private final Deflater deflater;
    /**
     * Set by end; once true the deflater has been released and encode no longer touches it.
     */
    private boolean finished;

    SpdyDeflateEncoder(SpdyVersion spdyVersion, int compressionLevel, int windowBits, int memLevel) {
        super(spdyVersion);
        deflater = new Deflater();
        // Range checks run after the Deflater object exists but before deflateInit, so a bad
        // level, window size or memory level throws before any zlib state is set up.
        if (compressionLevel < 0 || compressionLevel > 9) {
            throw new IllegalArgumentException(
                    StringTable.decode(5097) + compressionLevel +
                            StringTable.decode(5098));
        }
        if (windowBits < 9 || windowBits > 15) {
            throw new IllegalArgumentException(
                    StringTable.decode(5095) + windowBits +
                            StringTable.decode(5096));
        }
        if (memLevel < 1 || memLevel > 9) {
            throw new IllegalArgumentException(
                    StringTable.decode(5093) + memLevel +
                            StringTable.decode(5094));
        }
        int resultCode;
        // W_ZLIB selects the zlib wrapper around the deflate stream; any result other than Z_OK
        // aborts construction.
        resultCode = deflater.deflateInit(
                compressionLevel, windowBits, memLevel, JZlib.W_ZLIB);
        if (resultCode != JZlib.Z_OK) {
            throw new CompressionException(
                    StringTable.decode(5092) + resultCode);
        }

        byte[] dictionary = SpdyDictionary.DICTIONARY;
        // A zlib preset dictionary must be set after init and before the first deflate, which is
        // why this follows deflateInit directly.
        resultCode = deflater.deflateSetDictionary(dictionary, dictionary.length);
        if (resultCode != JZlib.Z_OK) {
            throw new CompressionException(
                    StringTable.decode(5091) + resultCode);
        }
    }

    private ReferenceCountedBuffer2 compressChunk(Allocator allocator) {
        ReferenceCountedBuffer2 buffer = null;
        try {
            // Saved so consumed input and produced output can be measured from how far each index
            // advanced.
            final int preNextInIndex = deflater.next_in_index;
            final int preNextOutIndex = deflater.next_out_index;

            // Sized from the whole input array length, not avail_in; for a 1000-byte array,
            // ceil(1001.0)+12 gives 1013 bytes of room.
            final int approxMaxCompressedBytes = (int) Math.ceil(
                    deflater.next_in.length * 1.001) + 12;
            buffer = allocator.allocate(approxMaxCompressedBytes);

            deflater.next_out = buffer.array();
            // Output starts at the buffer's array offset plus its capacityLimit, and avail_out
            // grants the full estimate.
            deflater.next_out_index = buffer.ensureCapacityValue() + buffer.capacityLimit();
            deflater.avail_out = approxMaxCompressedBytes;

            int resultCode;
            try {
                resultCode = deflater.deflate(JZlib.Z_SYNC_FLUSH);
            } finally {
                final int bytesRead = deflater.next_in_index - preNextInIndex;
                // In a finally block, so the consumed count is applied even when deflate throws.
                buffer.slice(bytesRead);
            }
            if (resultCode != JZlib.Z_OK) {
                throw new CompressionException(
                        StringTable.decode(5099) + resultCode);
            }

            // Produced bytes equal the advance of next_out_index; going from 16 to 58 means 42
            // bytes, and the writer index is set that far past capacityLimit.
            final int numBytes = deflater.next_out_index - preNextOutIndex;
            if (numBytes > 0) {
                buffer.setWriterIndex(buffer.capacityLimit() + numBytes);
            }
            return buffer;
        } catch (Throwable t) {
            // On any failure the array references are dropped and the output buffer released
            // before rethrowing, so the caller never gets a partly written buffer.
            deflater.next_in = null;
            deflater.next_out = null;
            if (buffer != null) {
                buffer.release();
            }
            throw t;
        } finally {
            // Runs on success too, so the deflater never keeps references to either array between
            // calls.
            deflater.next_in = null;
            deflater.next_out = null;
        }
    }

    private void loadInput(ReferenceCountedBuffer2 uncompressed) {
        byte[] in;
        int startOffset;
        // The writer index serves as the byte count.
        int numBytes = uncompressed.writerIndex();
        // A contiguous buffer lends its backing array at its array offset; otherwise the bytes are
        // copied into a new array starting at 0.
        if (uncompressed.isContiguous()) {
            in = uncompressed.array();
            startOffset = uncompressed.ensureCapacityValue() + uncompressed.writableOffset();
        } else {
            in = new byte[numBytes];
            uncompressed.setBytesAt(uncompressed.writableOffset(), in);
            startOffset = 0;
        }
        deflater.next_in = in;
        deflater.next_in_index = startOffset;
        deflater.avail_in = numBytes;
    }

    @Override
    public ReferenceCountedBuffer2 encode(Allocator allocator, OutboundFrame msg) throws Exception {
        Preconditions2.checkNotNull(allocator, StringTable.decode(5100));
        Preconditions2.checkNotNull(msg, StringTable.decode(5101));
        // After end, only the empty buffer comes back and the base encoder is not called.
        if (finished) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        // The raw block is released in the finally block on every path, including compression
        // failure. compressChunk may read from its array, so release waits until compression
        // returns.
        ReferenceCountedBuffer2 buffer = super.encode(allocator, msg);
        try {
            if (buffer.isReadable()) {
                loadInput(buffer);
                return compressChunk(allocator);
            } else {
                // there is nothing to encode
                return BufferFactory6.EMPTY_BUFFER;
            }
        } finally {
            buffer.release();
        }
    }

    @Override
    public void end() {
        if (finished) {
            return;
        }
        // Marking finished first makes repeated end calls return early, so deflateEnd runs at most
        // once.
        finished = true;
        deflater.deflateEnd();
        deflater.next_in = null;
        deflater.next_out = null;
    }
}
