/*
 * Abstract list base that keeps a single long index. back() reads it, and it changes only through
 * an atomic compare-and-set done by a field updater.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class BoundedCollection<E> extends BaseItemList<E> {
    /**
     * newUpdater needs the decoded name to match a volatile long field declared in this class, or
     * class initialization throws.
     */
    private static final AtomicLongFieldUpdater<BoundedCollection> INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(BoundedCollection.class, StringTable.decode(20210));
    // Looked up by name through INDEX_UPDATER.
    private volatile long b;

    public BoundedCollection(int capacity) {
        super(capacity);
    }

    /**
     * Returns false when another thread changed the index first, so callers can reread and try
     * again.
     */
    final boolean compareAndSetIndex(long expect, long update) {
        return INDEX_UPDATER.compareAndSet(this, expect, update);
    }

    @Override
    public final long back() {
        return b;
    }
}
