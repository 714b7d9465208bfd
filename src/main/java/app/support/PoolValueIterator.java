/*
 * Iterator over a PoolCollectionView's queue that returns readByte() of each element from an
 * EntryIterator2, with hasNext and remove passed straight to that delegate.
 */
package app.support;

import java.util.Iterator;

public class PoolValueIterator implements Iterator {
    final PoolCollectionView source;
    final EntryIterator2 delegate;

    PoolValueIterator(PoolCollectionView view) {
        this.source = view;
        this.delegate = new EntryIterator2(view.queue);
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public Object next() {
        return delegate.next().readByte();
    }

    public void remove() {
        delegate.remove();
    }
}
