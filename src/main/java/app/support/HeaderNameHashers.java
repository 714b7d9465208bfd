package app.support;

import io.netty.util.AsciiString;

/**
 * Name equivalences for header maps. Both hash without regard to ASCII case; the insensitive one
 * also compares that way.
 */
final class HeaderNameHashers {
    static final Equivalence<CharSequence> CASE_SENSITIVE = new CharSequenceHashStrategy();

    static final Equivalence<CharSequence> CASE_INSENSITIVE = new Equivalence<CharSequence>() {
        @Override
        public int hash(CharSequence value) {
            return AsciiString.hashCode(value);
        }

        @Override
        public boolean equivalent(CharSequence first, CharSequence second) {
            return AsciiString.contentEqualsIgnoreCase(first, second);
        }
    };

    private HeaderNameHashers() {
    }
}
