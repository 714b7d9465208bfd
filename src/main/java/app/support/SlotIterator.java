package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.LongFunction;

/**
 * The iterator of the ring queues ({@link RingIterator}, {@link QueueIterator}): walks the slots from
 * the first index to the last index read when it was made, skipping empty slots. It is weakly
 * consistent: elements taken or added meanwhile may or may not be seen, and it never throws
 * ConcurrentModificationException.
 */
class SlotIterator<E> implements Iterator<E> {
    private final long endIndex;
    private final LongFunction<E> slot;
    private long nextIndex;
    private E nextElement;

    SlotIterator(long startIndex, long endIndex, LongFunction<E> slot) {
        this.nextIndex = startIndex;
        this.endIndex = endIndex;
        this.slot = slot;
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
        while (nextIndex < endIndex) {
            E e = slot.apply(nextIndex++);
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
