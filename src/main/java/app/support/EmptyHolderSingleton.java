/*
 * Shared single instance of the event, built with a null argument; the private constructor allows
 * no other instances.
 */
package app.support;

public final class EmptyHolderSingleton extends RemittanceAdditionalInfoDetailsEvent {
    public static final EmptyHolderSingleton INSTANCE = new EmptyHolderSingleton();

    private EmptyHolderSingleton() {
        super(null);
    }
}
