/*
 * Singleton subclass of NonInstantiable3 whose only instance is created in a static block with a
 * null superclass argument.
 */
package app.support;

public final class EmptyState2 extends NonInstantiable3 {
    public static final EmptyState2 INSTANCE;

    private EmptyState2() {
        super(null);
    }

    static {
        EmptyState2 instance = new EmptyState2();
        INSTANCE = instance;
    }
}
