/*
 * Iterates a ReadOnlyLongMap's entries by wrapping each ValueHolder5 from the underlying iterator
 * in a ReadOnlyDelegate bound to the map. Removal is refused with UnsupportedOperationException.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class WrappingIterator implements Iterator {
    final ReadOnlyLongMap context;
    final Iterator iterator;

    WrappingIterator(ReadOnlyLongMap map, Iterator it) {
        this.context = map;
        this.iterator = it;
    }

    @Override
    public ValueHolder5 next() {
        // Checking hasNext first makes exhaustion raise NoSuchElementException here, whatever the
        // underlying iterator would do.
        if (hasNext()) {
            return new ReadOnlyDelegate(this.context, (ValueHolder5) this.iterator.next());
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(69414));
    }
}
