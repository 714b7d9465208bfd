package app.support;

import io.swagger.client.model.RemittanceTransaction;

/**
 * Event for the transaction RemittanceService.createReceiver began for a receiver; an error is
 * posted as the same event with its message as the name.
 */
public class RemittanceInquiryResponseEvent extends NamedBase {
    private RemittanceTransaction data;

    public RemittanceInquiryResponseEvent(RemittanceTransaction data) {
        this.data = data;
    }

    public RemittanceInquiryResponseEvent(String message) {
        super(message);
    }

    public RemittanceTransaction getData() {
        return data;
    }
}
