/*
 * Immutable version value holding an upper-cased protocol name with major and minor numbers,
 * rendered as text in the form PROTOCOL/major.minor. Instances come from the public constructors
 * or from parse, or are one of the two shared constants HTTP_1_0 and HTTP_1_1. Only those
 * constants keep a pre-encoded byte form of their text. writeTo emits the text into a buffer.
 * Equality, hashing and ordering use only protocol, major and minor, so the strict flag never
 * affects them.
 */
package app.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpVersion implements Comparable<HttpVersion> {
    static {
        // Registers the class with ClassRegistry under 479 when the class loads.
        ClassRegistry.register(HttpVersion.class, 479);
    }

    /**
     * Full-match pattern for non-request text; groups 1 to 3 supply protocol, major and minor.
     */
    private static final Pattern VERSION_PATTERN =
            Pattern.compile(StringTable.decode(63535));

    static final String UNUSED_FIRST = null;

    static final String UNUSED_SECOND = null;

    /**
     * Shared constants built through the private constructor with bytes true, so their text is
     * encoded once and reused by writeTo; only HTTP_1_1 is strict.
     */
    public static final HttpVersion HTTP_1_0 = new HttpVersion(StringTable.decode(63536), 1, 0,
            false, true);

    public static final HttpVersion HTTP_1_1 = new HttpVersion(StringTable.decode(63537), 1, 1,
            true, true);

    private final String text;

    private final String protocol;

    private final int majorVersion;

    private final int minorVersion;

    private final boolean strict;

    /**
     * Pre-encoded text, or null when writeTo must encode the text on each call.
     */
    private final byte[] textBytes;

    public HttpVersion(String protocol, int majorVersion, int minorVersion, boolean strict) {
        this(protocol, majorVersion, minorVersion, strict, false);
    }

    /**
     * The protocol is upper-cased before validation, and any control or whitespace character makes
     * it invalid with IllegalArgumentException. Example: protocol "rtsp" with major 1 and minor 0
     * gives the text "RTSP/1.0".
     */
    private HttpVersion(String protocol, int majorVersion, int minorVersion, boolean strict, boolean bytes) {
        String protoBuff = Preconditions2.check(protocol, StringTable.decode(63538)).toUpperCase();
        for (int i = 0; i < protoBuff.length(); i ++) {
            if (Character.isISOControl(protoBuff.charAt(i)) ||
                    Character.isWhitespace(protoBuff.charAt(i))) {
                throw new IllegalArgumentException(StringTable.decode(63539));
            }
        }

        Preconditions2.check(majorVersion, StringTable.decode(63540));
        Preconditions2.check(minorVersion, StringTable.decode(63541));

        this.protocol = protoBuff;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        text = this.protocol + '/' + majorVersion + '.' + minorVersion;
        this.strict = strict;
        if (bytes) {
            textBytes = text.getBytes(CharsetCoders.charsetSix);
        } else {
            textBytes = null;
        }
    }

    public HttpVersion(String text, boolean strict) {
        this(text, false, strict);
    }

    /**
     * With request true, the text must be exactly eight characters, start with a fixed StringTable
     * prefix and have a dot at index 6. The characters at indexes 5 and 7 become major and minor,
     * so only single-digit versions pass. Otherwise VERSION_PATTERN must match the whole text.
     * Either way, the text field is rebuilt from the parsed parts rather than kept as given.
     */
    HttpVersion(String text, boolean request, boolean strict) {
        text = Preconditions2.check(text, StringTable.decode(63542)).toUpperCase();
        String cat = StringTable.decode(63543);
        if (request) {
            if (text.length() != 8 ||
                    !text.startsWith(StringTable.decode(63544)) ||
                    text.charAt(6) != '.') {
                throw new IllegalArgumentException(cat + text);
            }
            protocol = StringTable.decode(63545);
            majorVersion = digitValue(text.charAt(5));
            minorVersion = digitValue(text.charAt(7));
        } else {
            Matcher matcher = VERSION_PATTERN.matcher(text);
            if (!matcher.matches()) {
                throw new IllegalArgumentException(cat + text);
            }
            protocol = matcher.group(1);
            majorVersion = Integer.parseInt(matcher.group(2));
            minorVersion = Integer.parseInt(matcher.group(3));
        }
        this.text = protocol + '/' + majorVersion + '.' + minorVersion;
        this.strict = strict;
        textBytes = null;
    }

    /**
     * Converts an ASCII digit character, '0' being 48 and '9' being 57, to its value; for example
     * '7' (55) gives 7. Any other character raises IllegalArgumentException quoting the character
     * and its hex code.
     */
    private static int digitValue(int c) {
        if (c >= 48 && c <= 57) {
            return c - 48;
        }
        throw new IllegalArgumentException(StringTable.decode(63546) + (char) c +
                StringTable.decode(63547) + Integer.toHexString(c) +
                StringTable.decode(63548));
    }

    /**
     * Returns a shared constant when the text equals its known string, or null so the caller
     * builds a new instance.
     */
    private static HttpVersion findKnownVersion(String text) {
        if (StringTable.decode(63553).equals(text)) {
            return HTTP_1_1;
        }
        if (StringTable.decode(63554).equals(text)) {
            return HTTP_1_0;
        }
        return null;
    }

    /**
     * A string that is the very same object as one of two StringTable strings returns a constant
     * without trimming. Other input is trimmed, and blank input throws IllegalArgumentException.
     * Trimmed text equal to a known version returns the shared constant; anything else is parsed
     * into a new instance.
     */
    static HttpVersion parseVersion(String string, boolean strict) {
        Preconditions2.check((Object) string, StringTable.decode(63549));
        if (string == StringTable.decode(63550)) {
            return HTTP_1_1;
        } else if (string == StringTable.decode(63551)) {
            return HTTP_1_0;
        }

        string = string.trim();
        if (string.isEmpty()) {
            throw new IllegalArgumentException(StringTable.decode(63552));
        }

        HttpVersion version = findKnownVersion(string);
        return version == null ? new HttpVersion(string, strict, true) : version;
    }

    /**
     * Parses in non-strict mode through parseVersion.
     */
    public static HttpVersion parse(String string) {
        return parseVersion(string, false);
    }

    /**
     * Orders by protocol name, then major, then minor, using plain subtraction for the numbers.
     * Example: comparing 1.1 with 1.0 gives 0 for protocol and major and 1 for minor, so 1.1 sorts
     * after 1.0.
     */
    @Override
    public int compareTo(HttpVersion anotherVersion) {
        int cmp = getProtocol().compareTo(anotherVersion.getProtocol());
        if (cmp != 0) {
            return cmp;
        }
        cmp = getMajorVersion() - anotherVersion.getMajorVersion();
        if (cmp != 0) {
            return cmp;
        }
        return getMinorVersion() - anotherVersion.getMinorVersion();
    }

    public String getText() {
        return text;
    }

    /**
     * Writes the pre-encoded bytes when present, otherwise encodes the text with
     * CharsetCoders.charsetSix on each call; both paths write the same bytes.
     */
    void writeTo(ReferenceCountedBuffer2 buf) {
        byte[] textBytes = this.textBytes;
        if (textBytes == null) {
            buf.writeCharSequence(text, CharsetCoders.charsetSix);
        } else {
            buf.writeArray(textBytes);
        }
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public boolean isStrict() {
        return strict;
    }

    /**
     * Accepts any HttpVersion, including subclasses, and ignores strict and the text bytes.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HttpVersion)) {
            return false;
        }
        HttpVersion that = (HttpVersion) o;
        return getMinorVersion() == that.getMinorVersion() && getMajorVersion() == that.getMajorVersion()
                && getProtocol().equals(that.getProtocol());
    }

    /**
     * Combines the protocol hash, major and minor with 31 multipliers, over the same fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        return (getProtocol().hashCode() * 31 + getMajorVersion()) * 31 + getMinorVersion();
    }

    @Override
    public String toString() {
        return getText();
    }
}
