/*
 * Row holder for ticket subcategories. It shows the subcategory name, and a tap on the row sends
 * that subcategory to the listener held by the owning adapter. The click handler is wrapped in
 * ClickListenerWrapper.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TicketSubCategory
import sa.com.brasafen.databinding.AdapterTicketManagementTicketSubcategoriesItemBinding

class TicketSubCategoryViewHolder internal constructor(
    private val host: TicketSubcategoryAdapter,
    private val binding: AdapterTicketManagementTicketSubcategoriesItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindSubCategory(category: TicketSubCategory) {
        binding.subCategoryText.text = category.name
        // The listener is rebound on every bind so a recycled row reports its current subcategory.
        binding.root.setOnClickListener(ClickListenerWrapper(fun(view: View) {
            host.listener.onSubCategoryClicked(category)
        }))
    }
}
