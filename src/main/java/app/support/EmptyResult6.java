package app.support;

public final class EmptyResult6 extends SealedBase6 {

    /**
     * The private constructor keeps this the only instance, so identity comparison works.
     */
    public static final EmptyResult6 _INSTANCE = new EmptyResult6();
    private EmptyResult6() { super(); }
}
