/*
 * Singleton whose private constructor leaves INSTANCE as the only instance.
 */
package app.support;

public final class NoneResult2 extends NonInstantiableHolder {

    private NoneResult2() {
        super();
    }

    public static final NoneResult2 INSTANCE = new NoneResult2();

}
