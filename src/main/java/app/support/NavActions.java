/*
 * Static navigation helpers: three copied R.id values, an action with no arguments, and an action
 * that carries a ticket type in a Bundle to the ticket categories destination.
 */
package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class NavActions {

    public static final int singleValue = R.id.single_value;

    public static final int paymentDetails = R.id.payment_details;

    public static final int transferConfirm = R.id.transfer_confirm;

    public static NavDirections emptyNavAction() {
        return new ActionOnlyNavDirections(ActionIds.navAction);
    }

    /** From the ticket types to the ticket categories of the chosen type, given as JSON. */
    public static NavDirections toTicketAction(String ticketType) {
        android.os.Bundle arguments = new android.os.Bundle();
        // The argument key comes from StringTable; the receiving destination has to read the value
        // under that same key.
        arguments.putString(StringTable.decode(42780), ticketType);
        return new DestinationDirections(R.id.ticket_management_ticket_categories_fragment, arguments);
    }

}
