package app.support;

/**
 * Toast request handed through AppConfig's toast LiveData; consumed when nobody observed it as it was posted.
 */
public class VisibilityEvent {
    private final boolean consumed;

    public VisibilityEvent(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
