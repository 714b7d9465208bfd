package app.support;

/**
 * Singleton. Only INSTANCE exists, so an identity check against INSTANCE is reliable.
 */
public final class ViewMyScoreClickedEvent extends PickerBase {
    public static final ViewMyScoreClickedEvent INSTANCE = new ViewMyScoreClickedEvent();

    private ViewMyScoreClickedEvent() {
        super();
    }
}
