/*
 * Exception that passes its message to AppException and adds nothing.
 */
package app.support;

public class ProtocolException2 extends AppException {

    public ProtocolException2(String message) {
        super(message);
    }
}
