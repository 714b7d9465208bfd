/*
 * A null-rejecting, array-backed list that is taken from a per-thread pool through obtain() and
 * handed back through recycle(). clear only drops the size while remembering the largest size
 * reached, so recycle can null every slot ever filled. recycle then resets all counters and the
 * dirty flag and passes the list to its recycler. dirty records whether any element has been
 * written since the last recycle.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class PooledObjectList extends AbstractList<Object> implements RandomAccess {
    /**
     * Each thread has its own BufferPool2, so obtain draws from the calling thread's pool.
     */
    private static final FastThreadLocal<BufferPool2> pool = new BufferFactory3();
    static final ResultListener4 defaultRecycler = new NoOpListener2();
    private final ResultListener4 recycler;
    private Object[] elements;
    private boolean dirty;
    private int highWaterMark;
    private int size;

    /**
     * The capacity must be positive: growth doubles the length, so a zero-length array would stay
     * at zero and every add would fail.
     */
    PooledObjectList(ResultListener4 resultListener, int i) {
        this.recycler = resultListener;
        this.elements = new Object[i];
    }

    static PooledObjectList obtain() {
        return pool.get().acquire();
    }

    private void setElement(int i, Object obj) {
        elements[i] = obj;
        this.dirty = true;
    }

    private void checkIndex(int i) {
        // Only the upper bound is checked. An index equal to size is rejected too, so add(int,
        // Object) skips this check for that index in order to append.
        if (i >= this.size) {
            throw new IndexOutOfBoundsException(StringTable.decode(58181) + this.size + StringTable.decode(58182) + this.size + StringTable.decode(58183));
        }
    }

    private void grow() {
        Object[] oldElements = this.elements;
        int length = oldElements.length;
        // Doubling turns 16 into 32. Any length of 2^30 or more overflows to a negative int and is
        // reported as OutOfMemoryError.
        int newLength = length << 1;
        if (newLength < 0) {
            throw new OutOfMemoryError();
        }
        Object[] newElements = new Object[newLength];
        System.arraycopy(oldElements, 0, newElements, 0, length);
        this.elements = newElements;
    }

    Object elementAt(int i) {
        return this.elements[i];
    }

    @Override
    public void add(int i, Object obj) {
        Preconditions2.checkNotNull(obj, StringTable.decode(58184));
        if (i != this.size) {
            checkIndex(i);
        }
        if (this.size == this.elements.length) {
            grow();
        }
        int currentSize = this.size;
        // A middle insert shifts the tail right by one; with size 4 and an insert at 1, elements
        // 1..3 move to 2..4.
        if (i != currentSize) {
            Object[] array = this.elements;
            System.arraycopy(array, i, array, i + 1, currentSize - i);
        }
        setElement(i, obj);
        this.size++;
    }

    @Override
    public boolean add(Object obj) {
        Preconditions2.checkNotNull(obj, StringTable.decode(58185));
        try {
            // When the array is full, the store throws ArrayIndexOutOfBoundsException, a subclass
            // of IndexOutOfBoundsException; the list then grows once and retries.
            setElement(this.size, obj);
        } catch (IndexOutOfBoundsException unused) {
            grow();
            setElement(this.size, obj);
        }
        this.size++;
        return true;
    }

    boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void clear() {
        // The references stay in the array until recycle. For example, fill 5, clear, then fill 2:
        // the high-water mark is 5, and recycle nulls 5 slots.
        this.highWaterMark = Math.max(this.highWaterMark, this.size);
        this.size = 0;
    }

    void recycle() {
        int max = Math.max(this.highWaterMark, this.size);
        for (int i = 0; i < max; i++) {
            this.elements[i] = null;
        }
        this.size = 0;
        this.highWaterMark = 0;
        this.dirty = false;
        // The recycler receives the list only after the reset, so a list goes back to the pool
        // empty.
        this.recycler.onResult(this);
    }

    @Override
    public Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public Object remove(int i) {
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        int currentSize = this.size;
        int moved = (currentSize - i) - 1;
        // Later elements shift left and the vacated last slot is nulled; with size 3, remove(0)
        // copies 2 elements.
        if (moved > 0) {
            System.arraycopy(array, i + 1, array, i, moved);
        }
        Object[] current = this.elements;
        int newSize = currentSize - 1;
        this.size = newSize;
        current[newSize] = null;
        return obj;
    }

    @Override
    public Object set(int i, Object obj) {
        Preconditions2.checkNotNull(obj, StringTable.decode(58186));
        checkIndex(i);
        Object previous = this.elements[i];
        setElement(i, obj);
        return previous;
    }

    @Override
    public int size() {
        return this.size;
    }
}
