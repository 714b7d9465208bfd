package app.support;

import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.SystemPropertyUtil;
import io.netty.util.internal.InternalThreadLocalMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for hex encoding and decoding, CSV quoting and parsing, and trimming spaces and
 * tabs. The private constructor keeps it from being instantiated.
 */
public final class TypeNames {

    public static final char NO_CHAR = '\0';
    public static final String NULL_STRING = null;
    private static final int ZERO = 0;
    public static final char EMPTY_CHAR = '\0';
    public static final char NULL_CHAR = '\0';
    public static final char NUL = '\0';
    public static final char ZERO_CHAR = '\0';
    public static final char UNSET_CHAR = '\0';
    private static final char DEFAULT_CHAR = '\0';
    /**
     * Read once, when the class loads, from a system property with a default; later changes to the
     * property are not seen.
     */
    public static final String DECODED_TEXT;
    /**
     * Two digit hexadecimal representations of all byte values, with a leading 0 where needed.
     */
    private static final String[] HEX_BYTE_STRINGS_PADDED;
    private static final String[] HEX_STRINGS;
    private static final byte[] HEX_DIGIT_VALUES;


    static {
        ClassRegistry.register(TypeNames.class, 236);
        DECODED_TEXT = SystemPropertyUtil.get(StringTable.decode(19037), StringTable.decode(19038));
        // Both tables are indexed by the byte value 0 to 255. For example, 10 gives "0a" in the
        // padded table and "a" in the plain one, and 171 gives "ab" in both.
        HEX_BYTE_STRINGS_PADDED = new String[256];
        HEX_STRINGS = new String[256];

        int i = 0;

        while (i < HEX_BYTE_STRINGS_PADDED.length) {
            final String hexString = Integer.toHexString(i);
            // Only 0 to 15 produce a single hex digit, so only those get the leading "0".
            HEX_BYTE_STRINGS_PADDED [i] = i > 15 ? hexString : "0" + hexString;
            HEX_STRINGS [i] = hexString;
            i++;
        }

        // One entry for every char value, so hexValue(char) can index with any char without a
        // range check. Every entry is -1 except the digits set below, for example 'B' (66) maps to
        // 11.
        HEX_DIGIT_VALUES = new byte [65536];
        Arrays.fill(HEX_DIGIT_VALUES, (byte) -1);

        /* 0 - 9 */
        HEX_DIGIT_VALUES [48] = 0;
        HEX_DIGIT_VALUES [49] = 1;
        HEX_DIGIT_VALUES [50] = 2;
        HEX_DIGIT_VALUES [51] = 3;
        HEX_DIGIT_VALUES [52] = 4;
        HEX_DIGIT_VALUES [53] = 5;
        HEX_DIGIT_VALUES [54] = 6;
        HEX_DIGIT_VALUES [55] = 7;
        HEX_DIGIT_VALUES [56] = 8;
        HEX_DIGIT_VALUES [57] = 9;
        /* A - F */
        HEX_DIGIT_VALUES [65] = 10;
        HEX_DIGIT_VALUES [66] = 11;
        HEX_DIGIT_VALUES [67] = 12;
        HEX_DIGIT_VALUES [68] = 13;
        HEX_DIGIT_VALUES [69] = 14;
        HEX_DIGIT_VALUES [70] = 15;
        /* a - f */
        HEX_DIGIT_VALUES [97] = 10;
        HEX_DIGIT_VALUES [98] = 11;
        HEX_DIGIT_VALUES [99] = 12;
        HEX_DIGIT_VALUES [100] = 13;
        HEX_DIGIT_VALUES [101] = 14;
        HEX_DIGIT_VALUES [102] = 15;
    }


    private TypeNames() {

    }


    /**
     * Looks up the value of a hex digit.
     *
     * @param digit The digit to return the integral value of
     * @return The value of the hex digit, or -1 if it isn't one.
     */
    public static int hexValue(byte digit) {
        return HEX_DIGIT_VALUES [digit & 0xFF];
    }


    /**
     * Looks up the value of a hex digit.
     *
     * @param digit The digit to return the integral value of
     * @return The value of the hex digit, or -1 if it isn't one.
     */
    public static int hexValue(char digit) {
        // Any char is a valid index. Characters that are not hex digits return -1.
        return HEX_DIGIT_VALUES [digit];
    }


