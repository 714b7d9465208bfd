package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** The ticket sub-category screen's directions, with the arguments under the keys their screens' Args read. */
public final class TicketDirections {
    private TicketDirections() {
    }

    /** Not eligible for the ticket: to the failure screen with the service's message. */
    @NonNull
    public static NavDirections toActionToTicketId(String errorMessage) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(40635), errorMessage);
        return new DestinationDirections(R.id.ticket_management_failure_fragment, arguments);
    }

    /** To the CRM form with the ticket being created, as JSON. */
    @NonNull
    public static NavDirections toStringArgs(@NonNull String ticketCreateModelVM) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(76155), ticketCreateModelVM);
        return new DestinationDirections(R.id.ticket_management_crm_form_fragment, arguments);
    }
}
