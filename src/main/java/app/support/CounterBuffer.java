/*
 * Adds a volatile long counter to BitFlagsBase. back() reads the counter. Within this class it
 * changes only by compare-and-set, through one static field updater shared by all instances.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class CounterBuffer<E> extends BitFlagsBase<E> {
    private static final AtomicLongFieldUpdater<CounterBuffer> counterUpdater = AtomicLongFieldUpdater.newUpdater(CounterBuffer.class, StringTable.decode(33506));
    // Updated through counterUpdater, which finds this field by name.
    private volatile long av;

    public CounterBuffer(int capacity) {
        super(capacity);
    }

    /**
     * Writes update only if the counter still equals expect; otherwise it returns false and leaves
     * the counter unchanged.
     */
    final boolean compareAndSetCounter(long expect, long update) {
        return counterUpdater.compareAndSet(this, expect, update);
    }

    @Override
    public final long back() {
        return this.av;
    }
}
