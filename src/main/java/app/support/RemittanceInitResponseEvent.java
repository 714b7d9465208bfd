package app.support;

import io.swagger.client.model.RemittanceInit;

/**
 * Event for the remittance init data RemittanceService.cancelRequest loaded; an error is posted as
 * the same event with its message as the name.
 */
public class RemittanceInitResponseEvent extends NamedBase {
    private RemittanceInit remittanceInit;

    public RemittanceInitResponseEvent(RemittanceInit remittanceInit) {
        this.remittanceInit = remittanceInit;
    }

    public RemittanceInitResponseEvent(String message) {
        super(message);
    }

    public RemittanceInit getRemittanceInit() {
        return remittanceInit;
    }
}
