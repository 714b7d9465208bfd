/*
 * Iterator wrapper that forwards hasNext and next to its delegate and rejects remove, so the
 * underlying collection can't be changed through it.
 */
package app.support;

import java.util.Iterator;

public final class ReadOnlyIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> delegate;

    public ReadOnlyIterator(Iterator<? extends T> iterator) {
        // A null iterator is refused here at construction, not on first use.
        this.delegate = Preconditions2.checkNotNull(iterator, StringTable.decode(4336));
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public T next() {
        return this.delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable.decode(4337));
    }
}
