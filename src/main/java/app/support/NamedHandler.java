/*
 * Exception subclass of AppException that is built from a message string only.
 */
package app.support;

public class NamedHandler extends AppException {
    public NamedHandler(String message) {
        super(message);
    }
}
