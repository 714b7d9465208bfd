package app.support;

import io.swagger.client.model.TicketWorkspaceModel;

/**
 * Event for the ticket workspace WorkspaceCallback loaded; an error is posted as the same event
 * with its message as the name.
 */
public class TicketsResponseEvent extends NamedBase {
    private TicketWorkspaceModel workspace;

    public TicketsResponseEvent(TicketWorkspaceModel workspace) {
        this.workspace = workspace;
    }

    public TicketsResponseEvent(String message) {
        super(message);
    }
}
