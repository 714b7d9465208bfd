package app.support;

public final class EmptyEncoder extends BaseSession {

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private EmptyEncoder() { super(); }

    public static final EmptyEncoder INSTANCE = new EmptyEncoder();
}
