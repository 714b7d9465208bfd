/*
 * Singleton GracePeriodEvent built with a null argument; INSTANCE is its only instance.
 */
package app.support;

public final class EmptyValue extends GracePeriodEvent {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
        super(null);
    }
}
