/*
 * String set view over the keys of a MultiValueMap. Membership and emptiness checks ask the map
 * directly, while iteration and size go through the map's key collection.
 */
package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView2 extends AbstractCollection<String> implements Set<String> {
    private final MultiValueMap<CharSequence, CharSequence, ?> map;

    MapKeySetView2(MultiValueMap<CharSequence, CharSequence, ?> map) {
        // A null map fails here, so every method can use the field without a null check.
        this.map = Preconditions2.checkNotNull(map, StringTable.decode(81578));
    }

    public boolean contains(Object o) {
        // The argument is converted with toString before the lookup, so a null argument throws
        // NullPointerException and any CharSequence with the same text matches.
        return this.map.contains(o.toString());
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public Iterator<String> iterator() {
        return new StringIterator<>(this.map.keys().iterator());
    }

    public int size() {
        return this.map.keys().size();
    }
}
