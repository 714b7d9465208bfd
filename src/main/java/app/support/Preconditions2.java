package app.support;

import java.util.Collection;

/**
 * Argument checks of the networking block. Each check returns its argument unchanged when it
 * holds; otherwise a null throws NullPointerException and a value out of bounds (or an empty
 * array, string or collection) throws IllegalArgumentException. The message is the name passed
 * in, with the rejected value where there is one.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T check(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T validate(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkValue(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T b(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkNotNullWithMessage(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkNotNullElement(T value, String name) {
        return checkNotNull(value, name);
    }

    /** Like checkNotNull, but a null is an illegal argument. */
    public static <T> T checkArgumentNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name);
        }
        return value;
    }

    /** The array itself and each of its elements must be non-null. */
    public static Object[] checkElementsNotNull(String name, Object... values) {
        checkNotNull(values, name);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException(name + '[' + i + ']');
            }
        }
        return values;
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + ": " + value);
        }
        return value;
    }

    public static long checkPositive(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + ": " + value);
        }
        return value;
    }

    public static int checkArgument(int value, String name) {
        return checkPositive(value, name);
    }

    public static int requirePositive(int value, String name) {
        return checkPositive(value, name);
    }

    public static int requireValid(int value, String name) {
        return checkPositive(value, name);
    }

    public static int validateArgument(int value, String name) {
        return checkPositive(value, name);
    }

    public static int validateLimit(int value, String name) {
        return checkPositive(value, name);
    }

    public static int checkPositiveOrZero(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + ": " + value);
        }
        return value;
    }

    public static long checkPositiveOrZero(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + ": " + value);
        }
        return value;
    }

    public static int requireNonNegative(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int checkAtLeast(int value, int min, String name) {
        if (value < min) {
            throw new IllegalArgumentException(name + ": " + value);
        }
        return value;
    }

    public static int checkNonNegative(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static long checkNonNegative(long value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int check(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int checkValue(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int validate(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int requireValue(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int checkIntArgument(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    /** start and end are both allowed. */
    public static int checkInRange(int value, int start, int end, String name) {
        if (value < start || value > end) {
            throw new IllegalArgumentException(name + ": " + value);
        }
        return value;
    }

    public static int checkRange(int value, int start, int end, String name) {
        return checkInRange(value, start, end, name);
    }

    public static int intValueOrDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static <T> T[] checkNonEmpty(T[] array, String name) {
        if (checkNotNull(array, name).length == 0) {
            throw new IllegalArgumentException(name);
        }
        return array;
    }

    public static char[] checkNonEmpty(char[] array, String name) {
        if (checkNotNull(array, name).length == 0) {
            throw new IllegalArgumentException(name);
        }
        return array;
    }

    public static String checkNotEmpty(String value, String name) {
        if (checkNotNull(value, name).isEmpty()) {
            throw new IllegalArgumentException(name);
        }
        return value;
    }

    public static <T extends Collection<?>> T validateCopy(T collection, String name) {
        if (checkNotNull(collection, name).isEmpty()) {
            throw new IllegalArgumentException(name);
        }
        return collection;
    }
}
