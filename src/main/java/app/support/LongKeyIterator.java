package app.support;

import java.util.Iterator;

/**
 * Iterates the keys of a MapKeySet's map, in slot order; remove deletes the entry of the last key.
 */
final class LongKeyIterator implements Iterator<Long> {

    private final EntryIterator7 entries;

    LongKeyIterator(MapKeySet keySet) {
        this.entries = new EntryIterator7(keySet.map);
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Long next() {
        return entries.next().getDelay();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
