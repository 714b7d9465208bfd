/*
 * NamedBase subtype that carries either a TicketEligibileResponse or a message. The response
 * constructor passes no message to the superclass, and the message constructor leaves the response
 * null.
 */
package app.support;

import io.swagger.client.model.TicketEligibileResponse;

public class TicketEligibilityException extends NamedBase {


     private TicketEligibileResponse response;

    public TicketEligibilityException(TicketEligibileResponse response) {
        this.response = response;
    }

    public TicketEligibilityException(String message) {
        super(message);
    }

    public TicketEligibileResponse getTicketResponse() {
        return response;
    }
}
