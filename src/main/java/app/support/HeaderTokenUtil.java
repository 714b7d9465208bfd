/*
 * Scans character sequences for the first character outside a membership set, and strips
 * surrounding double quotes. Two BitSets are built once at class load. The first marks char codes
 * 35 through 126 and then clears a few codes. The second copies the first and clears more codes. A
 * character whose code has no set bit, including any code above 126, counts as a non-member.
 */
package app.support;

import java.util.BitSet;

@Deprecated
public final class HeaderTokenUtil {
    private static final BitSet TOKEN_CHARS = buildTokenSet();
    /**
     * Must be declared after TOKEN_CHARS, because its builder copies that set and static fields
     * initialize in declaration order.
     */
    private static final BitSet HEADER_CHARS = buildHeaderSet(TOKEN_CHARS);

    private HeaderTokenUtil() {
    }

    static int indexOfNonToken(CharSequence value) {
        return indexOfNonMember(value, HEADER_CHARS);
    }

    static int indexOfNonMember(CharSequence value, BitSet members) {
        for (int i = 0; i < value.length(); ++i) {
            // Example: if code 9 sits at index 2 and the earlier characters are members, the
            // result is 2; -1 means every character matched.
            if (!members.get(value.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    private static BitSet buildTokenSet() {
        final BitSet tokenBitSet = new BitSet(8);
        for (int i = 35; i < 127; ++i) {
            tokenBitSet.set(i);
        }
        tokenBitSet.set(34, false);
        tokenBitSet.set(44, false);
        tokenBitSet.set(59, false);
        tokenBitSet.set(92, false);

        return tokenBitSet;
    }

    private static BitSet buildHeaderSet(BitSet tokenBitSet) {
        final BitSet headerBitSet = new BitSet(8);
        headerBitSet.or(tokenBitSet);
        headerBitSet.set(40, false);
        headerBitSet.set(41, false);
        headerBitSet.set(60, false);
        headerBitSet.set(62, false);
        headerBitSet.set(64, false);
        headerBitSet.set(58, false);
        headerBitSet.set(47, false);
        headerBitSet.set(91, false);
        headerBitSet.set(93, false);
        headerBitSet.set(63, false);
        headerBitSet.set(61, false);
        headerBitSet.set(123, false);
        headerBitSet.set(125, false);
        headerBitSet.set(32, false);
        headerBitSet.set(9, false);
        return headerBitSet;
    }

    static CharSequence unquote(CharSequence value) {
        final int length = value.length();
        if (length <= 0 || value.charAt(0) != '\"') {
            return value;
        }
        // A lone quote character, or a value without a closing quote, yields null; a
        // five-character quoted value returns its middle three characters.
        if (length < 2 || value.charAt(length - 1) != '\"') {
            return null;
        }
        if (length == 2) {
            return StringTable.decode(80254);
        }
        return value.subSequence(1, length - 1);
    }

    static int indexOfNonHeaderToken(CharSequence value) {
        return indexOfNonMember(value, TOKEN_CHARS);
    }

}
