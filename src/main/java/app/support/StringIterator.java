/*
 * Adapts an iterator of any element type to one of strings, mapping each element through toString
 * and passing null through unchanged; removal goes to the wrapped iterator.
 */
package app.support;

import java.util.Iterator;

public final class StringIterator<T> implements Iterator<String> {
    private final Iterator<T> delegate;

    StringIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    public String next() {
        T next = this.delegate.next();
        return next != null ? next.toString() : null;
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public void remove() {
        this.delegate.remove();
    }
}
