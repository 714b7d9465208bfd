package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Exposes PooledRefCounted's field offset and updater so the base can change its count.
 */
public final class CounterUpdaterFactory extends RefCountUpdaterBase<PooledRefCounted> {

    @Override
    public long valueOffset() {
        return PooledRefCounted.valueOffset;
    }

    @Override
    public AtomicIntegerFieldUpdater<PooledRefCounted> updater() {
        return PooledRefCounted.refCntUpdater;
    }
}
