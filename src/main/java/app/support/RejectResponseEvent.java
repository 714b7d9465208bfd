package app.support;

/**
 * Event for the result of rejecting a money request (RejectRequestCallback); an error is posted as
 * the same event with its message as the name.
 */
public class RejectResponseEvent extends NamedBase {
    private Boolean success;

    public RejectResponseEvent(Boolean success) {
        this.success = success;
    }

    public RejectResponseEvent(String message) {
        super(message);
    }

    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }
}
