package app.support;

/**
 * Posted by CheckStcCallback: whether the customer's number is on the network (result); or
 * (message constructor) the error, with the result left false.
 */
public class CheckNumberEvent extends NamedBase {
    private boolean result;

    public CheckNumberEvent(boolean result) {
        this.result = result;
    }

    public CheckNumberEvent(String message) {
        super(message);
    }

    public boolean getResult() {
        return result;
    }
}
