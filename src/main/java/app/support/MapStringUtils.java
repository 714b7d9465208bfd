/*
 * Static helpers that turn multi-value map contents into strings: the first value of a name, a
 * bracketed listing of entries, and string-typed views of keys, entries and values.
 */
package app.support;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapStringUtils {

    private MapStringUtils() { }


    public static <K, V> String stringValue(MultiValueMap<K, V, ?> headers, K headerName) {
        // Returns null when the name has no value; otherwise returns the value's toString.
        V v = headers.getValue(headerName);
        return v != null ? v.toString() : null;
    }


    public static <K, V> String formatEntries(Class<?> headers, Iterator<Map.Entry<K, V>> iterator, int size) {
        String typeName = headers.getSimpleName();

        // size is taken as given and not checked against the iterator. Zero returns the type name
        // with a fixed suffix and never reads the iterator.
        if (size == 0) {
            return typeName + StringTable.decode(17090);
        }

        // Reserve about 20 chars per entry.
        final StringBuilder stringBuilder = new StringBuilder(typeName.length() + 2 + size * 20);
        stringBuilder.append(typeName).append('[');

        while (iterator.hasNext()) {
            final Map.Entry<K, V> next = iterator.next();
            stringBuilder.append(next.getKey())
                    .append(StringTable.decode(17091))
                    .append(next.getValue())
                    .append(StringTable.decode(17092));
        }

        // Cuts the final two characters left after the last entry, then closes the bracket.
        stringBuilder.setLength(stringBuilder.length() - 2);
        stringBuilder.append(']');

        return stringBuilder.toString();
    }


    public static Iterator<Map.Entry<String, String>> entryIterator(Iterable<Map.Entry<CharSequence, CharSequence>> headers) {
        return new StringEntryIterator(headers.iterator());
    }


    public static Set<String> keySet(MultiValueMap<CharSequence, CharSequence, ?> headers) {
        return new MapKeySetView2(headers);
    }


    public static <K, V> List<String> valuesList(MultiValueMap<K, V, ?> headers, K headerName) {
        // The list from getAll is passed straight to StringifyingList.
        List<V> values = headers.getAll(headerName);
        return new StringifyingList(values);
    }
}
