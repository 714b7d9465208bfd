package app.support;

import io.swagger.client.model.Forbidden;

/**
 * Posted by BaseApiRepository when an error carries a forbidden challenge (OTP, CSC, 3-D Secure)
 * that the screen must answer.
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
