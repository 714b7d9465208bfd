/*
 * Set view of a CacheSource's keys. Lookups, removals, clear and size go straight to the map, so a
 * change made through either side shows in the other. Iteration is delegated to
 * ShortKeySetIterator.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class ShortKeySet extends AbstractSet<Short> {

    final CacheSource map;

    ShortKeySet(CacheSource map) {
        this.map = map;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Iterator<Short> iterator() {
        return new ShortKeySetIterator(this);
    }

    @Override
    public boolean remove(Object keyFromUser) {
        // Reports true only when map.remove returned a non-null value.
        return map.remove(keyFromUser) != null;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // Walks the map's entries and removes, through the iterator, each entry whose getCode is
        // not in c. The result turns true on the first removal. Example: codes 1, 2, 3 with c =
        // {2} removes 1 and 3 and returns true.
        boolean result = false;
        Iterator iter = map.entries().iterator();
        while (iter.hasNext()) {
            if (!c.contains(((ValueAccessor) iter.next()).getCode())) {
                iter.remove();
                result = true;
            }
        }
        return result;
    }

    @Override
    public int size() {
        return map.size();
    }
}
