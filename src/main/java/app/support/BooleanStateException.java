/*
 * Service exception that carries either a message or a boolean switch state; isEnabled reads the
 * switch and is false when the message constructor was used.
 */
package app.support;

public class BooleanStateException extends ServiceException {

    private boolean enabled;

    public BooleanStateException (String message) {
        super(message);
    }

    public BooleanStateException(boolean switchState) {
        enabled = switchState;
    }

    public boolean isEnabled(){
        return enabled;
    }
}
