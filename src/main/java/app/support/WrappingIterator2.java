/*
 * Iterator that wraps each CodedValue from a delegate in a SourcedValue tied to a CharMapView, and
 * refuses removal.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class WrappingIterator2 implements Iterator {

    final CharMapView source;
    final Iterator delegate;

    WrappingIterator2(CharMapView source, Iterator delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    public CodedValue next() {
        // Checking hasNext first makes exhaustion surface as NoSuchElementException, whatever the
        // delegate itself would throw.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Builds a new wrapper on each call, so two traversals give distinct wrapper objects for
        // the same underlying value.
        return new SourcedValue(source, (CodedValue) delegate.next());
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public void remove() {
        // Removal is rejected with a StringTable message.
        throw new UnsupportedOperationException(
                StringTable.decode(14983));
    }

}
