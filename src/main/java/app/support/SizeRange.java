/*
 * Immutable min and max size pair. The public constructor validates its bounds, while the shared
 * DEFAULT of 32768 to 65536 skips validation.
 */
package app.support;

public final class SizeRange {
    private static final int MIN_LOW = 0;
    private static final int MIN_HIGH = 0;
    public static final SizeRange DEFAULT;
    private final int min;
    private final int max;

    static {
        // Registration runs first during class initialization, before DEFAULT is assigned.
        NativeRegistrar.register(SizeRange.class, 570);
        DEFAULT = new SizeRange(32768, 65536, false);
    }

    public SizeRange(int min, int max) {
        this(min, max, true);
    }

    // validate is false only for the built-in default
    SizeRange(int min, int max, boolean validate) {
        if (validate) {
            Preconditions2.requireNonNegative(min, StringTable.decode(22240));
            // For example, (10, 5) throws with both values in the message, while (0, 0) is
            // accepted.
            if (max < min) {
                throw new IllegalArgumentException(StringTable.decode(22241) + min + StringTable.decode(22242) + max);
            }
        }
        this.min = min;
        this.max = max;
    }

    public int getMinSize() {
        return min;
    }

    public int getMaxSize() {
        return max;
    }

    @Override
    public String toString() {
        // The capacity of 55 is only an initial size hint, and longer output still works.
        return new StringBuilder(55).append(StringTable.decode(22243)).append(min).append(StringTable.decode(22244)).append(max).append(StringTable.decode(22245))
                .toString();
    }
}
