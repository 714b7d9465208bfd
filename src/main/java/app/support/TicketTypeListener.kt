package app.support

import io.swagger.client.model.TicketType

/** Receives the click on a ticket type row (TicketTypeViewHolder). */
interface TicketTypeListener {
    fun onTicketTypeClicked(ticketType: TicketType)
}
