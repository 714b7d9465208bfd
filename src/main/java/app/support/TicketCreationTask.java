package app.support;

import io.swagger.client.model.TicketCreationResponseModel;

/**
 * Mock-mode task of TicketApiService.createTicket: posts an empty creation response as a
 * TicketCreationException, the event TicketCreateCallback posts for a real response.
 */
public class TicketCreationTask implements Runnable {
    final TicketApiService service;

    TicketCreationTask(TicketApiService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.postEvent(new TicketCreationException(new TicketCreationResponseModel()), TicketCreationException.class);
    }
}
