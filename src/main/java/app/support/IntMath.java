/*
 * Static integer helpers: power-of-two rounding capped at 2^30, three-way comparisons for int and
 * long, and a single-expression bounds check.
 */
package app.support;

public final class IntMath {
    private IntMath() {
    }

    public static int saturatedPowerOfTwo(int original) {
        if (original <= 0) {
            return 1;
        }
        // For example, 5 becomes 8, any input of 1073741824 (2^30) or more gives 1073741824, and
        // zero or a negative input gives 1.
        return original < 1073741824 ? ceilingPowerOfTwo(original) : 1073741824;
    }

    public static int compareInts(int l, int r) {
        return l < r ? -1 : l > r ? 1 : 0;
    }

    public static int compareLongs(long l, long r) {
        return l < r ? -1 : l > r ? 1 : 0;
    }

    public static boolean isOutOfBounds(int index, int k, int size) {
        int i = index + k;
        // The OR is negative if any of index, k, size, index+k or size-(index+k) is negative,
        // which also catches an index+k overflow. For example, index 3, k 4 and size 6 give size-i
        // = -1, which is out of bounds.
        return (index | k | size | i | (size - i)) < 0;
    }

    public static int ceilingPowerOfTwo(int x) {
        // Java takes the shift count mod 32. For x=5, numberOfLeadingZeros(4) is 29 and 1<<-29
        // equals 1<<3 = 8. For x=1, the count is 32, so the shift is 0 and the result is 1.
        return 1 << (-Integer.numberOfLeadingZeros(x - 1));
    }
}
