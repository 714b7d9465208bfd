package app.support;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * A live view of the map's keys. Every change goes straight to the map, and the set holds no copy.
 */
public final class MapKeySet extends AbstractSet<Long> {

    final LongKeyHashMap map;

    /**
     * @param map instance the key set represents
     */
    MapKeySet(LongKeyHashMap map) {
        this.map = map;
    }

    /**
     * Removes all of the mappings from the map.
     *
     * @see LongKeyHashMap#clear
     */
    @Override
    public final void clear() {
        map.clear();
    }

    /**
     * Returns <tt>true</tt> if the underlying map contains a mapping for
     * the specified key.
     *
     * @param k key whose presence in the key set is to be tested
     * @return <tt>true</tt> if the underlying map contains a mapping for
     * the specified key
     * @see LongKeyHashMap#containsKey
     */
    @Override
    public final boolean contains(Object k) {
        return map.containsKey(k);
    }

    @Override
    public final Iterator<Long> iterator() {
        return new LongKeyIterator(this);
    }

    @Override
    public final boolean remove(Object key) {
        // Reports a removal only when the map returned a non-null value.
        return map.remove(key) != null;
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        boolean modified = false;
        // Removes entries through the entries iterator, so the map is changed during the same
        // walk. Each entry's getDelay value is looked up in c.
        Iterator it = map.entries().iterator();
        while (it.hasNext()) {
            if (!c.contains(((ValueHolder5) it.next()).getDelay())) {
                it.remove();
                modified = true;
            }
        }
        // Stays false when every value is in c or the map is empty.
        return modified;
    }

    /**
     * Returns the number of elements in this set (its cardinality).
     *
     * @return the number of elements in this set (its cardinality)
     */
    @Override
    public final int size() {
        return map.size();
    }

}
