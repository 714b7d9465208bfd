/*
 * Adds a volatile producer index to the queue base: back() reads it, and casProducerIndex updates
 * it atomically through Unsafe at a field offset looked up once when the class loads.
 */
package app.support;

public abstract class ProducerIndexedQueue<E> extends PaddedBase<E>
{
    private static final long PRODUCER_INDEX_OFFSET = UnsafeAccess2.fieldOffset(ProducerIndexedQueue.class, StringTable.decode(79139));

    private volatile long     producerIndex2;

    public ProducerIndexedQueue(int capacity)
    {
        super(capacity);
    }

    final boolean casProducerIndex(long expect, long newValue) {
        // Stores newValue and returns true only when the field still equals expect; otherwise it
        // leaves the field as it is and returns false.
        return UnsafeAccess2.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expect, newValue);
    }

    @Override
    public final long back()
    {
        return producerIndex2;
    }
}
