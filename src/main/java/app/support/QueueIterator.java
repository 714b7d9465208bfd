package app.support;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** The iterator of {@link BoundedRingQueue}: from the head index to the tail index (see {@link SlotIterator}). */
final class QueueIterator<E> extends SlotIterator<E> {
    QueueIterator(long headIndex, long tailIndex, int indexMask, AtomicReferenceArray<E> buffer) {
        super(headIndex, tailIndex, index -> AtomicArrayUtil.readElement(buffer, AtomicArrayUtil.maskFromLong(index, indexMask)));
    }
}
