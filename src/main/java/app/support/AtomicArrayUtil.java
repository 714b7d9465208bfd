/*
 * Static helpers that turn a long counter into an array index by masking, and read or write slots
 * of AtomicReferenceArray and AtomicLongArray with volatile or lazy ordered semantics. Many
 * methods are aliases with identical bodies, so either name gives the same memory ordering.
 */
package app.support;

import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArrayUtil {

    /**
     * This is the length minus one. For a power-of-two capacity such as 8 it is 7, which works as
     * the mask for maskFromLong.
     */
    public static int maxIndex(AtomicReferenceArray<?> buffer) {
        return capacity(buffer) - 1;
    }

    public static int capacity(AtomicReferenceArray<?> buffer) {
        return buffer.length();
    }

    /**
     * Keeps only the bits set in mask before narrowing to int, so l = 13 with mask = 7 gives 5.
     */
    public static int maskFromLong(long l, int mask) {
        return (int) (l & mask);
    }

    /**
     * The cast binds before the shift, so the masked value is narrowed first and then shifted: l =
     * 13 with mask = 7 gives 5 >> 1 = 2.
     */
    public static int halfMaskFromLong(long l, long mask) {
        return (int) (l & mask) >> 1;
    }

    public static int maskFromLong(long l, long mask) {
        return (int) (l & mask);
    }

    // maskFromLong under the names the chunk iterator and the sequenced queue call it by
    public static int maskIndex(long l, int mask) {
        return maskFromLong(l, mask);
    }

    public static int maskToInt(long l, int mask) {
        return maskFromLong(l, mask);
    }

    public static <E> AtomicReferenceArray<E> createRefArray(int capacity) {
        return new AtomicReferenceArray<>(capacity);
    }

    public static AtomicLongArray createLongArray(int capacity) {
        return new AtomicLongArray(capacity);
    }

    public static <E> E getElement(AtomicReferenceArray<E> array, int index) {
        return array.get(index);
    }

    public static <E> E readElement(AtomicReferenceArray<E> array, int index) {
        return array.get(index);
    }

    public static <E> void writeElement(AtomicReferenceArray<E> array, int index, E value) {
        array.set(index, value);
    }

    /**
     * lazySet is an ordered store: earlier writes stay before it, but other threads may see it
     * later than they would with set.
     */
    public static <E> void writeOrdered(AtomicReferenceArray<E> array, int index, E value) {
        array.lazySet(index, value);
    }

    public static void writeOrderedRaw(AtomicReferenceArray array, int index, Object value) {
        array.lazySet(index, value);
    }

    public static void writeRawOrdered(AtomicReferenceArray array, int index, Object value) {
        writeOrderedRaw(array, index, value);
    }

    /** Volatile store of a slot's sequence value. */
    public static void writeLong(AtomicLongArray array, int index, long value) {
        array.set(index, value);
    }

    public static void writeLongOrdered(AtomicLongArray array, int index, long value) {
        array.lazySet(index, value);
    }

    public static void putLongOrdered(AtomicLongArray array, int index, long value) {
        array.lazySet(index, value);
    }

    public static long getLongAt(AtomicLongArray array, int index) {
        return array.get(index);
    }

    public static long readLongAt(AtomicLongArray array, int index) {
        return array.get(index);
    }

    /**
     * Keeps the low 32 bits, so 2^32 + 5 becomes 5; toIndex does the same.
     */
    public static int truncateToInt(long i) {
        return (int) i;
    }

    public static int toIndex(long i) {
        return (int) i;
    }

}