    /**
     * Counts the spaces and tabs at the start, looking no further than len. "  ab" gives 2, and an
     * all-blank input gives len.
     */
    private static int leadingBlankCount(CharSequence s, int len) {
        int first = 0;

        while (first < len && isBlankChar(s.charAt(first))) {
            first++;
        }

        return first;
    }


    /**
     * Appends the lower 8 bits of the value as hex without zero padding.
     */
    public static <T extends Appendable> T appendShortHex(T appendable, int b) {
        try {
            // No zero padding, so 0x0a appends "a". An IOException from the appendable goes to
            // AndroidVersion.handleException, and the appendable is still returned.
            appendable.append(TypeNames.hexString(b));
        } catch (IOException e) {
            UnsafeAccess.throwException(e);
        }

        return appendable;
    }


    /**
     * Appends all bytes of the array as zero padded hex, with no separators or prefixes, like "0ac401bb".
     *
     * @param a The array of bytes to append.
     */
    public static <T extends Appendable> T appendHex(T appendable, byte[] a) {
        return appendHexRange(appendable, a, 0, a.length);
    }


    /**
     * Appends a[range_base] through a[range_base + len - 1], two digits each. {0x0a, 0xc4} gives
     * "0ac4", and len 0 appends nothing.
     */
    public static <T extends Appendable> T appendHexRange(T appendable, byte[] a, int range_base, int len) {
        for (int i = range_base, max = len + range_base; i < max; i++) {
            appendHexByte(appendable, a [i]);
        }

        return appendable;
    }


    /**
     * No elements gives a fixed string, and one element is returned as the same object. For more,
     * a StringBuilder is returned, not a String.
     */
    public static CharSequence joinCharSequences(CharSequence separator, Iterable<? extends CharSequence> elements) {
        Preconditions2.checkNotNull(separator, StringTable.decode(19043));
        Preconditions2.checkNotNull(elements, StringTable.decode(19044));

        final Iterator<? extends CharSequence> iter = elements.iterator();

        if (!iter.hasNext()) {
            return StringTable.decode(19045);
        }

        CharSequence firstString = iter.next();

        if (!iter.hasNext()) {
            return firstString;
        }

        StringBuilder result = new StringBuilder(firstString);

        do {
            result = result.append(separator).append(iter.next());
        } while (iter.hasNext());

        return result;
    }


    /**
     * Quotes a value as a CSV field if it contains characters that need escaping.
     * A value that is already enclosed in quotes keeps them.
     *
     * @param unquoted The value to quote
     * @param trimEdges Whether spaces and tabs at both ends are removed first
     * @return The value itself if it needs no quoting, otherwise the quoted and escaped value.
     */
    public static CharSequence csvQuote(CharSequence unquoted, boolean trimEdges) {
        final int length = Preconditions2.checkNotNull(unquoted, StringTable.decode(19041)).length();
        int left;
        int qMax;

        // qMax is the inclusive index of the last kept character, not an exclusive end.
        if (trimEdges) {
            left = leadingBlankCount(unquoted, length);
            qMax = trailingBlankStart(unquoted, left, length);
        } else {
            left = 0;
            qMax = length - 1;
        }

        // True only for empty input, or for input that is all blanks when trimEdges is set.
        if (left > qMax) {
            return StringTable.decode(19042);
        }

        boolean quoted = false;
        int qFirst = left;
        // First index that needs escaping, -1 while none was found.
        int escapeAt = -1;

        if (isQuote(unquoted.charAt(left))) {
            // A lone quote character does not count as enclosed, because it needs qMax > left.
            quoted = isQuote(unquoted.charAt(qMax)) && qMax > left;

            if (quoted) {
                // skip the enclosing quotes
                qFirst = left + 1;
                qMax -= 1;
            } else {
                // a leading quote without a closing one must be escaped
                escapeAt = left;
            }
        }

        if (escapeAt < 0) {

            // A doubled quote is stepped over as a pair, so its second quote is not seen as a
            // single one.
            for (int i = qFirst; i <= qMax; i++) {
                final char b = unquoted.charAt(i);

                // Inside enclosing quotes, newlines and commas may stay as they are.
                if (!quoted && (b == '\n' || b == '\r' || b == ',')) {
                    escapeAt = i;
                    break;
                }

                if (isQuote(b)) {
                    // Doubled quotes are already escaped, a single one is not.
                    if (i == qMax || !isQuote(unquoted.charAt(i + 1))) {
                        escapeAt = i;
                        break;
                    }

                    i += 1;
                }
            }

            if (escapeAt < 0) {
                // When enclosed, the range is widened by one on each side to keep the quotes. For
                // example "a,b" with its quotes comes back unchanged, but trimmed blanks are still
                // dropped.
                return quoted ? unquoted.subSequence(qFirst - 1, qMax + 2) : unquoted.subSequence(qFirst, qMax + 1);
            }
        }

        // Output is an opening quote, the prefix before escapeAt copied as is, then the rest with
        // quotes doubled and a closing quote. Enclosing quotes found earlier are dropped and
        // replaced by these.
        final StringBuilder builder = new StringBuilder(qMax - qFirst + 8);
        builder.append('"').append(unquoted, qFirst, escapeAt);

        for (int i = escapeAt; i <= qMax; i++) {
            final char m = unquoted.charAt(i);

            if (isQuote(m)) {
                builder.append('"');

                // An already doubled pair is emitted as one pair, not four quotes: one quote is
                // appended here and one below.
                if (i < qMax && isQuote(unquoted.charAt(i + 1))) {
                    i += 1;
                }
            }

            builder.append(m);
        }

        return builder.append('"');
    }


