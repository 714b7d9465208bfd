package app.support;

import android.os.Bundle;

/**
 * Directions of the CRM form to the ticket-created screen (TicketManagementSuccessFragment), with an
 * optional text and a flag; they go to the destination under their parameter names.
 */
public class FlaggedText extends DestinationDirections {
    public FlaggedText(String content, boolean enabled) {
        super(R.id.ticket_management_success_fragment, new Bundle());
        getArguments().putString("content", content);
        getArguments().putBoolean("enabled", enabled);
    }
}
