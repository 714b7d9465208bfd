package app.support;

/**
 * Event for the result of finishing (sending) a money request (RejectRequestCallback, on
 * transaction/money/request/finish); an error is posted as the same event with its message as the name.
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
