/*
 * Adds a volatile long index to a BoundedBuffer2 of the given capacity, with an ordered store and
 * a plain read through Unsafe at INDEX_OFFSET, while front reads the field with volatile
 * semantics.
 */
package app.support;

public abstract class BoundedQueue6<E> extends BoundedBuffer2<E> {
    private static final long INDEX_OFFSET = UnsafeAccess2.fieldOffset(BoundedQueue6.class, StringTable.decode(24018));
    private volatile long index;

    public BoundedQueue6(final int capacity) {
        super(capacity);
    }

    // Ordered (lazy) store of the index
    final void putIndexOrdered(final long newValue) {
        // putOrderedLong publishes the value without a full fence, so other threads may see it
        // slightly later.
        UnsafeAccess2.UNSAFE.putOrderedLong(this, INDEX_OFFSET, newValue);
    }

    final long readIndex() {
        // Plain, non-volatile read, unlike the volatile read in front.
        return UnsafeAccess2.UNSAFE.getLong(this, INDEX_OFFSET);
    }

    @Override
    public final long front() {
        return index;
    }
}
