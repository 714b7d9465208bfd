package app.support;

/** An object with single value semantics. */
public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    /**
     * The private constructor keeps INSTANCE the only instance, so identity comparison suffices.
     */
    private SingletonMarker() {}
}
