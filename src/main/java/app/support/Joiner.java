package app.support;

/**
 * @deprecated Static wrapper that delegates to {@link JoinerDelegate}.
 */
@Deprecated
public final class Joiner {
    /**
     * Cannot be instantiated. Every overload forwards to the shared JoinerDelegate instance.
     */
    private Joiner() {
    }

    @Deprecated
    public static String join(Named left) {
        return JoinerDelegate.instance.join(left);
    }

    @Deprecated
    public static String join(Iterable<Named> left) {
        return JoinerDelegate.instance.join(left);
    }

    @Deprecated
    public static String join(String left, String right) {
        return JoinerDelegate.instance.join(left, right);
    }

    @Deprecated
    public static String join(Named... left) {
        // Passes the varargs array through unchanged.
        return JoinerDelegate.instance.join(left);
    }
}
