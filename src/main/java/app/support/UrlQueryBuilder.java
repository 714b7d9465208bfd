/*
 * Appends percent-encoded query parameters to a base URL, starting with '?' and using '&' after
 * that. Keys and values are kept as they are when every character is unreserved. Otherwise a
 * hand-written UTF-8 encoder handles the null-charset case, and any other charset encodes each run
 * of reserved characters through String.getBytes.
 */
package app.support;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;

public class UrlQueryBuilder {
    private static final byte ZERO_BYTE = 0;
    private static final char[] HEX_DIGITS;

    static {
        NativeBridge.initClass(UrlQueryBuilder.class,1101);
        HEX_DIGITS = StringTable.decode(54296).toCharArray();
    }

    private final StringBuilder builder;
    private final Charset charset;
    /**
     * The base URL is not inspected, so the first parameter always adds '?', even when the base
     * already has a query.
     */
    private boolean hasQuery;

    public UrlQueryBuilder(String baseUrl) {
        this(baseUrl, ByteConstants.charset);
    }

    public UrlQueryBuilder(String baseUrl, Charset charset) {
        // A null charset is rejected before the builder is created.
        Preconditions2.checkNotNull(charset, StringTable.decode(54297));
        this.builder = new StringBuilder(baseUrl);
        // A null charset selects the built-in UTF-8 encoding path
        this.charset = CharsetCoders.charsetFour.equals(charset) ? null : charset;
    }

    private static char hexDigit(int value) {
        // Keeps the low four bits, so a negative byte still maps to 0..15.
        return HEX_DIGITS[value & 15];
    }

    /**
     * A valid pair becomes one code point written as four UTF-8 bytes, 11110xxx then three
     * 10xxxxxx. Example: U+1F600 gives F0 9F 98 80.
     */
    private void appendSurrogatePair(char high, char low) {
        int codePoint;
        if (!Character.isLowSurrogate(low)) {
            appendPercentByte(63);
            appendPercentByte(Character.isHighSurrogate(low) ? 63 : low);
        } else {
            codePoint = Character.toCodePoint(high, low);
            appendPercentByte(240 | (codePoint >> 18));
            appendPercentByte(128 | ((codePoint >> 12) & 63));
            appendPercentByte(128 | ((codePoint >> 6) & 63));
            appendPercentByte((codePoint & 63) | 128);
        }
    }

    private void appendEncoded(CharSequence input) {
        if (charset == null) {
            appendAscii(input);
        } else {
            appendEncodedWithCharset(input);
        }
    }

    /**
     * ASCII unreserved characters are kept and other ASCII becomes one %XX. Below 0x800 a
     * character takes two bytes, and other non-surrogates take three. A lone low surrogate becomes
     * %3F, and a high surrogate at the end writes %3F and stops. Example: é (0xE9) gives 192|3 and
     * 128|0x29, that is %C3%A9.
     */
    private void appendEncodedRange(CharSequence input, int start, int end) {
        char current;
        int index;
        while (start < end) {
            current = input.charAt(start);
            if (current < '\u0080') {
                if (isUnreserved(current)) {
                    builder.append(current);
                } else {
                    appendPercentByte(current);
                }
                start++;
            } else if (current < '\u0800') {
                appendPercentByte(192 | (current >> 6));
                appendPercentByte(128 | (current & 63));
                start++;
            } else {
                if (!TypeNames.isSurrogate(current)) {
                    appendPercentByte(224 | (current >> 12));
                    appendPercentByte(128 | ((current >> 6) & 63));
                    appendPercentByte(128 | (current & 63));
                    start++;
                } else if (!Character.isHighSurrogate(current)) {
                    appendPercentByte(63);
                    start++;
                } else {
                    index = start + 1;
                    if (index == input.length()) {
                        appendPercentByte(63);
                        return;
                    }
                    appendSurrogatePair(current, input.charAt(index));
                    start = index + 1;
                }
            }
        }
    }

    /**
     * Letters, digits and - _ . * ~ stay literal; everything else is encoded, including space.
     */
    private static boolean isUnreserved(char ch) {
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z' || ch >= '0' && ch <= '9' || ch == '-' || ch == '_' || ch == '.' || ch == '*' || ch == '~';
    }

    private void appendPercentByte(int value) {
        // Writes '%', the high nibble, then the low nibble. Example: 0x20 gives %20, and byte -61
        // also gives %C3 because each nibble is masked.
        builder.append('%').append(hexDigit(value >> 4)).append(hexDigit(value));
    }

    /**
     * Consecutive reserved characters go into the encoder together, so multi-char sequences such
     * as surrogate pairs encode as a whole.
     */
    private void appendEncodedWithCharset(CharSequence str) {
        byte[] bytes;
        char[] chunk = null;
        char chr;
        int count, index = 0, length = str.length();

        while (index < length) {
            chr = str.charAt(index);
            if (isUnreserved(chr)) {
                builder.append(chr);
                index += 1;
                continue;
            }

            if (chunk == null) {
                // Allocated once, sized to the rest of the string at the first reserved character;
                // later runs are shorter and fit.
                chunk = new char[str.length() - index];
            }
            count = 0;
            do {
                chunk[count++] = chr;
                index += 1;
                if (index >= str.length()) break;

                chr = str.charAt(index);
            } while (!isUnreserved(chr));

            // getBytes swaps characters the charset cannot map for its replacement bytes instead
            // of throwing.
            bytes = new String(chunk, 0, count).getBytes(charset);


            for (int i = 0; i < bytes.length; i++) {
                appendPercentByte(bytes[i]);
            }
        }
    }

    private void appendRange(CharSequence str, int start, int end) {
        // The prefix before start was already found unreserved and is copied literally.
        if (start > 0) {
            builder.append(str, 0, start);
        }
        appendEncodedRange(str, start, end);
    }

    private void appendAscii(CharSequence str) {
        char ch;
        int end = str.length();

        // Fast path: if every character is unreserved, the whole string is appended once. Example:
        // "ab c" appends "ab", then "%20c".
        for (int i = 0; i < end; i++) {
            ch = str.charAt(i);
            if (!isUnreserved(ch)) {
                appendRange(str, i, end);
                return;
            }
        }
        builder.append(str);
    }

    public URI toUri() throws URISyntaxException {
        // Throws URISyntaxException when the accumulated text, including the unencoded base URL,
        // is not a valid URI.
        String uriString = toString();
        return new URI(uriString);
    }

    public void addQueryParam(String key, String value) {
        // A null key is rejected. A null value writes the key alone, without '='. Example:
        // ("a","1") then ("b",null) gives base?a=1&b.
        Preconditions2.checkNotNull(key, StringTable.decode(54298));


        if (hasQuery) {
            builder.append('&');
        } else {
            builder.append('?');
            hasQuery = true;
        }

        appendEncoded(key);

        if (value != null) {
            builder.append('=');
            appendEncoded(value);
        }
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
