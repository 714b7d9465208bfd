/*
 * Iterates the non-null elements of a reference array by walking logical indexes from a start up
 * to an exclusive end. Each index is mapped to a slot through JCTools' circular offset calculation
 * and read with a volatile load.
 */
package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator<E> implements Iterator<E> {

    private long index;

    private final long step;
    private final long end;
    private final E[]  array;

    // null if no next element
    private E nextItem;

    /**
     * The arguments are start index, exclusive end, mask for the circular offset, and the array.
     * The first element is fetched here, so hasNext is only a null check.
     */
    ArrayIterator(long offset, long fromIdx, long trackingInterval, E[] arr) {
        index = offset;
        end = fromIdx;
        step = trackingInterval;
        array = arr;
        nextItem = advance();
    }

    private E advance() {
        while (index < end) {
            // The index is post-incremented, so null slots are skipped and the next call resumes
            // after the returned slot. Example: start 3, end 6 and mask 3 visit slots 3, 0 and 1.
            long ii = UnsafeRefArrayAccess.calcCircularRefElementOffset(index++, step);
            E item = UnsafeRefArrayAccess.lvRefElement(array, ii);
            if (item != null) {
                return item;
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
        E item = nextItem;
        if (item == null) {
            throw new NoSuchElementException();
        }
        nextItem = advance();
        return item;
    }

    @Override
    public void remove() {
        // Removal is not supported; the iterator only reads.
        throw new UnsupportedOperationException(StringTable.get(33298));
    }
}
