/*
 * Wraps TicketDetails or, through NamedBase, just a name; the name constructor leaves details null
 * until setDetails assigns them.
 */
package app.support;

import io.swagger.client.model.TicketDetails;

public class TicketDetailsWrapper extends NamedBase{
    private TicketDetails details;

    public TicketDetailsWrapper(TicketDetails details) {
        super();
        this.details = details;
    }

    public TicketDetailsWrapper(String name) {
        super(name);
    }

    public TicketDetails getDetails() {
        return details;
    }

    public void setDetails(TicketDetails details) {
        this.details = details;
    }
}
