package app.support;

/**
 * Exception carrying an optional message, passed on to NamedBase.
 */
public class CustomerAccountAcceptedEvent extends NamedBase {

    public  CustomerAccountAcceptedEvent ( ) {
    }

    public CustomerAccountAcceptedEvent(String message) {
        super(message);
    }
}
