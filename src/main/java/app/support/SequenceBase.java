/*
 * Queue base holding a volatile long sequence changed through an AtomicLongFieldUpdater.
 * lazySetSequence performs an ordered store, compareAndSetSequence an atomic compare-and-swap, and
 * back reads the current value.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class SequenceBase<E> extends PaddedAbstractQueue<E> {
    private static final AtomicLongFieldUpdater<SequenceBase> updater = AtomicLongFieldUpdater.newUpdater(SequenceBase.class, StringTable.decode(43569));

    // Resolved by name through the field updater above
    private volatile long eH;

    final void lazySetSequence(long val) {
        updater.lazySet(this, val);
    }

    final boolean compareAndSetSequence(long expect, long val) {
        return updater.compareAndSet(this, expect, val);
    }

    @Override
    public final long back() {
        return eH;
    }
}
