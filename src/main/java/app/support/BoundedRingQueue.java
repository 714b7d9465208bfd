/*
 * Base for a fixed-capacity queue backed by an atomic reference array whose length is a power of
 * two, so indexMask can turn a sequence index into a slot. front, back and poll are not defined in
 * this class; size, emptiness and iteration are derived from those positions through BoundedMath
 * and QueueIterator.
 */
package app.support;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class BoundedRingQueue<E> extends AbstractQueue<E> implements ExtendedQueue, CountedSource2, ChannelQueue<E>, Marker6 {

    protected final AtomicReferenceArray<E> buffer;
    protected final int indexMask;

    public BoundedRingQueue(final int requiredCapacity) {
        // capacity() reports this rounded length plus nothing else, so it can differ from
        // requiredCapacity, and indexMask only works as a mask because the length is a power of
        // two.
        final int actualCapacity = PowerOfTwoMath.roundUpToPowerOfTwo(requiredCapacity);
        indexMask = actualCapacity - 1;
        buffer = new AtomicReferenceArray<>(actualCapacity);
    }

    @Override
    public final int capacity() {
        return indexMask + 1;
    }

    @Override
    public void clear() {
        // Empties the queue by polling until the first null, relying on poll's own removal and
        // never touching the buffer directly.
        while (poll() != null)
            ;
    }

    @Override
    public final long length() {
        return front();
    }

    @Override
    public final boolean isEmpty() {
        return BoundedMath.hasReached(this);
    }

    @Override
    public final Iterator<E> iterator() {
        return new QueueIterator<>(front(), back(), indexMask, buffer);
    }

    @Override
    public final long limit() {
        return back();
    }

    @Override
    public final int size() {
        return BoundedMath.boundedCount(this, 1);
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
