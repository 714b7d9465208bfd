/*
 * Static helpers that read and write long[] elements through Unsafe at raw byte offsets, with
 * plain, volatile and ordered variants. An offset is BASE_OFFSET plus the index shifted left by
 * INDEX_SHIFT, and both values are fixed once in the static block.
 */
package app.support;

public final class LongArrayUnsafe {

    public static final int INDEX_SHIFT;

    public static final long BASE_OFFSET;

    public static long byteOffset(long elementOffset) {
        return LongArrayUnsafe.BASE_OFFSET + (elementOffset << LongArrayUnsafe.INDEX_SHIFT);
    }

    /**
     * The mask wraps the index before it is scaled: with mask 7, index 9 becomes 1, giving
     * BASE_OFFSET + 8.
     */
    public static long maskedByteOffset(long elementOffset, long mask) {
        return LongArrayUnsafe.BASE_OFFSET + ((elementOffset & mask) << INDEX_SHIFT);
    }

    public static long getElement(long[] buffer, long offset) {
        return UnsafeAccess2.UNSAFE.getLong(buffer, offset);
    }

    public static void setElement(long[] buffer, long offset, long value) {
        UnsafeAccess2.UNSAFE.putLong(buffer, offset, value);
    }

    public static long[] newLongArray(int length) {
        return new long[length];
    }

    public static long getElementVolatile(long[] buffer, long offset) {
        return UnsafeAccess2.UNSAFE.getLongVolatile(buffer, offset);
    }

    public static void setElementOrdered(long[] buffer, long offset, long value) {
        UnsafeAccess2.UNSAFE.putOrderedLong(buffer, offset, value);
    }

    static {
        int indexScale = UnsafeAccess2.UNSAFE.arrayIndexScale(long[].class);
        // Class loading fails with IllegalStateException unless each long element takes 8 bytes,
        // which the shift arithmetic relies on.
        if (8 != indexScale) {
            throw new IllegalStateException(StringTable.decode(11105) + indexScale);
        } else {
            // numberOfLeadingZeros(8) is 28, so the shift is 3 and each index step moves 8 bytes.
            INDEX_SHIFT = 31 - Integer.numberOfLeadingZeros(8);
            BASE_OFFSET = (long) UnsafeAccess2.UNSAFE.arrayBaseOffset(long[].class);
        }
    }
}
