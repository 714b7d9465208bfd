package app.support;

/**
 * Singleton. Only INSTANCE exists, so an identity check against INSTANCE is reliable.
 */
public final class ErrorState2 extends PickerBase {
    public static final ErrorState2 INSTANCE = new ErrorState2();

    private ErrorState2() {
        super();
    }
}