    /**
     * Provide hex bytes strings padded to their full 2 hex digit length.
     *
     * @param val Any number; only its lower 8 bits are used.
     * @return A two digit lower case hex string, like "9b".
     */
    public static String hexByteString(int val) {
        // 0377 is octal for 255, so only the low byte is used. -101 becomes 155 and gives "9b".
        return HEX_BYTE_STRINGS_PADDED [(val & 0377)];
    }


    /**
     * Provide the simple class name for a class object.
     *
     * @param configFragmentClass The class whose simple name you need.
     * @return The class name without its package, for example "a.b.Frame5" becomes "Frame5".
     */
    public static String simpleClassName(Class<?> configFragmentClass) {
        final String name = Preconditions2.checkNotNull(configFragmentClass, StringTable.decode(19048)).getName();
        // getName keeps the nested class part, so "a.B$C" gives "B$C".
        final int p = name.lastIndexOf('.');

        return p > -1 ? name.substring(p + 1) : name;
    }


    /**
     * Provide the simple class name for an object instance.
     *
     * @param obj An object.
     * @return The result of getClass().getName() for your object with the package qualifiers stripped.
     */
    public static String simpleClassName(Object obj) {
        // A null object gives a fixed string instead of throwing.
        return obj == null ? StringTable.decode(19049) : TypeNames.simpleClassName(obj.getClass());
    }


    /**
     * Get the substring of all the characters before the separator or null
     *
     * @param forString The String to use for the search.
     * @param separator the separator to look for
     * @return the substring before the separator or null if there is no separator. Blank strings
     *      are returned as a string of length 0.  For example ",2037" returns a zero length String.
     */
    public static String substringBefore(String forString, char separator) {
        // Uses the first occurrence of the separator. forString must not be null.
        int sep = forString.indexOf(separator);
        return sep >= 0 ? forString.substring(0, sep) : null;
    }


