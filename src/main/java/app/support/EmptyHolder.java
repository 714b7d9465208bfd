package app.support;

public final class EmptyHolder
        extends NonInstantiable7 {

    /**
     * The only instance; the private constructor prevents any others.
     */
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
        super(null);
    }
}
