package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the linked arrays of ArrayQueueBase2 from the consumer index to the producer index given
 * at construction, without removing anything. Indexes are taken halved (the queue steps them by
 * 2); a jumpMarker slot leads to the next array, which the last slot of each array links to.
 */
final class BufferIterator<E> implements Iterator<E> {
    private final long limit;
    private long cursor;
    private E[] buffer;
    private long mask;
    private E nextItem;

    BufferIterator(E[] buffer, long consumerIndex, long producerIndex) {
        this.limit = producerIndex >> 1;
        this.cursor = consumerIndex >> 1;
        switchBuffer(buffer);
        this.nextItem = advance();
    }

    private void switchBuffer(E[] buffer) {
        this.buffer = buffer;
        // The last slot holds the link, so a length of 9 gives 8 element slots and mask 7.
        this.mask = ArrayOffsets.arrayLength(buffer) - 2;
    }

    private E advance() {
        while (cursor < limit) {
            long index = cursor++;
            Object e = UnsafeRefArrayAccess.lvRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(index, mask));
            // A claimed slot not yet written is skipped.
            if (e == null) {
                continue;
            }
            if (e != ArrayQueueBase2.jumpMarker) {
                return (E) e;
            }
            Object next = UnsafeRefArrayAccess.lvRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(mask + 1, Long.MAX_VALUE));
            // An array already left by the consumer, or a link not yet written, ends the walk.
            if (next == ArrayQueueBase2.consumedMarker || next == null) {
                return null;
            }
            switchBuffer((E[]) next);
            e = UnsafeRefArrayAccess.lvRefElement(buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(index, mask));
            if (e != null) {
                return (E) e;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return nextItem != null;
    }

    @Override
    public E next() {
        E e = nextItem;
        if (e == null) {
            throw new NoSuchElementException();
        }
        nextItem = advance();
        return e;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
