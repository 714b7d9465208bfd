package app.support;

import io.swagger.client.model.ResponseMessageTicketEligibileResponse;

/**
 * Event carrying the ticket-eligibility answer; the String form carries a failure message instead.
 */
public class TicketEligibilityEvent extends NamedBase {
    private ResponseMessageTicketEligibileResponse response;

    public TicketEligibilityEvent(ResponseMessageTicketEligibileResponse response) {
        this.response = response;
    }

    public TicketEligibilityEvent(String message) {
        super(message);
    }

    public ResponseMessageTicketEligibileResponse getResponse() {
        return response;
    }
}
