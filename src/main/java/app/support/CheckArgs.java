/*
 * Static argument guards that return the tested value unchanged when it passes, so a call can sit
 * inside an assignment. On failure each one throws IllegalArgumentException whose message joins
 * the label, the rejected value and, where there is one, the limit.
 */
package app.support;

public final class CheckArgs {

    /**
     * Strict bound: checkLessThan(4, 5, label) returns 4, but checkLessThan(5, 5, label) throws.
     */
    public static int checkLessThan(int length, int limit, String label) {
        if (length < limit) {
            return length;
        } else {
            throw new IllegalArgumentException(label + StringTable.decode(83993) + length + StringTable.decode(83994) + limit + ")");
        }
    }

    /**
     * Inclusive bound against a long limit: checkAtMost(5, 5L, label) returns 5.
     */
    public static int checkAtMost(int length, long limit, String label) {
        if (length <= limit) {
            return length;
        } else {
            throw new IllegalArgumentException(label + StringTable.decode(83995) + length + StringTable.decode(83996) + limit + ")");
        }
    }

    /**
     * Zero passes here, unlike checkPositive.
     */
    public static int checkNonNegative(int length, String label) {
        if (length >= 0) {
            return length;
        } else {
            throw new IllegalArgumentException(label + StringTable.decode(83999) + length + StringTable.decode(84000));
        }
    }

    /**
     * Zero is rejected: checkPositive(0L, label) throws, while checkPositive(1L, label) returns 1.
     */
    public static long checkPositive(long length, String label) {
        if (length > 0L) {
            return length;
        } else {
            throw new IllegalArgumentException(label + StringTable.decode(83997) + length + StringTable.decode(83998));
        }
    }

    public static int checkAtLeast(int length, int limit, String label) {
        if (length >= limit) {
            return length;
        } else {
            throw new IllegalArgumentException(label + StringTable.decode(83991) + length + StringTable.decode(83992) + limit + ")");
        }
    }
}
