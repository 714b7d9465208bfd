/*
 * Adapts the index-based EntryIterator2 over a ByteKeyedHashMap into a standard Map.Entry
 * iterator. Each step advances the inner iterator and then wraps its current index in a
 * ByteKeyedMapEntry for the same map. Removal is handed to the inner iterator.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntryIterator4 implements Iterator<Map.Entry<Object, Object>> {

    final ByteKeyedHashMap map;
    private final EntryIterator2 iterator;

    EntryIterator4(ByteKeyedHashMap map) {
        this.map = map;
        this.iterator = new EntryIterator2(map);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Checking hasNext first means an exhausted iterator throws NoSuchElementException without
        // advancing the inner one. currentIndex is read only after next() has moved it.
        if (hasNext()) {
            iterator.next();
            return new ByteKeyedMapEntry(map, iterator.currentIndex);
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
