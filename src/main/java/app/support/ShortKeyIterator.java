package app.support;

import java.util.Iterator;

/**
 * Iterates the keys of a ShortKeySet's map in slot order; remove deletes the entry of the last key.
 */
final class ShortKeyIterator implements Iterator<Short> {

    private final EntryIterator5 entries;

    ShortKeyIterator(ShortKeySet keySet) {
        this.entries = new EntryIterator5(keySet.map);
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Short next() {
        return entries.next().getCode();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
