/*
 * Contract for ticket cancellation: takes a cancellation request and returns a Flow for the caller
 * to collect.
 */
package app.support;

import io.swagger.client.models.ticketcancellation.TicketCancellationRequest;

import kotlinx.coroutines.flow.Flow;

public interface TicketCancellationSource {
    Flow cancelTicket(TicketCancellationRequest request);
}
