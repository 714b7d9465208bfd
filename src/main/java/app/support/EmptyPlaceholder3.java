/*
 * Singleton subclass, built once, that passes null to its parent constructor.
 */
package app.support;

public final class EmptyPlaceholder3 extends RemittanceAdditionalInfoDetailsEvent {
    public static final EmptyPlaceholder3 INSTANCE = new EmptyPlaceholder3();
    private EmptyPlaceholder3() {
        super(null);
    }
}
