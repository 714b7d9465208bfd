package app.support;

public final class EmptyHolder17 extends NonInstantiable5 {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final EmptyHolder17 INSTANCE = new EmptyHolder17();

    private EmptyHolder17 () {
        super(null);
    }
}
