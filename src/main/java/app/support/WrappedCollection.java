package app.support;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A view of the values stored within a wrapped hash map.
 */
public class WrappedCollection<T> extends AbstractCollection<T> {

    final LongKeyHashMap<T> source;

    WrappedCollection(LongKeyHashMap<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new ValueIterator(this);
    }

    @Override
    public int size() {
        // Reads the map's size field directly, so this view follows later changes to the map.
        return source.size;
    }
}
