package app.support;

import io.swagger.client.model.TicketWorkspaceModel;

/**
 * Event for the ticket workspace WorkspaceCallback loaded; an error is posted as the same event
 * with its message as the name.
 */
public class TicketsResponseEvent extends NamedBase {
    private TicketWorkspaceModel workspaceModel;

    public TicketsResponseEvent(TicketWorkspaceModel workspaceModel) {
        this.workspaceModel = workspaceModel;
    }

    public TicketsResponseEvent(String message) {
        super(message);
    }

    public TicketWorkspaceModel getWorkspaceModel() {
        return workspaceModel;
    }
}
