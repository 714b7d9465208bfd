package app.support;

import java.util.Iterator;

/**
 * Iterates the values of the map behind a {@link PoolCollectionView}; remove deletes the entry
 * from that map.
 */
final class TxValueIterator implements Iterator<Object> {

    final PoolCollectionView view;
    private final EntryIterator2 entries;

    TxValueIterator(PoolCollectionView view) {
        this.view = view;
        this.entries = new EntryIterator2(view.queue);
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next().readValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
