/*
 * Exposes an UnmodifiableByteMap as an Iterable of ValueStream items by wrapping an iterator over
 * the entries of the map's delegate.
 */
package app.support;

import java.util.Iterator;

public class DelegatingIterable<V> implements Iterable<ValueStream<V>> {
    final UnmodifiableByteMap<V> source;

    DelegatingIterable(UnmodifiableByteMap<V> onewayMap) { this.source = onewayMap; }

    /**
     * Each call builds a new WrappingIterator3 from a new iterator of source.delegate.entries()
     * and hands the source along with it.
     */
    @Override public Iterator iterator() {
        return new WrappingIterator3(this.source, this.source.delegate.entries().iterator());
    }
}
