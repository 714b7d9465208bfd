/*
 * Adds a volatile long cursor to ArrayQueueBase; it is changed only by compare-and-swap through a
 * field offset computed once, and read by back.
 */
package app.support;

public abstract class CursorBase<E> extends ArrayQueueBase<E> {
    private static final long cursorOffset = UnsafeAccess2.fieldOffset(CursorBase.class, StringTable.decode(32986));

    public CursorBase(int size) {
        super(size);
    }

    private volatile long cursor;

    final boolean casCursor(long b, long n) {
        return UnsafeAccess2.UNSAFE.compareAndSwapLong(this, cursorOffset, b, n);
    }

    @Override
    public final long back() {
        return this.cursor;
    }

}
