/*
 * Iterable view over a CharHashMap; each iterator() call returns a new ElementSourceIterator over
 * the same map.
 */
package app.support;

import java.util.Iterator;

public class WrappedIterable implements Iterable {
    final CharHashMap source;

    WrappedIterable(CharHashMap elements) {
        source = elements;
    }

    @Override
    public Iterator iterator() {
        return new ElementSourceIterator(this.source);
    }
}
