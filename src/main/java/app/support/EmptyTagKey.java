package app.support;

public final class EmptyTagKey extends SealedBase2 {
    /**
     * Shared instance built with a null value. The private constructor prevents any other.
     */
    public static final EmptyTagKey INSTANCE = new EmptyTagKey();

    private EmptyTagKey() {
        super();
    }
}
