package app.support;

import io.swagger.client.model.Ticket;

/**
 * Callback for a tap on a ticket row, given the tapped Ticket.
 */
public interface TicketActionListener {
    void onTicketClicked(Ticket ticket);
}
