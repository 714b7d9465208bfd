/*
 * Result event holding either a list of ticket details or an error message passed to NamedBase;
 * the list is null in the error form and can be replaced later.
 */
package app.support;

import io.swagger.client.model.TicketDetails;

import java.util.List;

public class TicketDetailsResult extends NamedBase {

    private List<TicketDetails> details;


    public TicketDetailsResult(String error) {
        super(error);
    }

    public TicketDetailsResult(List<TicketDetails> details) {
        this.details = details;
    }

    public List<TicketDetails> getDetails() {
        return details;
    }

    public void setDetails(List<TicketDetails> details) {
        this.details = details;
    }
}
