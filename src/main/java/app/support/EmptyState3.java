package app.support;

public final class EmptyState3 extends SealedBase6 {
    /**
     * Single shared instance. The private constructor passes null to the parent.
     */
    public static final EmptyState3 INSTANCE = new EmptyState3();

    private EmptyState3() {
        super();
    }
}
