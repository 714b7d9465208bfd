package app.support;

import java.util.Iterator;

public class BoundIterable implements Iterable {
    final ItemSource source;

    BoundIterable(ItemSource iterable) {
        this.source = iterable;
    }

    /**
     * Each call builds a new iterator over items.getAll(), wrapped together with the source.
     */
    @Override
    public Iterator iterator() {
        final ItemSource iterable = this.source;
        return new WrappingIterator2(iterable, iterable.items.getAll().iterator());
    }

}
