package app.support;

import io.netty.handler.codec.CorruptedFrameException;

/**
 * Reads the domain name a raw record holds (netty's DnsResolveContext.decodeDomainName): the
 * buffer's read position is left where it was, and a malformed name gives null.
 */
final class NameDecoder {
    private NameDecoder() {
    }

    static String decode(ReferenceCountedBuffer2 in) {
        int start = in.writableOffset();
        try {
            return DnsNameCodec.readName(in);
        } catch (CorruptedFrameException e) {
            return null;
        } finally {
            in.asReadOnly(start);
        }
    }
}
