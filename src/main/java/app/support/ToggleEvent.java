package app.support;

/**
 * A success flag the API client reports, posted to current subscribers.
 */
public class ToggleEvent {
    private final boolean success;

    public ToggleEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
