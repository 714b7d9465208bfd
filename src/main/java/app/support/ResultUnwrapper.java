package app.support;

/**
 * Null-check helpers; each either returns the target unchanged or throws.
 */
public abstract class ResultUnwrapper {

    public static Object checkNotNull(Object target) {
        if (target == null) {
            throw new NullPointerException(StringTable.decode(189));
        }
        return target;
    }

    /**
     * Checks that the given object is not null and throws {@link NullPointerException} if it is.
     */
    public static Object checkNotNullWithMessage(Object target, String message) {
        if (target == null) {
            throw new NullPointerException(message);
        }
        return target;
    }

    /**
     * Checks that the given object is not null
     * and if it is throws an {@link java.lang.IllegalStateException} naming the given class.
     */
    public static void checkNotNullOfClass(Object target, Class type) {
        if (target == null) {
            // The message starts with the canonical name. For anonymous or local classes that name
            // is null and prints as null.
            throw new IllegalStateException(type.getCanonicalName() + StringTable.decode(188));
        }
    }

    /**
     * Checks that the given object is not null.
     */
    public static Object requireNonNullInstance(Object target) {
        if(target == null) {
            // Throws with no message, unlike checkNotNull.
            throw new NullPointerException();
        }
        return target;
    }
}
