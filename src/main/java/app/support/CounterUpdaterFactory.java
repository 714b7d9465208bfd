package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Exposes AbstractRefCounted's field offset and updater so the base can change its count.
 */
public final class CounterUpdaterFactory extends ReferenceCountUpdater<AbstractRefCounted> {

    @Override
    public long valueOffset() {
        return AbstractRefCounted.valueOffset;
    }

    @Override
    public AtomicIntegerFieldUpdater<AbstractRefCounted> updater() {
        return AbstractRefCounted.refCntUpdater;
    }
}
