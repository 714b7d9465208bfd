/*
 * Shared no-data WinnerBadgeEvent; the private constructor keeps INSTANCE unique.
 */
package app.support;

public final class EmptyPayload extends WinnerBadgeEvent {
    public static final EmptyPayload INSTANCE = new EmptyPayload();

    private EmptyPayload() {
        super();
    }
}
