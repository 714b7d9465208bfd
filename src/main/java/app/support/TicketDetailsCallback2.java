/*
 * A single-method interface whose implementation receives a TicketManagementIssueDetailsFragment
 * to bind ticket details into.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.TicketManagementIssueDetailsFragment;

public interface TicketDetailsCallback2 {
    void bindTicketDetails(TicketManagementIssueDetailsFragment view);
}
