package app.support;

/**
 * A status text the API client reports, posted to current subscribers.
 */
public class StatusEvent {
    private final String text;

    public StatusEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
