/*
 * Keeps a volatile long that starts at the initial size, is written by ordered stores and is read
 * with volatile semantics.
 */
package app.support;

public abstract class OrderedCounter<E> extends CappedList<E> {

    public OrderedCounter(int initialSize) {
        super(initialSize);
        value = initialSize;
    }

    private volatile long value;

    final void setOrderedValue(long value) {
        // The ordered store keeps earlier writes ahead of it but skips the full fence of a
        // volatile write.
        UnsafeAccess2.UNSAFE.putOrderedLong(this, VALUE_OFFSET, value);
    }

    final long getValue() {
        return value;
    }

    private static final long VALUE_OFFSET = UnsafeAccess2.fieldOffset(OrderedCounter.class, StringTable.decode(25889));
}
