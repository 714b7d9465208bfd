package app.support;

import io.swagger.client.model.Forbidden;

/**
 * A request the backend answered as forbidden, with what it asks for first (OTP, PIN, location,
 * 3-D Secure, CSC or a wallet choice).
 */
public class ForbiddenEvent {
    private final Forbidden forbidden;

    public ForbiddenEvent(Forbidden forbidden) {
        this.forbidden = forbidden;
    }

    public Forbidden getForbidden() {
        return forbidden;
    }
}
