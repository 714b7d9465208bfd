package app.support;

public final class EmptyPlaceholder2 extends NonInstantiable5 {

    /**
     * The one shared instance. The private constructor passes null to the superclass.
     */
    public static final EmptyPlaceholder2 INSTANCE = new EmptyPlaceholder2();

    private EmptyPlaceholder2() {
        super(null);
    }
}
