/*
 * Binds a ticket category row: it shows the category name, asks the adapter to load the category
 * image into the icon, and passes row clicks to the adapter's listener.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TicketCategory
import sa.com.brasafen.databinding.AdapterTicketManagementTicketCategoriesItemBinding

class TicketCategoryViewHolder(
    private val adapter: TicketCategoryAdapter,
    private val binding: AdapterTicketManagementTicketCategoriesItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TicketCategory) {
        val context = binding.root.context
        binding.categoryName.text = item.name
        adapter.loadImage(context, binding.categoryIcon, item.image)
        // The click lambda captures item, so each rebind installs a listener for the category just
        // bound.
        binding.root.setOnClickListener(ClickListenerWrapper {
            adapter.listener.onTicketCategoryClicked(item)
        })
    }
}
