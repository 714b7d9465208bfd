package app.support;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;

/**
 * Element access on reference arrays by byte offset, as the array queues use it: offsets are
 * computed from an index and a mask, loads are volatile and stores are ordered.
 */
public final class ArrayAccess {

    public static final long baseOffset = UnsafeRefArrayAccess.REF_ARRAY_BASE;

    public static final int elementShift = UnsafeRefArrayAccess.REF_ELEMENT_SHIFT;

    private ArrayAccess() {
    }

    public static <E> E[] allocate(int capacity) {
        return UnsafeRefArrayAccess.allocateRefArray(capacity);
    }

    /** Offset of the slot that index maps to in a circular array of mask + 1 slots. */
    public static long calcElementOffset(long index, long mask) {
        return UnsafeRefArrayAccess.calcCircularRefElementOffset(index, mask);
    }

    public static long elementOffset(long index, long mask) {
        return calcElementOffset(index, mask);
    }

    public static long wrapIndex(long index, long mask) {
        return calcElementOffset(index, mask);
    }

    public static <E> E load(E[] buffer, long offset) {
        return UnsafeRefArrayAccess.lvRefElement(buffer, offset);
    }

    public static <E> E getElement(E[] buffer, long offset) {
        return load(buffer, offset);
    }

    public static <E> E loadElement(E[] buffer, long offset) {
        return load(buffer, offset);
    }

    public static <E> E elementAt(E[] buffer, long offset) {
        return load(buffer, offset);
    }

    public static <E> E readElement(E[] buffer, long offset) {
        return load(buffer, offset);
    }

    public static <E> void store(E[] buffer, long offset, E e) {
        UnsafeRefArrayAccess.soRefElement(buffer, offset, e);
    }

    public static <E> void setElement(E[] buffer, long offset, E e) {
        store(buffer, offset, e);
    }

    public static <E> void putElement(E[] buffer, long offset, E e) {
        store(buffer, offset, e);
    }

    public static <E> void publishElement(E[] buffer, long offset, E e) {
        store(buffer, offset, e);
    }

    public static <E> void storeElement(E[] buffer, long offset, E e) {
        store(buffer, offset, e);
    }

    public static <E> void writeElement(E[] buffer, long offset, E e) {
        store(buffer, offset, e);
    }
}
