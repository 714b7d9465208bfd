package app.support;

import java.util.Iterator;

/**
 * The entries of an UnmodifiableIntMap: each entry of its delegate, wrapped so that neither the
 * entry's value nor the map can be changed through it.
 */
final class EntryIterator6<V> implements Iterable<MapEntryWrapper<V>> {

    private final UnmodifiableIntMap<V> owner;

    EntryIterator6(UnmodifiableIntMap<V> owner) {
        this.owner = owner;
    }

    @Override
    public Iterator<MapEntryWrapper<V>> iterator() {
        final Iterator<MapEntryWrapper<V>> entries = owner.delegate.entries().iterator();
        return new Iterator<MapEntryWrapper<V>>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public MapEntryWrapper<V> next() {
                return new DelegatingQueue(owner, entries.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
