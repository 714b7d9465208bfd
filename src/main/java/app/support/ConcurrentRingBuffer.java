/*
 * Keeps an element array and one volatile long counter for a concurrent ring buffer. The counter
 * is read and written through the methods below, and one static updater is shared by every
 * instance.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class ConcurrentRingBuffer<E> extends FlagBase<E>
{
    // Updates the field dK, which is looked up by name.
    private static final AtomicLongFieldUpdater<ConcurrentRingBuffer> valueUpdater = AtomicLongFieldUpdater.newUpdater(ConcurrentRingBuffer.class, StringTable.decode(40305));

    protected long paddingLong;

    protected AtomicReferenceArray<E> elements;
    private volatile long          dK;

    /**
     * An atomic compare-and-set in which val is the expected current value and offset is the new
     * one. A false result means another thread changed the counter first.
     */
    final boolean casValue(long val, long offset)
    {
        return valueUpdater.compareAndSet(this, val, offset);
    }

    /**
     * An ordered write without a full fence, so other threads see the new value eventually rather
     * than at once.
     */
    final void lazySetValue(long val)
    {
        valueUpdater.lazySet(this, val);
    }

    final long getValue()
    {
        return dK;
    }
}
