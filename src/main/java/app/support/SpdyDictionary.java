package app.support;

import java.lang.reflect.Field;

/**
 * The preset zlib dictionary of SPDY header blocks. It is netty's SpdyCodecUtil.SPDY_DICT, which
 * netty keeps package-private, so it is read from the served class once.
 */
final class SpdyDictionary {

    static final byte[] DICTIONARY = load();

    private SpdyDictionary() {
    }

    private static byte[] load() {
        try {
            Field field = Class.forName("io.netty.handler.codec.spdy.SpdyCodecUtil").getDeclaredField("SPDY_DICT");
            field.setAccessible(true);
            return (byte[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
