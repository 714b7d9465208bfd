package app.support;

import java.util.Iterator;

/**
 * Iterates the keys of an IntKeySet's map in slot order; remove deletes the entry of the last key.
 */
final class KeySetIterator implements Iterator<Integer> {

    private final Iterator<MapEntryWrapper<Object>> entries;

    @SuppressWarnings("unchecked")
    KeySetIterator(IntKeySet keySet) {
        this.entries = keySet.map.entries().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Integer next() {
        return entries.next().getKey();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
