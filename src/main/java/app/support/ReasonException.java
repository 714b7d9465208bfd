/*
 * AppException subtype whose only constructor passes a message up.
 */
package app.support;

public class ReasonException extends AppException {

    public ReasonException(String message) {
        super(message);
    }
}
