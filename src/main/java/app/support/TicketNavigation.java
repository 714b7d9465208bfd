/*
 * Offers two ticket destinations, one taking a ticket id and one with no arguments. Each returns
 * the directions object built by the graph without further checks.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Static entry points for ticket navigation, delegating to MainGraphDirections.
 */
public abstract class TicketNavigation {
    /**
     * The id is passed on with no null check here.
     */
    @NonNull()
    public static OpenTicketDetailsAction openTicketById(@NonNull() String ticketId) {
        return app.support.MainGraphDirections.openTicketById(ticketId);
    }

    @NonNull()
    public static NavDirections openTicketList() {
        return app.support.MainGraphDirections.openTicketList();
    }

    public TicketNavigation() {
        super();
    }
}
