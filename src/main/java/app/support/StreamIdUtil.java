package app.support;

/**
 * The SPDY stream id helper of netty's package-private SpdyCodecUtil.
 */
final class StreamIdUtil {

    private StreamIdUtil() {
    }

    /** Server-initiated streams have even ids, client-initiated ones odd. */
    static boolean isServerId(int id) {
        return id % 2 == 0;
    }
}
