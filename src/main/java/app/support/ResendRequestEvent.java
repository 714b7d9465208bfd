package app.support;

/**
 * The call verification event that asks for another call; the one shared instance.
 */
public final class ResendRequestEvent extends AbstractHelper {
    public static final ResendRequestEvent INSTANCE = new ResendRequestEvent();

    private ResendRequestEvent() {
        super();
    }
}