    /**
     * Returns a lowercase hex string for the
     * specified byte array without leading zero bytes,
     * with NO spaces or other cruft and NO 0x.
     */
    public static String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }


    /**
     * Returns a lowercase hex string for the
     * specified byte range without leading zero bytes,
     * with NO spaces or other cruft and NO 0x.
     */
    public static String toHex(byte[] bytes, int first, int length) {
        // Two chars per byte is only the starting capacity. Fewer are written when leading zero
        // bytes are skipped.
        final StringBuilder builder = new StringBuilder(length << 1);

        return TypeNames.appendHexBytesSkippingZeros(builder, bytes, first, length).toString();
    }


    /**
     * Check if a sequence ends with a character.
     *
     * @param buffer The sequence to check.
     * @param ch     The character to check with.
     * @return True if the sequence is not empty and its last character is the passed in character.
     */
    public static boolean endsWithChar(final CharSequence buffer, final char ch) {
        int len = -1;
        // len is assigned inside the condition, so an empty sequence returns false before charAt
        // is reached.
        return (len = buffer.length()) > 0 && buffer.charAt(len - 1) == ch;
    }


    /**
     * Check whether a string has no character content.
     *
     * @param string A string.
     * @return True if string is null or length of the string is 0.
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }


    /**
     * Compares the last characters of two strings.
     *
     * @param str The string to match.
     * @param suffix The suffix to match.
     * @param matchLen The number of trailing characters to compare.
     * @return True if both strings are non-null and their last matchLen characters are equal.
     */
    public static boolean endsWithSuffix(final String str, final String suffix, int matchLen) {
        // regionMatches returns false when matchLen is longer than either string, because an
        // offset goes negative. A matchLen of 0 is true for any two non-null strings.
        return str != null && suffix != null && matchLen >= 0 && str.regionMatches(str.length() - matchLen,
                suffix, suffix.length() - matchLen, matchLen);
    }


    public static byte[] decodeHex(CharSequence hex) {
        return decodeHex(hex, 0, hex.length());
    }


    /**
     * Converts an even number of hexadecimal digits to a byte array.
     *
     * @param hex a string containing only 0-9, a-f, A-F in the decoded range
     * @param offset The offset to begin reading
     * @param len The number of characters to decode
     * @return The decoded bytes.
     * @throws IllegalArgumentException if len is negative or odd, or a digit is invalid.
     */
    public static byte[] decodeHex(final CharSequence hex, final int offset, final int len) {
        // (len & 1) != 0 rejects odd lengths. offset is not checked here, so charAt throws if the
        // range runs past the end.
        if (len < 0 || (len & 0b1) != 0) {
            throw new IllegalArgumentException(StringTable.decode(19040) + len);
        }

        if (len == 0) {
            return EmptyArrays.EMPTY_BYTES;
        }

        // "0aff", with len 4, gives {0x0a, (byte) 0xff}.
        final byte[] bytes = new byte [len >>> 1];

        for (int i = 0; i < len; i += 2) {
            bytes [i >>> 1] = TypeNames.decodeHexByte(hex, offset + i);
        }

        return bytes;
    }


    /**
     * Returns the index within this string of the first occurrence of the
     * specified character being a whitespace character.
     *
     * @see Character#isWhitespace(char)
     */
    public static int indexOfWhitespace(CharSequence cs, int fromIndex) {
        // Returns -1 when no whitespace follows fromIndex.
        for (int i = fromIndex; i < cs.length(); ++i) {
            if (Character.isWhitespace(cs.charAt(i))) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Get the index of the last character that is not a blank, searching down to first.
     * This will return bufferEnd - 1 if there are no trailing blank characters.
     */
    private static int trailingBlankStart(CharSequence s, int first, int bufferEnd) {
        // The result never goes below first. "ab  " with first 0 and bufferEnd 4 gives 1.
        int last = bufferEnd - 1;

        while (last > first && isBlankChar(s.charAt(last))) {
            last--;
        }

        return last;
    }


    /**
     * Null safe length of a string.
     *
     * @param prefix The string to get the length of
     * @return 0 if null is passed, otherwise prefix.length()
     */
    public static int safeLength(String prefix) {
        return prefix == null ? 0 : prefix.length();
    }


    /**
     * Appends the lower 8 bits of the value as zero padded hex.
     */
    public static <T extends Appendable> T appendHexByte(T appendable, int b) {
        try {
            appendable.append(TypeNames.hexByteString(b));
        } catch (IOException e) {
            UnsafeAccess.throwException(e);
        }

        return appendable;
    }


    /**
     * Appends the bytes as hex, leaving out leading zero bytes.
     *
     * @param a The array of bytes to append.
     */
    public static <T extends Appendable> T appendHexBytes(T appendable, byte[] a) {
        return appendHexBytesSkippingZeros(appendable, a, 0, a.length);
    }


    public static <T extends Appendable> T appendHexBytesSkippingZeros(T appendable, byte[] a, int range_base, int len) {
        if (len == 0) {
            return appendable;
        }
        // max is the last index. The loop stops there, so at least the final byte is always
        // written: {0, 0} gives "0".
        final int max = len + range_base - 1;
        int headBytes = 0;

        while (range_base + headBytes < max && a [range_base + headBytes] == 0) {
            headBytes += 1;
        }

        // The first non-zero byte goes without padding, the rest are padded.
        appendShortHex(appendable, a [range_base + headBytes++]);

        appendHexRange(appendable, a, range_base + headBytes, len - headBytes);
        return appendable;
    }


    /**
     * Get a lower case hex representation of a byte without zero padding.
     *
     * @param hexPair Any number; only its lower 8 bits are used.
     * @return A hex string from "0" to "ff".
     */
    public static String hexString(int hexPair) {
        // 10 gives "a" and 255 gives "ff". Higher bits are masked off.
        return HEX_STRINGS [hexPair & 0377];
    }


    /**
     * Get the substring of all the characters after the separator or null
     *
     * @param forString The String to use for the search.
     * @param separator the separator to look for
     * @return the substring after the separator or null if there is no separator. Blank strings
     *      are returned as a string of length 0.  For example "2037," returns a zero length String.
     */
    public static String substringAfter(String forString, char separator) {
        // Uses the first occurrence of the separator. forString must not be null.
        final int sep = forString.indexOf(separator);
        return sep >= 0 ? forString.substring(sep + 1) : null;
    }


    /**
     * Returns a lowercase hex string for the
     * specified byte array as one long string,
     * with NO spaces or other cruft and NO 0x.
     */
    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length);
    }


    /**
     * Returns a lowercase hex string for the
     * specified byte range as one long string,
     * with NO spaces or other cruft and NO 0x.
     */
    public static String toHexString(byte[] bytes, int first, int length) {
        final StringBuilder builder = new StringBuilder(length << 1);

        return TypeNames.appendHexRange(builder, bytes, first, length).toString();
    }


    /**
     * Splits one CSV line into its unescaped fields.
     *
     * @param encodedCsv The CSV line.
     * @return The unescaped field values.
     * @throws IllegalArgumentException if the line is not valid CSV.
     */
    public static List<CharSequence> parseCsvLine(final CharSequence encodedCsv) {
        final List<CharSequence> builder = new ArrayList<>(2);
        // item is reused for every field and cleared with setLength(0) after each one is added.
        final StringBuilder item = InternalThreadLocalMap.get().stringBuilder();
        // ki is the last index. An empty line still yields one empty field.
        final int ki = encodedCsv.length() - 1;
        boolean inQuotes = false;

        for (int i = 0; i <= ki; i++) {
            final char B = encodedCsv.charAt(i);

            if (!inQuotes) {
                switch (B) {
                case '\n':
                case '\r':
                    throw TypeNames.csvError(encodedCsv, i);

                case '"':
                    // A quote may only open a field.
                    if (item.length() == 0) {
                        inQuotes = true;
                        break;
                    }

                    throw TypeNames.csvError(encodedCsv, i);

                case ',':
                    builder.add(item.toString());
                    item.setLength(0);
                    break;

                default:
                    item.append(B);
                    break;
                }

                continue;
            }

            // Inside quotes, commas and newlines are taken literally.
            if (B != '"') {
                item.append(B);
                continue;
            }

            // A closing quote at the end of the line ends the last field.
            if (i == ki) {
                builder.add(item.toString());
                return builder;
            }

            final char next = encodedCsv.charAt(i + 1);

            // A doubled quote adds one quote, and a quote followed by a comma closes the field.
            // The i++ below consumes that second character. Anything else after a quote throws.
            if (next == '"') {
                item.append('"');
            } else if (next == ',') {
                builder.add(item.toString());
                item.setLength(0);
                inQuotes = false;
            } else {
                throw TypeNames.csvError(encodedCsv, i);
            }

            i++;
        }

        // An unterminated quoted field throws, reporting the last index.
        if (inQuotes) {
            throw TypeNames.csvError(encodedCsv, ki);
        }

        // A trailing comma leaves an empty last field: "a," gives ["a", ""]. "a,\"b,c\"" gives
        // ["a", "b,c"].
        builder.add(item.toString());
        return builder;
    }


    /**
     * @param C The character to check.
     * @return True iff this character is a surrogate.
     */
    public static boolean isSurrogate(char C) {
        // Covers both high and low UTF-16 surrogates.
        return (C >= '\uD800') && (C <= '\uDFFF');
    }


    /**
     * Decodes the two hex digits at the specified offset into a byte.
     *
     * @param hexChar The string to decode from
     * @param pos The offset of the first digit
     * @return The byte value of the two hex digits
     * @throws IllegalArgumentException in case the hex chars at positions pos, pos+1 do not contain
     *      a valid hexadecimal number.
     */
    public static byte decodeHexByte(CharSequence hexChar, int pos) {
        // charAt throws if pos + 1 is past the end.
        final int digit1 = TypeNames.hexValue(hexChar.charAt(pos));
        final int digit2 = TypeNames.hexValue(hexChar.charAt(pos + 1));

        if (digit1 == -1 || digit2 == -1) {
            throw new IllegalArgumentException(
                    String.format(StringTable.decode(19039), hexChar.subSequence(pos, pos + 2), pos, hexChar));
        }

        // 'a' and 'f' give (10 << 4) + 15 = 175, which casts to (byte) -81.
        return (byte) ((digit1 << 4) + digit2);
    }


    public static CharSequence csvQuoteRaw(final CharSequence unquoted) {
        return TypeNames.csvQuote(unquoted, false);
    }


    private static boolean isBlankChar(char theChar) {
        return theChar == ' ' || theChar == '\t';
    }


    /**
     * Trims only spaces and tabs, not other whitespace. The same object is returned when there is
     * nothing to trim, and an all-blank input gives an empty subsequence.
     */
    public static CharSequence trimBlanks(final CharSequence rawText) {
        final int last = rawText.length();

        if (last == 0) {
            return rawText;
        }

        //  Detect the edges of the string without blanks.
        final int left = TypeNames.leadingBlankCount(rawText, last);
        final int right = TypeNames.trailingBlankStart(rawText, left, last) + 1;

        //  If no blanks were found, return the un-modified original.
        return left == 0 && right == last ? rawText : rawText.subSequence(left, right);
    }


    /**
     * The message holds the whole input and the failing offset.
     */
    private static IllegalArgumentException csvError(CharSequence problem, int offset) {
        return new IllegalArgumentException(StringTable.decode(19046) + problem + StringTable.decode(19047)
                + offset);
    }


    /**
     * @param B Character to perform the test on.
     * @return True when B is a quote.
     */
    private static boolean isQuote(char B) {
        return B == '"';
    }


    public static int indexOfNonWhitespace(CharSequence cs, int fromIndex) {
        for (int i = fromIndex; i < cs.length(); ++i) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return i;
            }
        }

        return -1;
    }


    /**
     * An unquoted field may not contain a quote, CR, LF or comma. It throws at the first one.
     */
    private static void validateCsvUnquoted(final CharSequence unquoted) {
        final int ki = unquoted.length();
        int p = 0;

        while (p < ki) {
            final char B = unquoted.charAt(p);
            //  For non escaped fields, throw if any of the characters need escaping.
            switch (B) {
            case '"':
            case '\r':
            case '\n':
            case ',':
                throw csvError(unquoted, p);

            default:
                ++p;
            }
        }
    }


    /**
     * A field wrapped in quotes, at least two chars long, becomes its inner text with doubled
     * quotes collapsed. Any other field is validated and returned as the same object, and a lone
     * quote throws.
     */
    public static CharSequence csvUnquote(CharSequence field) {
        final int length = Preconditions2.checkNotNull(field, StringTable.decode(19050)).length();

        if (length == 0) {
            return field;
        }

        final int last = length - 1;

        if (!isQuote(field.charAt(0)) || !isQuote(field.charAt(last)) || length == 1) {
            validateCsvUnquoted(field);
            return field;
        } else {
            final StringBuilder b = InternalThreadLocalMap.get().stringBuilder();

            //  Skip the two enclosing quotes; doubled quotes collapse into one.
            for (int i = 1; i < last; i++) {
                final char c = field.charAt(i);

                if (c == '"') {
                    final int Q = i + 1;

                    // Q never exceeds last. If Q is the closing quote, the quote at i is unpaired
                    // and is rejected. "\"a\"\"b\"" gives a"b.
                    if (!isQuote(field.charAt(Q)) || Q == last) {
                        throw csvError(field, i);
                    }

                    i = Q;
                }

                b.append(c);
            }
            return b.toString();
        }
    }
}
