package app.support;

public final class EmptyStatusKey extends PickerBase {
    /**
     * Shared instance built with a null value. The private constructor prevents any other.
     */
    public static final EmptyStatusKey INSTANCE = new EmptyStatusKey();

    private EmptyStatusKey() {
        super();
    }
}
