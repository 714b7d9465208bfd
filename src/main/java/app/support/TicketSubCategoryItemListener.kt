package app.support

import io.swagger.client.model.TicketSubCategory

/** Receives the click on a ticket sub-category row (TicketSubCategoryViewHolder). */
interface TicketSubCategoryItemListener {
    fun onSubCategoryClicked(category: TicketSubCategory)
}
