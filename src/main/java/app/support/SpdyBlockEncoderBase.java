package app.support;

import io.netty.handler.codec.spdy.SpdyVersion;

import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * Encodes a frame's headers as an uncompressed SPDY header block (netty's
 * SpdyHeaderBlockRawEncoder): a 4-byte count, then per name a 4-byte length and the name, a
 * 4-byte length and the non-empty values joined by NUL.
 */
public class SpdyBlockEncoderBase extends SpdyCodecFactory {

    /** The largest count or length a 4-byte field of a SPDY block may hold. */
    private static final int MAX_NV_LENGTH = 0xFFFFFF;

    public SpdyBlockEncoderBase(SpdyVersion spdyVersion) {
        Preconditions2.checkNotNull(spdyVersion, "spdyVersion");
    }

    @Override
    public ReferenceCountedBuffer2 encode(Allocator allocator, OutboundFrame frame) throws Exception {
        Set<CharSequence> names = frame.headers().names();
        int numHeaders = names.size();
        if (numHeaders == 0) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        if (numHeaders > MAX_NV_LENGTH) {
            throw new IllegalArgumentException("header block contains too many headers");
        }
        ReferenceCountedBuffer2 headerBlock = allocator.heapBuffer();
        headerBlock.writeInt(numHeaders);
        for (CharSequence name : names) {
            headerBlock.writeInt(name.length());
            headerBlock.writeCharSequence(name, StandardCharsets.US_ASCII);
            int lengthIndex = headerBlock.writerIndex();
            int valueLength = 0;
            headerBlock.writeInt(valueLength);
            for (CharSequence value : frame.headers().getAll(name)) {
                if (value.length() > 0) {
                    headerBlock.writeCharSequence(value, StandardCharsets.US_ASCII);
                    headerBlock.writeByte(0);
                    valueLength += value.length() + 1;
                }
            }
            // The NUL after the last value is not part of the block.
            if (valueLength != 0) {
                valueLength--;
            }
            if (valueLength > MAX_NV_LENGTH) {
                throw new IllegalArgumentException("header exceeds allowable length: " + name);
            }
            if (valueLength > 0) {
                headerBlock.setInt(lengthIndex, valueLength);
                headerBlock.setWriterIndex(headerBlock.writerIndex() - 1);
            }
        }
        return headerBlock;
    }

    @Override
    public void end() {
    }
}
