/*
 * Iterable over the source map's delegate nodes; each iterator call wraps a fresh node iterator in
 * WrappingIterator together with the source.
 */
package app.support;

import java.util.Iterator;

public class IterableWrapper implements Iterable {
    final ReadOnlyLongMap source;

    IterableWrapper(ReadOnlyLongMap source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new WrappingIterator(source, source.delegate.nodes().iterator());
    }
}
