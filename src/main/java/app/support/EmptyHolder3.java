package app.support;

public final class EmptyHolder3 {
    /**
     * Sole instance. The private constructor prevents creating any other.
     */
    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();

    private EmptyHolder3() {
    }
}
