/*
 * An exception carrying a validation message, passed straight to AppException.
 */
package app.support;

public class ValidationException extends AppException {
    public ValidationException(String errorMessage) {
        super(errorMessage);
    }
}
