package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * What the array queues {@link BaseQueue} and {@link SequencedArrayQueue} share: one array of a
 * power-of-two capacity with its mask; size, emptiness and the iterator are read from the running
 * indexes ({@link #front()}, {@link #back()}) that each keeps its own way.
 */
public abstract class MaskedArrayQueue<E> extends AbstractQueue<E> implements ExtendedQueue, ChannelQueue<E> {
    protected final long mask;
    protected final E[] buffer;

    /** The capacity is rounded up to a power of two. */
    protected MaskedArrayQueue(int capacity) {
        int actualCapacity = PowerOfTwoMath.roundUpToPowerOfTwo(capacity);
        mask = actualCapacity - 1;
        buffer = UnsafeRefArrayAccess.allocateRefArray(actualCapacity);
    }

    @Override
    public final int capacity() {
        return (int) (mask + 1);
    }

    @Override
    public final int size() {
        return BoundedMath.boundedCount(this, 1);
    }

    @Override
    public final boolean isEmpty() {
        return BoundedMath.hasReached(this);
    }

    @Override
    public void clear() {
        while (poll() != null)
            ;
    }

    @Override
    public final Iterator<E> iterator() {
        return new SlotIterator<>(front(), back(), index -> UnsafeRefArrayAccess.lvRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(index, mask)));
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
