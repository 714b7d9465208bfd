/*
 * Adapts an entry iterator over the wrapped collection's source into an iterator of values: next
 * returns each entry's value, while hasNext and remove go straight to the entry iterator.
 */
package app.support;

import java.util.Iterator;

public class ValueIterator implements Iterator {
    final WrappedCollection source;
    final EntryIterator7 delegate;

    ValueIterator(WrappedCollection collection) {
        this.source = collection;
        // A new entry iterator is created per ValueIterator, so each one walks the source
        // independently from the start.
        this.delegate = new EntryIterator7(collection.source);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next().getValue();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
