/*
 * Set view over the byte keys of a ByteKeyedHashMap with no storage of its own: lookups, size,
 * clear and removals all go straight to the map, so changes through either side show in the other.
 * The iterator comes from MapKeyIterator over this set.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * {@code Set} view onto a map.
 */
public final class ByteSet extends AbstractSet<Byte> {
    final ByteKeyedHashMap backingMap;

    ByteSet(ByteKeyedHashMap map) {
        backingMap = map;
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean contains(Object object) {
        return backingMap.containsKey(object);
    }

    @Override
    public Iterator<Byte> iterator() {
        return new MapKeyIterator(this);
    }

    @Override
    public boolean remove(Object object) {
        // Reports success only when the map's remove returns a non-null value.
        return backingMap.remove(object) != null;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean result = false;
        // Walks the map's entries and removes through the entry iterator, so each unwanted key
        // leaves the map during the scan; an empty collection removes every entry.
        Iterator<ValueStream> iterator = backingMap.entries().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next().readByte())) {
                iterator.remove();
                result = true;
            }
        }
        return result;
    }

    @Override
    public int size() {
        return backingMap.size();
    }

}
