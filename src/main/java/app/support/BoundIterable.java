package app.support;

import java.util.Iterator;

public class BoundIterable implements Iterable {
    final CharMapView source;

    BoundIterable(CharMapView iterable) {
        this.source = iterable;
    }

    /**
     * Each call builds a new iterator over the delegate's pairs(), wrapped together with the source.
     */
    @Override
    public Iterator iterator() {
        final CharMapView iterable = this.source;
        return new WrappingIterator2(iterable, iterable.delegate.pairs().iterator());
    }

}
