/*
 * Binds one ticket type row: fills its name and description, asks the owning TicketTypeAdapter to
 * load its icon, and routes row clicks to that adapter's listener.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TicketType
import sa.com.brasafen.databinding.AdapterTicketManagementTicketTypeItemBinding

class TicketTypeViewHolder(
    private val ticketTypeAdapter: TicketTypeAdapter,
    private val itemBinding: AdapterTicketManagementTicketTypeItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: TicketType) {
        val context = itemBinding.root.context
        itemBinding.categoryName.text = item.name
        itemBinding.descriptionText.text = item.description
        // Image loading is handed to the adapter along with the row's context, the icon view and
        // the item's image.
        ticketTypeAdapter.loadImage(context!!, itemBinding.categoryIcon, item.image)
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        itemBinding.root.setOnClickListener { ticketTypeAdapter.listener.onTicketTypeClicked(item) }
    }
}
