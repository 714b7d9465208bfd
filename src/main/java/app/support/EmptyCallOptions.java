/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class EmptyCallOptions extends SealedMarker {
    public static final EmptyCallOptions INSTANCE = new EmptyCallOptions();

    private EmptyCallOptions() {
        super();
    }
}
