package app.support;

/**
 * Sticky session-state event: active after a login, inactive when the app goes to the background.
 */
public class SessionStateEvent {
    private final boolean active;

    public SessionStateEvent(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
