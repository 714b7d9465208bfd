package app.support;

/**
 * Posted by CardSubscriptionCallback2: whether the card subscription plan was changed; or (message constructor) the error, with the value left unset.
 */
public class UpdateFinishEvent extends NamedBase {
    private boolean success;

    public UpdateFinishEvent(boolean success) {
        this.success = success;
    }

    public UpdateFinishEvent(String message) {
        super(message);
    }

    public boolean isSuccess() {
        return success;
    }
}
