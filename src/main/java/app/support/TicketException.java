/*
 * Exception type that may carry a Ticket. The message constructor leaves ticket null, and the
 * Ticket constructor uses the superclass's no-argument constructor.
 */
package app.support;

import io.swagger.client.model.Ticket;

public class TicketException extends NamedBase {

    private Ticket ticket;

    public TicketException(Ticket ticket) {
        this.ticket = ticket;
    }

    public TicketException(String message) {
        super(message);
    }

    public Ticket getTicket() {
        return this.ticket;
    }

}
