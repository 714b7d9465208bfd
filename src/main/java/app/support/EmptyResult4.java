package app.support;

public final class EmptyResult4 extends UtilityHolder11 {
    /**
     * Single shared instance. The private constructor always passes null to the superclass.
     */
    public static final EmptyResult4 INSTANCE = new EmptyResult4();

    private EmptyResult4() {
        super();
    }
}
