package app.support;

public final class EmptyInstance extends SealedBase6 {
    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    private EmptyInstance() {
        super();
    }
}
