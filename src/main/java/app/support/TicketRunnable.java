/*
 * Runnable that posts a TicketException built from the stored Ticket through TicketApiService,
 * under the CrmFieldsRequest event class.
 */
package app.support;

import io.swagger.client.model.Ticket;

public class TicketRunnable implements Runnable {

    //region Private Properties

    final Ticket ticket;

    final TicketApiService service;

    //endregion


    //region Constructors

    TicketRunnable(TicketApiService service, Ticket ticket) {
        this.service = service;
        this.ticket = ticket;
    }

    //endregion


    @Override
    public void run() {
        service.postEvent(new TicketException(this.ticket), CrmFieldsRequest.class);
    }
}
