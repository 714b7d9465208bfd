package app.support;

/**
 * Finds the end of a binary (version 2) PROXY protocol header: sixteen fixed bytes and the
 * length those bytes give. The header has no delimiter. Written from HAProxyDecoder, its caller.
 */
public final class BinaryHeaderExtractor extends HeaderExtractor {

    public BinaryHeaderExtractor(HAProxyDecoder owner, int maxHeaderSize) {
        super(owner, maxHeaderSize);
    }

    @Override
    public int findHeaderEnd(ReferenceCountedBuffer2 data) {
        int length = HAProxyDecoder.expectedV2Length(data);
        return length < 0 ? -1 : data.writableOffset() + length;
    }

    @Override
    public int delimiterLength(ReferenceCountedBuffer2 data, int offset) {
        return 0;
    }
}
