package app.support;

import io.swagger.client.model.TicketCategory;

/**
 * Implemented by code that reacts to a ticket category being chosen.
 */
public interface TicketCategoryListener {

    /********
     * Function for ticket category selection
     *
     *******/
    public void onTicketCategoryClicked(TicketCategory category);
}
