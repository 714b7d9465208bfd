/*
 * Singleton RemittanceAdditionalInfoDetailsEvent built with a null argument; only INSTANCE exists,
 * as the constructor is private.
 */
package app.support;

public final class EmptyHolder
        extends RemittanceAdditionalInfoDetailsEvent {

    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
        super(null);
    }
}
