/*
 * Builds a Converter2 that maps domain names to values, with a required default value. Each key
 * goes through NamedMap.normalizeKey and is stored in insertion order. Wildcard keys lose their
 * asterisk but keep the leading dot, so they are stored as suffixes.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

public class DomainMapBuilder<V> {
    private final Map<String, V> map;
    private final V defaultValue;

    public DomainMapBuilder(int initialCapacity, V defaultValue) {

        this.defaultValue = Preconditions2.checkNotNull(
                defaultValue,
                StringTable.decode(62820));
        // LinkedHashMap keeps the put order; a domain that normalizes to an existing key replaces
        // that key's value and keeps its original position.
        map = new LinkedHashMap(initialCapacity);
    }

    /**
     * Defaults the initial map capacity to 4.
     */
    public DomainMapBuilder(V defaultValue) {
        this(4, defaultValue);
    }

    private String normalizeDomain(String inputDomain) {
        Preconditions2.checkNotNull(
                (Object) inputDomain,
                StringTable.decode(62821));

        // Empty or dot-leading input is rejected before normalization; the isEmpty test must come
        // first so that charAt(0) is never read on an empty string.
        if (inputDomain.isEmpty() || inputDomain.charAt(0) == '.') {
            throw new IllegalArgumentException(StringTable.decode(62824) + inputDomain + StringTable.decode(62825));
        }
        final String normalizedDomain = NamedMap.normalizeKey((String) Preconditions2.checkNotNull(
                (Object) inputDomain,
                StringTable.decode(62821)));

        if (normalizedDomain.charAt(0) == '*') {
            // A wildcard must be an asterisk, a dot and at least one more character: "*." and "*x"
            // fail, while "*.a" is stored as ".a".
            if (normalizedDomain.length() < 3 || normalizedDomain.charAt(1) != '.') {
                throw new IllegalArgumentException(StringTable.decode(62822) + normalizedDomain + StringTable.decode(62823));
            }
            return normalizedDomain.substring(1);
        }
        return normalizedDomain;
    }

    public Converter2<String, V> build() {
        return new NamedMap(defaultValue, map);
    }

    public DomainMapBuilder<V> put(String domainName, V value) {
        map.put(
                normalizeDomain(domainName),
                Preconditions2.checkNotNull(
                        value,
                        StringTable.decode(62826)));
        return this;
    }
}
