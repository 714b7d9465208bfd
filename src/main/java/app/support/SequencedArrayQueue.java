package app.support;

import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * Base of the sequenced array queue {@link BoundedMpmcQueue} (JCTools' ConcurrentCircularArrayQueue
 * with ConcurrentSequencedCircularArrayQueue, as netty shades them): the element array, its mask and
 * one sequence per slot, which starts at the slot's index. The two running indexes come from the
 * field classes above it ({@link CasLongQueue} the consumer's, {@link ProducerIndexedQueue} the
 * producer's); size and emptiness are read from them as {@link BaseQueue} reads its own.
 */
public abstract class SequencedArrayQueue<E> extends AbstractQueue<E> implements ExtendedQueue, ChannelQueue<E> {
    protected final long mask;
    protected final E[] buffer;
    protected final long[] sequenceBuffer;

    /** The capacity is rounded up to a power of two. */
    public SequencedArrayQueue(int capacity) {
        int actualCapacity = PowerOfTwoMath.roundUpToPowerOfTwo(capacity);
        mask = actualCapacity - 1;
        buffer = ArrayAccess.allocate(actualCapacity);
        sequenceBuffer = LongArrayUnsafe.newLongArray(actualCapacity);
        for (long i = 0; i < actualCapacity; i++) {
            LongArrayUnsafe.setElementOrdered(sequenceBuffer, LongArrayUnsafe.maskedByteOffset(i, mask), i);
        }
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

    /** Reads the head without removing it, as the relaxed peek does. */
    @Override
    public E take() {
        return relaxedPeek();
    }

    @Override
    public void clear() {
        while (poll() != null)
            ;
    }

    @Override
    public final Iterator<E> iterator() {
        return new SlotIterator<>(front(), back(), index -> ArrayAccess.load(buffer, ArrayAccess.calcElementOffset(index, mask)));
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
