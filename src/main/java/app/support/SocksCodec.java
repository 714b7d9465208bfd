package app.support;

import java.nio.charset.StandardCharsets;

/**
 * Helpers shared by the SOCKS request decoders.
 */
final class SocksCodec {
    /** Emitted when an authentication request does not start with the subnegotiation version. */
    static final SocksRequestMessage AUTH_FAILURE = SocksRequests.UNSUPPORTED_VERSION;

    private SocksCodec() {
    }

    /** Reads length bytes as US-ASCII and moves the reader index past them. */
    static String readString(ReferenceCountedBuffer2 buffer, int length) {
        String s = buffer.getStringAt(buffer.readerIndex(), length, StandardCharsets.US_ASCII);
        buffer.skipBytes(length);
        return s;
    }
}
