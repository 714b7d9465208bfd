package app.support;

import java.lang.reflect.Field;

/**
 * The HPACK Huffman code table (RFC 7541, Appendix B): the code of each byte value and EOS, and its
 * length in bits. Netty's HpackUtil holds it in package-private fields; they are read from there.
 */
final class Tables {
    static final int[] codes = (int[]) read("HUFFMAN_CODES");

    static final byte[] bitLengths = (byte[]) read("HUFFMAN_CODE_LENGTHS");

    private Tables() {
    }

    private static Object read(String name) {
        try {
            Field field = Class.forName("io.netty.handler.codec.http2.HpackUtil").getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
