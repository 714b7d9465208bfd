package app.support;

/**
 * A screen part that takes the back press after the activity's own handling, while it reports
 * itself active.
 */
public interface BackHandler {
    boolean isActive();

    void handleBack();
}
