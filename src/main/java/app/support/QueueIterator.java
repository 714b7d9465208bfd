package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The iterator of {@link BoundedRingQueue}: walks the slots from the head index to the tail index
 * read when it was made, skipping empty slots. It is weakly consistent: elements taken or added
 * meanwhile may or may not be seen, and it never throws ConcurrentModificationException.
 */
final class QueueIterator<E> implements Iterator<E> {
    private final long tailIndex;
    private final int indexMask;
    private final AtomicReferenceArray<E> buffer;
    private long nextIndex;
    private E nextElement;

    QueueIterator(long headIndex, long tailIndex, int indexMask, AtomicReferenceArray<E> buffer) {
        this.nextIndex = headIndex;
        this.tailIndex = tailIndex;
        this.indexMask = indexMask;
        this.buffer = buffer;
        this.nextElement = getNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return nextElement != null;
    }

    @Override
    public E next() {
        final E e = nextElement;
        if (e == null) {
            throw new NoSuchElementException();
        }
        nextElement = getNext();
        return e;
    }

    private E getNext() {
        while (nextIndex < tailIndex) {
            E e = AtomicArrayUtil.readElement(buffer, AtomicArrayUtil.maskFromLong(nextIndex++, indexMask));
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
