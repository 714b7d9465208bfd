package app.support;

import io.swagger.client.model.TicketType;

/**
 * Callback for a tap on a ticket type row, given the tapped TicketType.
 */
public interface TicketTypeListener {
    void onTicketTypeClicked(TicketType ticketType);
}
