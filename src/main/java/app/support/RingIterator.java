package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of {@link RingBuffer}: walks the slots from the consumer index to the producer
 * index read when it was made, skipping empty slots. It is weakly consistent: elements taken or
 * added meanwhile may or may not be seen, and it never throws ConcurrentModificationException.
 */
final class RingIterator<E> implements Iterator<E> {
    private final long producerIndex;
    private final long mask;
    private final E[] buffer;
    private long nextIndex;
    private E nextElement;

    RingIterator(long consumerIndex, long producerIndex, long mask, E[] buffer) {
        this.nextIndex = consumerIndex;
        this.producerIndex = producerIndex;
        this.mask = mask;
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
        while (nextIndex < producerIndex) {
            E e = ArrayAccess.load(buffer, ArrayAccess.calcElementOffset(nextIndex++, mask));
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
