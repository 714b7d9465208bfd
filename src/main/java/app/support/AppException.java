/*
 * Unchecked exception, built with or without a message.
 */
package app.support;

public class AppException extends RuntimeException {

    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }
}
