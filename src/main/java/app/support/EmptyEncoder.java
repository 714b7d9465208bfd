package app.support;

public final class EmptyEncoder extends BaseSession {

    /**
     * The constructor is private and passes null, so INSTANCE is the only instance.
     */
    private EmptyEncoder() { super(null); }

    public static final EmptyEncoder INSTANCE = new EmptyEncoder();
}
