package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Points the shared reference-count logic at AbstractRefCounted's count field by offset and by
 * updater.
 */
final class AbstractRefCountedUpdater extends ReferenceCountUpdater<AbstractRefCounted> {
    @Override
    public long valueOffset() {
        return AbstractRefCounted.valueOffset;
    }

    @Override
    public AtomicIntegerFieldUpdater<AbstractRefCounted> updater() {
        return AbstractRefCounted.refCntUpdater;
    }
}
