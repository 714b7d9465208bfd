package app.support;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Static entry points for ticket navigation, delegating to NavDirectionsFactory12.
 */
public abstract class TicketNavigation {
    @NonNull()
    public static OpenTicketDetailsAction openTicketById(@NonNull() String ticketId) {
        return app.support.NavDirectionsFactory12.openTicketById(ticketId);
    }

    @NonNull()
    public static NavDirections openTicketList() {
        return app.support.NavDirectionsFactory12.openTicketList();
    }

    public TicketNavigation() {
        super();
    }
}
