/*
 * Set view of the integer keys of a CacheMap. It keeps no data of its own: size, lookup, clear and
 * removal all act on the backing map, so removing a key here removes its entry there.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class IntKeySet extends AbstractSet<Integer> {
    final CacheMap map;

    IntKeySet(CacheMap map) {
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new KeySetIterator(this);
    }

    @Override
    public boolean remove(Object key) {
        // Reports true only when the map returned a non-null previous value for the key.
        return this.map.remove(key) != null;
    }

    @Override
    public boolean retainAll(Collection<?> values) {
        boolean modified = false;

        // Entries are dropped through the entry iterator. That iterator's remove is the means used
        // to delete from the map while it is being walked.
        Iterator iterator = this.map.entries().iterator();

        while (iterator.hasNext()) {
            if (!values.contains(((MapEntryWrapper) iterator.next()).getKey())) {
                iterator.remove();
                modified = true;
            }
        }

        return modified;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
