package app.support;

/**
 * Carries only a message, with no cause attached.
 */
public class ApiException2 extends AppException {
    /**
     * Constructs the exception.
     *
     * @param message Captured message.
     */
    public ApiException2(String message) {
        super(message);
    }
}
