package app.support;

public final class NoopTask
extends NoInstanceHolder2 {
    /**
     * The single shared instance; the private constructor passes null to the superclass.
     */
    public static final NoopTask INSTANCE = new NoopTask();

    private NoopTask() {
        super();
    }
}
