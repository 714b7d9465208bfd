/*
 * AppException subtype that only passes its message to the superclass.
 */
package app.support;

public class MessageException6 extends AppException {
    public MessageException6(String message) {
        super(message);
    }
}
