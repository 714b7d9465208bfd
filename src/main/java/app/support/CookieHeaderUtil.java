/*
 * Static helpers for checking and writing cookie header text. Three ASCII character sets are built
 * once at class load and back the invalid-character checks, each of which returns the first bad
 * position or -1. Each append helper writes one attribute followed by "; ", and toNullableString
 * or trimTrailingSeparator then cuts that final separator off. Builders come from a per-thread
 * cache through newStringBuilder.
 */
package app.support;

import io.netty.util.internal.InternalThreadLocalMap;

import java.util.BitSet;

public final class CookieHeaderUtil {
    /**
     * Holds the separator-free set from buildCookieValueChars; indexOfInvalidTokenChar checks
     * against it.
     */
    private static final BitSet tokenChars = buildCookieValueChars();
    /**
     * Holds the set from buildTokenChars, which still allows characters such as '(' or '=';
     * indexOfInvalidValueChar checks against it.
     */
    private static final BitSet cookieValueChars = buildTokenChars();
    private static final BitSet attributeValueChars = buildAttributeValueChars();

    private CookieHeaderUtil() {
    }

    static int indexOfInvalidValueChar(CharSequence value) {
        return indexOfInvalidChar(value, cookieValueChars);
    }

    // Returns the index of the first character not in validChars, or -1 if all are valid.
    static int indexOfInvalidChar(CharSequence value, BitSet validChars) {
        // BitSet.get indexes by char code, so any character above 126 or below 32 that was never
        // set counts as invalid. For example, "a;b" checked against the attribute set gives 1.
        for (int i = 0; i < value.length(); i++) {
            if (!validChars.get(value.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null, or a value that is blank after trimming, yields null. Otherwise the trimmed value is
     * returned, so " /x " gives "/x". An invalid character throws, and the message carries the
     * attribute name and the offending character.
     */
    static String validateAttributeValue(String name, String value) {
        if (value == null) {
            return null;
        }
        String value2 = value.trim();
        if (value2.isEmpty()) {
            return null;
        }
        int index = indexOfInvalidChar(value2, attributeValueChars);
        if (index == -1) {
            return value2;
        }
        throw new IllegalArgumentException(name + StringTable.decode(11162) + value2.charAt(index));
    }

    // Drops the trailing "; " separator.
    static String trimTrailingSeparator(StringBuilder buf) {
        // Every append helper ends with "; ", so cutting two characters drops that final
        // separator; for example, "Path=/; " becomes "Path=/".
        if (buf.length() > 0) {
            buf.setLength(buf.length() - 2);
        }
        return buf.toString();
    }

    // Printable ASCII except ';'.
    private static BitSet buildAttributeValueChars() {
        BitSet cc = new BitSet();
        for (int i = 32; i < 127; i++) {
            cc.set(i);
        }
        cc.set(59, false);
        return cc;
    }

    /**
     * Writes a valueless attribute as "key; ".
     */
    static void appendFlagAttribute(StringBuilder buf, String key) {
        buf.append(key);
        buf.append(';');
        buf.append(' ');
    }

    /**
     * Writes "key=value; " with the long in decimal; for example, key "Max-Age" and 60 give
     * "Max-Age=60; ".
     */
    static void appendLongAttribute(StringBuilder buf, String key, long value) {
        buf.append(key);
        buf.append('=');
        buf.append(value);
        buf.append(';');
        buf.append(' ');
    }

    static void appendStringAttribute(StringBuilder buf, String key, String value) {
        buf.append(key);
        buf.append('=');
        buf.append(value);
        buf.append(';');
        buf.append(' ');
    }

    // Removes surrounding double quotes; returns null for an unbalanced leading quote.
    static CharSequence stripQuotes(CharSequence cs) {
        int valueLen = cs.length();
        // An empty or unquoted sequence comes back unchanged.
        if (valueLen <= 0 || cs.charAt(0) != '\"') {
            return cs;
        }
        // A lone quote, or a leading quote without a closing one, gives null.
        if (valueLen < 2 || cs.charAt(valueLen - 1) != '\"') {
            return null;
        }
        // Exactly two characters means an empty quoted value, which maps to a string-table entry.
        // Longer input loses its outer quotes, so "\"abc\"" gives abc.
        return valueLen == 2 ? StringTable.decode(11161) : cs.subSequence(1, valueLen - 1);
    }

    /**
     * An empty buffer means nothing was appended, so null is returned instead of an empty string.
     */
    static String toNullableString(StringBuilder buf) {
        if (buf.length() == 0) {
            return null;
        }
        return trimTrailingSeparator(buf);
    }

    // Printable ASCII without separator characters.
    private static BitSet buildCookieValueChars() {
        BitSet cc = new BitSet();
        for (int i = 32; i < 127; i++) {
            cc.set(i);
        }
        for (int i2 : new int[]{40, 41, 60, 62, 64, 44, 59, 58, 92, 34, 47, 91, 93, 63, 61, 123, 125, 32, 9}) {
            cc.set(i2, false);
        }
        return cc;
    }

    /**
     * A null value is replaced by a string-table entry before the quotes are written.
     */
    static void appendQuotedAttribute(StringBuilder buf, String key, String value) {
        String value2 = value;
        if (value2 == null) {
            value2 = StringTable.decode(11160);
        }
        buf.append(key);
        buf.append('=');
        buf.append('"');
        buf.append(value2);
        buf.append('"');
        buf.append(';');
        buf.append(' ');
    }

    static int indexOfInvalidTokenChar(CharSequence token) {
        return indexOfInvalidChar(token, tokenChars);
    }

    /**
     * Netty's InternalThreadLocalMap hands back a builder that is reused per thread, so the text
     * must be taken out before the next call on the same thread.
     */
    static StringBuilder newStringBuilder() {
        return InternalThreadLocalMap.get().stringBuilder();
    }

    // Printable ASCII except space, '"', ',', ';' and '\\'.
    private static BitSet buildTokenChars() {
        BitSet cc = new BitSet();
        cc.set(33);
        for (int i = 35; i <= 43; i++) {
            cc.set(i);
        }
        for (int i2 = 45; i2 <= 58; i2++) {
            cc.set(i2);
        }
        for (int i3 = 60; i3 <= 91; i3++) {
            cc.set(i3);
        }
        for (int i4 = 93; i4 <= 126; i4++) {
            cc.set(i4);
        }
        return cc;
    }
}
