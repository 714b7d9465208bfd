package app.support;

/**
 * Event for the result of cancelling a money request (MoneyRequestCancelCallback); an error is posted as the
 * same event with its message as the name.
 */
public class CancelResponseEvent extends NamedBase {
    private Boolean success;

    public CancelResponseEvent(Boolean success) {
        this.success = success;
    }

    public CancelResponseEvent(String message) {
        super(message);
    }

    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }
}
