/*
 * Exception that carries either an UpdateTicketResponse or a message; the response stays null when
 * it is built from a message.
 */
package app.support;

import io.swagger.client.model.UpdateTicketResponse;

public class UpdateTicketException extends ServiceException {

    private UpdateTicketResponse response;

    public UpdateTicketException(final UpdateTicketResponse response) {
        this.response = response;
    }

    public UpdateTicketException(final String message) {
        super(message);
    }

    public UpdateTicketResponse getResponse() {
        return this.response;
    }
}
