/*
 * Adapts an EntryIterator7 over a LongKeyHashMap into an Iterator of Map.Entry. next checks
 * hasNext, advances the delegate and wraps its currentIndex in a KeyedEntry tied to the map.
 * hasNext and remove pass straight through.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {

    private final EntryIterator7 delegate;

    final LongKeyHashMap source;

    EntryIterator(LongKeyHashMap source) {
        this.source = source;
        delegate = new EntryIterator7(source);
    }

    @Override
    public Map.Entry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        delegate.next();
        return new KeyedEntry(this.source, delegate.currentIndex);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
