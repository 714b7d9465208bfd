/*
 * A singly linked node that holds a mutable value and a volatile link read by getNext. setNext and
 * setNextOrdered store through UnsafeAccess2.UNSAFE at an offset looked up once, when the class
 * loads.
 */
package app.support;

public final class AtomicLink<E> {
    private volatile AtomicLink<E> c;
    private E value;

    public AtomicLink() {
        this(null);
    }

    public AtomicLink(E value) {
        setValue(value);
    }

    public E getValue() {
        return value;
    }

    public void setNext(AtomicLink<E> next) {
        UnsafeAccess2.UNSAFE.putObject(this, valueOffset, next);
    }

    public void setValue(E value) {
        this.value = value;
    }

    /**
     * Returns the value and clears the slot, so the node no longer refers to it.
     */
    public E takeValue() {
        E value = getValue();
        setValue(null);
        return value;
    }

    public void setNextOrdered(AtomicLink<E> next) {
        UnsafeAccess2.UNSAFE.putOrderedObject(this, valueOffset, next);
    }

    private static final long valueOffset;

    static {
        valueOffset = UnsafeAccess2.fieldOffset(AtomicLink.class, StringTable.get(5150));
    }

    public AtomicLink<E> getNext() {
        return c;
    }
}
