/*
 * AppException subtype that only forwards its message to the superclass.
 */
package app.support;

public class MessageException3 extends AppException {
    public MessageException3(String str) {
        super(str);
    }
}
