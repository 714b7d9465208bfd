package app.support;

/**
 * Posted when cancelling a pushed transaction answers: whether the response was successful, or
 * (message constructor) the error, which leaves isSuccess() false.
 */
public class TransactionPushCancelEvent extends NamedBase {
    private boolean success;

    public TransactionPushCancelEvent(boolean success) {
        this.success = success;
    }

    public TransactionPushCancelEvent(String message) {
        super(message);
    }

    public boolean isSuccess() {
        return success;
    }
}
