/*
 * An exception carrying only a message, which is passed unchanged to AppException.
 */
package app.support;

public class MessageException5 extends AppException {
    public MessageException5(String localizedMessage) {
        super(localizedMessage);
    }
}
