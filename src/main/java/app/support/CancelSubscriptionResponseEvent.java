/*
 * An event built either from a message, which goes to NamedBase, or from a boolean flag that
 * getFlag returns. The message constructor leaves the flag false.
 */
package app.support;

public class CancelSubscriptionResponseEvent extends NamedBase {

    private boolean flag;

    public  CancelSubscriptionResponseEvent( String message) {
        super(message);
    }

    public CancelSubscriptionResponseEvent(boolean flag) {
        this.flag = flag;
    }
    public boolean getFlag() {
        return flag;
    }

}
