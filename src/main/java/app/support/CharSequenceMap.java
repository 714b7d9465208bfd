/*
 * Multi-value map keyed by CharSequence; the constructors choose only the key hasher, the value
 * converter and, optionally, a sink and a starting array size.
 */
package app.support;

public final class CharSequenceMap<V> extends AbstractMultiValueMap<CharSequence, V, CharSequenceMap<V>> {
    public CharSequenceMap() {
        // The no-argument form chooses case-insensitive hashing.
        this(true);
    }

    public CharSequenceMap(boolean caseInsensitive) {
        // With no converter given, the one from UnsupportedConverter.getInstance is used.
        this(caseInsensitive, UnsupportedConverter.<V>getInstance());
    }

    public CharSequenceMap(boolean caseInsensitive, ValueConverter<V> valueConverter) {
        super(caseInsensitive ? HeaderNameHashers.CASE_INSENSITIVE : HeaderNameHashers.CASE_SENSITIVE, valueConverter);
    }

    /**
     * Same as above but also passes Sink.DEFAULT and a starting array size.
     */
    public CharSequenceMap(boolean caseInsensitive, ValueConverter<V> valueConverter, int arraySizeHint) {
        super(caseInsensitive ? HeaderNameHashers.CASE_INSENSITIVE : HeaderNameHashers.CASE_SENSITIVE, valueConverter, Sink.DEFAULT, arraySizeHint);
    }
}
