/*
 * Singleton subclass of NonInstantiableHolder, reachable only through INSTANCE because the
 * constructor is private.
 */
package app.support;

public final class DefaultInstance3 extends NonInstantiableHolder {
    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();

    private DefaultInstance3() {
        super();
    }
}
