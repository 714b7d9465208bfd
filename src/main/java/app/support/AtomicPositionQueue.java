package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class AtomicPositionQueue<E> extends QueueBase<E> {

    /**
     * Updates {@link #fD} atomically; the field is looked up by name.
     */
    private static final AtomicLongFieldUpdater<AtomicPositionQueue> cursorUpdater =
            AtomicLongFieldUpdater.newUpdater(AtomicPositionQueue.class, StringTable.decode(76799));
    /**
     * The current position of the queue.
     */
    private volatile long fD;

    public AtomicPositionQueue(int capacity) {
        super(capacity);
    }

    @Override
    public final long back() {
        return fD;
    }

    /**
     * Sets the position only if it still equals expected. On false it leaves the position
     * unchanged.
     */
    final boolean casPosition(long expected, long update) {
        return cursorUpdater.compareAndSet(this, expected, update);
    }

}
