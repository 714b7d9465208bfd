package app.support;

public final class FawazeerCalendarClosedEvent extends FawazeerBase {

    /**
     * This is the shared instance; the private constructor prevents any others.
     */
    public static final FawazeerCalendarClosedEvent instance = new FawazeerCalendarClosedEvent();

    private FawazeerCalendarClosedEvent() {
        super();
    }
}
