package app.support;

import io.swagger.client.models.SpendingTarget;

/**
 * Event for a spending target TargetCallback saw saved; an error is posted as the same event with
 * its message as the name.
 */
public class SpendingTargetResult extends NamedBase {
    private SpendingTarget target;

    public SpendingTargetResult(SpendingTarget target) {
        this.target = target;
    }

    public SpendingTargetResult(String message) {
        super(message);
    }
}
