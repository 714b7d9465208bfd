package app.support;

/**
 * Base of the sequenced array queue {@link BoundedMpmcQueue} (JCTools' ConcurrentCircularArrayQueue
 * with ConcurrentSequencedCircularArrayQueue, as netty shades them): the element array, its mask and
 * one sequence per slot, which starts at the slot's index. The two running indexes come from the
 * field classes above it ({@link CasLongQueue} the consumer's, {@link ProducerIndexedQueue} the
 * producer's).
 */
public abstract class SequencedArrayQueue<E> extends MaskedArrayQueue<E> {
    protected final long[] sequenceBuffer;

    /** The capacity is rounded up to a power of two. */
    public SequencedArrayQueue(int capacity) {
        super(capacity);
        int actualCapacity = capacity();
        sequenceBuffer = LongArrayUnsafe.newLongArray(actualCapacity);
        for (long i = 0; i < actualCapacity; i++) {
            LongArrayUnsafe.setElementOrdered(sequenceBuffer, LongArrayUnsafe.maskedByteOffset(i, mask), i);
        }
    }

    /** Reads the head without removing it, as the relaxed peek does. */
    @Override
    public E take() {
        return relaxedPeek();
    }
}
