/*
 * Carries either a ticket creation response or a message: the response constructor calls the
 * superclass's no-argument constructor, and the message constructor leaves response null, so
 * getResponse then returns null.
 */
package app.support;

import io.swagger.client.model.TicketCreationResponseModel;

public class TicketCreationException extends NamedBase {
    private TicketCreationResponseModel response;

    public TicketCreationException(TicketCreationResponseModel response) {
        this.response = response;
    }

    public TicketCreationException(String message) {
        super(message);
    }

    public TicketCreationResponseModel getResponse() {
        return response;
    }
}
