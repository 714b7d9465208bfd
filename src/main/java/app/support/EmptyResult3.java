package app.support;

/**
 * Single shared instance; the private constructor prevents creating others.
 */
public final class EmptyResult3 extends NonInstantiableBase {
    public static final EmptyResult3 INSTANCE = new EmptyResult3();

    private EmptyResult3() {
        super();
    }
}
