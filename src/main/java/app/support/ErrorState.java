package app.support;

/**
 * Error result with an optional cause.
 */
public final class ErrorState extends Result {
    /**
     * Shared instance for errors with no cause, built by the private constructor.
     */
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState(){
    }

    public ErrorState(Throwable cause) {
        super(cause);
    }
}
