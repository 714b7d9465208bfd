/*
 * Gives ReferenceCountUpdater access to AbstractBuffer2's reference-count field, both as a raw
 * offset and as an atomic field updater, so the shared counting logic can work on that field.
 */
package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CounterUpdater extends ReferenceCountUpdater<AbstractBuffer2> {
    public CounterUpdater() {
    }

    @Override
    public long valueOffset() {
        return AbstractBuffer2.REF_COUNT_OFFSET;
    }

    @Override
    public AtomicIntegerFieldUpdater<AbstractBuffer2> updater() {
        return AbstractBuffer2.REF_COUNT_UPDATER;
    }
}
