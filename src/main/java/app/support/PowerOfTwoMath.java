package app.support;

/**
 * Power-of-two helpers for alignment and rounding.
 */
public final class PowerOfTwoMath {
    public static final int NONE = 0;

    static {
        ClassRegistry.register(PowerOfTwoMath.class, 633);
    }

    /**
     * Align a value up to the given power of two alignment.
     *
     * @param value     to be aligned up.
     * @param alignment to be used.
     * @return the value aligned to the next boundary.
     */
    public static long alignUp(long value, int alignment) {
        if (!isPowerOfTwo(alignment)) {
            throw new IllegalArgumentException(StringTable.decode(72232) + alignment);
        }
        // Adds alignment - 1, then clears the low bits. Example: alignUp(13, 8) = (13 + 7) & ~7 =
        // 16.
        return (value + (alignment - 1)) & ~(alignment - 1);
    }

    /**
     * Checks whether a value has at most one bit set.
     *
     * @param value to be checked.
     * @return true if the value is zero or has a single bit set, otherwise false.
     */
    public static boolean isPowerOfTwo(int value) {
        return (value & (value - 1)) == 0;
    }

    /**
     * Round an int up to the next power of 2.
     *
     * @param value to be rounded up.
     * @return The next power of 2 &gt;= value.
     */
    public static int roundUpToPowerOfTwo(int value) {
        // 1073741824 is 2^30, the largest power of two an int can hold, so larger inputs have no
        // result.
        if (value > 1073741824) {
            throw new IllegalArgumentException(StringTable.decode(72235) + value + StringTable.decode(72236));
        }
        if (value < 0) {
            throw new IllegalArgumentException(StringTable.decode(72233) + value + StringTable.decode(72234));
        }
        // Example: 5 gives value - 1 = 4, 32 - 29 = 3, so 1 << 3 = 8. For 0, Java masks the shift
        // 32 to 0, giving 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
