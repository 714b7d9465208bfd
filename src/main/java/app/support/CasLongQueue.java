/*
 * Adds a compare-and-swap on one long field to the sequenced array queue, and reports the volatile
 * producerIndex as the queue's front.
 */
package app.support;

public abstract class CasLongQueue<E> extends SequencedArrayQueue<E> {
    /**
     * Resolved once when the class loads; casConsumerIndex replaces the long at this offset only
     * while it still equals orig.
     */
    private static final long CAS_OFFSET = UnsafeAccess2.fieldOffset(CasLongQueue.class,StringTable.decode(18638));

    private volatile long producerIndex;

    public CasLongQueue(int capacity) {
        super(capacity);
    }

    final boolean casConsumerIndex(long orig, long newValue) {
        return UnsafeAccess2.UNSAFE.compareAndSwapLong(this,CAS_OFFSET,orig,newValue);
    }

    @Override
    public final long front() {
        return producerIndex;
    }
}
