/*
 * Holds a head index as a volatile long, read directly and written through a shared
 * AtomicLongFieldUpdater.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class SequencedBuffer<E> extends PackedFlagsBuffer<E> {
    private static final AtomicLongFieldUpdater<SequencedBuffer> headIndexUpdater = AtomicLongFieldUpdater.newUpdater(SequencedBuffer.class, StringTable.decode(19157));
    // Looked up by name through the field updater above.
    private volatile long hk;

    public SequencedBuffer(int initialSize) {
        super(initialSize);
        // The head index starts at initialSize, the same value passed to the superclass.
        this.hk = initialSize;
    }

    final void setHeadIndexLazily(long newHeadIndex) {
        // lazySet writes in order after earlier stores, but other threads may see the new value
        // later than with a volatile write.
        headIndexUpdater.lazySet(this, newHeadIndex);
    }

    final long getHeadIndex() {
        return this.hk;
    }
}
