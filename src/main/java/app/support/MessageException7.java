package app.support;

/**
 * Exception carrying an optional message, passed on to NamedBase.
 */
public class MessageException7 extends NamedBase {

    public  MessageException7 ( ) {
    }

    public MessageException7(String message) {
        super(message);
    }
}
