/*
 * Singleton subclass; the private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class DefaultInstance2 extends NonInstantiableBase2 {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();

    private DefaultInstance2() {
        super();
    }
}
