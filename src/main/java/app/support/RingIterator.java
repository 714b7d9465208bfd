package app.support;

/** The iterator of {@link RingBuffer}: from the consumer index to the producer index (see {@link SlotIterator}). */
final class RingIterator<E> extends SlotIterator<E> {
    RingIterator(long consumerIndex, long producerIndex, long mask, E[] buffer) {
        super(consumerIndex, producerIndex, index -> ArrayAccess.load(buffer, ArrayAccess.calcElementOffset(index, mask)));
    }
}
