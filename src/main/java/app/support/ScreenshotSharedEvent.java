package app.support;

public final class ScreenshotSharedEvent extends WinnerBadgeEvent {
    /**
     * Single shared instance. The private constructor always passes null to the superclass.
     */
    public static final ScreenshotSharedEvent INSTANCE = new ScreenshotSharedEvent();

    private ScreenshotSharedEvent() {
        super();
    }
}
