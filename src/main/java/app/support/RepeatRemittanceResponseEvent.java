package app.support;

import io.swagger.client.model.RemittanceTransaction;

/**
 * Event for the transaction RemittanceService.cancelTransaction asked to repeat; an error is
 * posted as the same event with its message as the name.
 */
public class RepeatRemittanceResponseEvent extends NamedBase {
    private RemittanceTransaction value;

    public RepeatRemittanceResponseEvent(RemittanceTransaction value) {
        this.value = value;
    }

    public RepeatRemittanceResponseEvent(String message) {
        super(message);
    }

    public RemittanceTransaction getValue() {
        return value;
    }
}
