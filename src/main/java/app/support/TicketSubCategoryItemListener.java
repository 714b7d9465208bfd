package app.support;

import io.swagger.client.model.TicketSubCategory;

/**
 * Callback for a tap on a ticket sub-category row, given the tapped TicketSubCategory.
 */
public interface TicketSubCategoryItemListener {
    void onSubCategoryClicked(TicketSubCategory category);
}
