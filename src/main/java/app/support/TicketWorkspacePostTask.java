package app.support;

import io.swagger.client.model.TicketWorkspaceModel;

/**
 * Mock-mode task of TicketApiService.fetchTicketPage: posts the prepared workspace as a
 * TicketsResponseEvent, the event WorkspaceCallback posts for a real response.
 */
public class TicketWorkspacePostTask implements Runnable {
    final TicketApiService service;
    final TicketWorkspaceModel workspace;

    TicketWorkspacePostTask(TicketApiService service, TicketWorkspaceModel workspace) {
        this.service = service;
        this.workspace = workspace;
    }

    @Override
    public void run() {
        service.postEvent(new TicketsResponseEvent(workspace), TicketsResponseEvent.class);
    }
}
