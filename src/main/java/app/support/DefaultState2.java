package app.support;

public final class DefaultState2 extends FawazeerBase {

    /**
     * This is the shared instance; the private constructor prevents any others.
     */
    public static final DefaultState2 instance = new DefaultState2();

    private DefaultState2() {
        super();
    }
}
