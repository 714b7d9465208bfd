package app.support;

/**
 * Cuts one PROXY protocol header out of HAProxyDecoder's input: finds where the header ends,
 * hands the header on as a slice and steps over its delimiter. A header longer than the limit is
 * skipped and reported through the decoder, at once when the decoder's discardHeader flag is set,
 * else when the header's end arrives. FrameSizer finds the end of a text header,
 * BinaryHeaderExtractor that of a binary one. Written from its callers.
 *
 * The buffer is read as the HAProxy decoder reads it: writableOffset() is the reader index,
 * writerIndex() the readable count, reserve(n) reads a slice and slice(n) steps over n bytes.
 */
public abstract class HeaderExtractor {
    private final HAProxyDecoder owner;
    private final int maxHeaderSize;

    protected HeaderExtractor(HAProxyDecoder owner, int maxHeaderSize) {
        this.owner = owner;
        this.maxHeaderSize = maxHeaderSize;
    }

    /**
     * Returns the header without its delimiter, or null while it is incomplete or being skipped.
     */
    public ReferenceCountedBuffer2 extract(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer) throws Exception {
        final int end = findHeaderEnd(buffer);
        if (!owner.headerSeen) {
            if (end >= 0) {
                final int length = end - buffer.writableOffset();
                if (length > maxHeaderSize) {
                    buffer.slice(length + delimiterLength(buffer, end));
                    owner.failWithNumber(ctx, length);
                    return null;
                }
                ReferenceCountedBuffer2 frame = buffer.reserve(length);
                buffer.slice(delimiterLength(buffer, end));
                return frame;
            }
            final int length = buffer.writerIndex();
            if (length > maxHeaderSize) {
                owner.scanOffset = length;
                buffer.slice(length);
                owner.headerSeen = true;
                if (owner.discardHeader) {
                    owner.failWith(ctx, "over " + owner.scanOffset);
                }
            }
            return null;
        }
        if (end >= 0) {
            final int length = owner.scanOffset + end - buffer.writableOffset();
            buffer.slice(end - buffer.writableOffset() + delimiterLength(buffer, end));
            owner.scanOffset = 0;
            owner.headerSeen = false;
            if (!owner.discardHeader) {
                owner.failWith(ctx, "over " + length);
            }
        } else {
            final int length = buffer.writerIndex();
            owner.scanOffset += length;
            buffer.slice(length);
        }
        return null;
    }

    /** The index at which the header ends (where its delimiter starts), or -1 if not yet known. */
    public abstract int findHeaderEnd(ReferenceCountedBuffer2 data);

    /** The length of the delimiter that starts at offset. */
    public abstract int delimiterLength(ReferenceCountedBuffer2 data, int offset);
}
