/*
 * Keeps a volatile long counter on top of BoundedBuffer, starting at the capacity. It is read with
 * a plain volatile load and written through a field updater that is looked up reflectively.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class AbstractCounter<E> extends BoundedBuffer<E> {
    // Looked up by name through the field updater below.
    private volatile long e;

    private static final AtomicLongFieldUpdater<AbstractCounter> counterUpdater;

    final void lazySetCounter(long val) {
        // lazySet orders this store after earlier writes, but other threads may see it later than
        // they would see a plain volatile write.
        counterUpdater.lazySet(this, val);
    }

    final long getCounter() {
        return e;
    }

    public AbstractCounter(int capacity) {
        super(capacity);
        // This is set after the superclass constructor has run.
        e = capacity;
    }

    static {
        counterUpdater = AtomicLongFieldUpdater.newUpdater(AbstractCounter.class, StringTable.decode(45541));
    }
}
