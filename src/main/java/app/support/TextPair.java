/*
 * Immutable pair of non-null CharSequences, compared by content and sized by length. Loading the
 * class registers it with NativeBridge.
 */
package app.support;

import io.netty.util.AsciiString;

@SuppressWarnings("unchecked")
public class TextPair {
    static final int VERSION = 0;

    static {
        NativeBridge.register(TextPair.class, 1322);
    }

    final CharSequence first, second;

    TextPair(CharSequence first, CharSequence second) {
        this.first = Preconditions2.checkNotNull(first, StringTable.decode(50464));
        this.second = Preconditions2.checkNotNull(second, StringTable.decode(50465));
    }

    // length of both parts plus a fixed overhead of 32
    static long estimateSize(CharSequence first, CharSequence second) {
        return first.length() + second.length() + 32;
    }

    /**
     * Matches estimateSize for the same parts; for "ab" and "cde" both give 2 + 3 + 32 = 37.
     */
    final int size() {
        return first.length() + second.length() + 32;
    }

    public final boolean isSameAs(TextPair other) {
        // AsciiString.contentEquals compares characters, so a String and an AsciiString with the
        // same text count as the same.
        return AsciiString.contentEquals(first, other.first) && AsciiString.contentEquals(second, other.second);
    }

    @Override
    public String toString() {
        return first + StringTable.decode(50466) + second;
    }

}
