/*
 * Defines an AppException subtype whose only constructor takes a message.
 */
package app.support;

public class ProtocolException extends AppException {
    public ProtocolException(String message) {
        super(message);
    }
}
