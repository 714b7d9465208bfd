/*
 * Builds an ActionToTicketDetails from a task id and a ticket id.
 */
package app.support;

public abstract class EidyaGameContactSelectorDirections {

    public static ActionToTicketDetails create(String taskId, String ticketId) {
        return new ActionToTicketDetails(taskId, ticketId);
    }
}
