package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;

/** The iterator of {@link RingBuffer}: from the consumer index to the producer index (see {@link SlotIterator}). */
final class RingIterator<E> extends SlotIterator<E> {
    RingIterator(long consumerIndex, long producerIndex, long mask, E[] buffer) {
        super(consumerIndex, producerIndex, index -> UnsafeRefArrayAccess.lvRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(index, mask)));
    }
}
