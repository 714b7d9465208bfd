package app.support;

import java.util.Iterator;

/**
 * The entries of a {@link ReadOnlyShortMap}: the delegate's entries, each handed out as a
 * {@link ReadOnlyValueWrapper}, with no removal through the iterator.
 */
final class UnmodifiableEntryIterable<V> implements Iterable<ValueAccessor<V>> {
    private final ReadOnlyShortMap<V> map;

    UnmodifiableEntryIterable(ReadOnlyShortMap<V> map) {
        this.map = map;
    }

    @Override
    public Iterator<ValueAccessor<V>> iterator() {
        final Iterator<ValueAccessor<V>> entries = map.delegate.entries().iterator();
        return new Iterator<ValueAccessor<V>>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public ValueAccessor<V> next() {
                return new ReadOnlyValueWrapper(map, entries.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove");
            }
        };
    }
}
