/*
 * Read-only lookup table from string keys to values, with a fallback default. A key is normalized
 * with ValueResult.normalize and looked up whole, then by its suffix from the first dot. convert
 * exposes the same lookup through Converter2.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NamedMap<V> implements Converter2 {
    private static final String NULL_STRING_A = null;
    private static final String NULL_STRING_C = null;
    private static final String NULL_STRING_D = null;

    private final V defaultValue;
    private final Map<String, V> entries;

    static {
        NativeBridge.register(NamedMap.class, 1123);
    }

    NamedMap(final V defaultValue, final Map<String, V> entries) {
        this.defaultValue = defaultValue;
        // The entries are copied into a LinkedHashMap, so later changes to the caller's map do not
        // reach this table. toString lists the entries in the given map's iteration order.
        this.entries = new LinkedHashMap<String, V>(entries);
    }

    static String normalizeKey(final String fullKey) {
        return ValueResult.normalize(fullKey);
    }

    @Override
    public Object convert(final Object key) {
        // A key that is not a String fails here with ClassCastException.
        return lookup((String) key);
    }

    public V lookup(final String fullKey) {
        if (fullKey != null) {
            String normalized = normalizeKey(fullKey);
            V value = entries.get(normalized);
            if (value != null) {
                return value;
            }

            // If the full key was not found, look for an entry keyed
            // by the dot-starting suffix of the key
            int dot = normalized.indexOf('.');
            // For example, a normalized key a.b.c with no exact entry is retried as .b.c, the text
            // from the first dot inclusive. A key without a dot skips this step.
            if (dot != -1) {
                String leaf = normalized.substring(dot);
                value = entries.get(leaf);
                if (value != null) {
                    return value;
                }
            }
        }

        // Reached for a null key, or when neither lookup finds a non-null value. If the default is
        // null, a miss returns null.
        return defaultValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(StringTable.decode(40457));
        sb.append(defaultValue);
        sb.append(StringTable.decode(40458));
        sb.append('{');

        for (Map.Entry<String, V> entry : entries.entrySet()) {
            String key = entry.getKey();
            // Keys that begin with a dot are shown with a leading asterisk, so .b.c prints as
            // *.b.c.
            if (key.charAt(0) == '.') {
                key = "*" + key;
            }

            sb.append(key);
            sb.append('=');
            sb.append(entry.getValue());
            sb.append(StringTable.decode(40459));
        }
        // The last two characters are dropped after the loop when an entry was appended.
        if (!entries.isEmpty()) {
            sb.setLength(sb.length() - 2);
        }

        sb.append('}');
        sb.append(StringTable.decode(40460));
        return sb.toString();
    }
}
