/*
 * Iterator over a KeyHolder's map that yields each entry's value rather than the entry itself,
 * with hasNext and remove forwarded straight to an EntryIterator5.
 */
package app.support;

import java.util.Iterator;

public class KeyIterator implements Iterator {
    final KeyHolder source;
    final EntryIterator5 delegate;

    KeyIterator(KeyHolder holder) {
        this.source = holder;
        this.delegate = new EntryIterator5(holder.map);
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public Object next() {
        return delegate.next().getValue();
    }

    public void remove() {
        delegate.remove();
    }
}
