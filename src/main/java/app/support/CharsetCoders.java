package app.support;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets the codecs use by name: text on the wire (protocol lines, proxy headers, numbers)
 * is US-ASCII, content and DNS labels are UTF-8, HPACK string literals ISO-8859-1.
 */
public final class CharsetCoders {

    public static final Charset charsetFour = StandardCharsets.UTF_8;
    public static final Charset charsetFive = StandardCharsets.ISO_8859_1;
    public static final Charset charsetSix = StandardCharsets.US_ASCII;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    public static final Charset lineCharset = StandardCharsets.US_ASCII;
    public static final Charset labelCharset = StandardCharsets.UTF_8;
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    private CharsetCoders() {
    }
}
