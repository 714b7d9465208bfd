/*
 * Adapts an iterator of CharSequence elements into an Iterator<String> by calling toString on each
 * element, and delegates hasNext and remove.
 */
package app.support;

import java.util.Iterator;

public class CharSequenceIterator implements Iterator<String> {

    final Iterator delegate;
    final DefaultMultiValueMap owner;

    CharSequenceIterator(DefaultMultiValueMap owner, Iterator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public String next() {
        // A non-CharSequence element throws ClassCastException, and a null element throws
        // NullPointerException at toString.
        return ((CharSequence) delegate.next()).toString();
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public void remove() {
        // Removal goes straight to the delegate, so it is supported exactly when the delegate
        // supports it.
        delegate.remove();
    }
}
