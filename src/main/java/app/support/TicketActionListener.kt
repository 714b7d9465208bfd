package app.support

import io.swagger.client.model.Ticket

/** Receives the "view details" click of a ticket row (TicketViewHolder). */
interface TicketActionListener {
    fun onTicketClicked(ticket: Ticket)
}
