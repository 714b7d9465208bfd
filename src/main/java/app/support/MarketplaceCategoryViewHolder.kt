/*
 * Binds one MarketplaceItem to a category row, showing its logo and name and passing row clicks to
 * the owning MarketplaceCategoryAdapter with that item.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.databinding.AdapterItemMarketplaceCategoryBinding

class MarketplaceCategoryViewHolder(
    private val marketplaceCategoryAdapter: MarketplaceCategoryAdapter,
    private val itemBinding: AdapterItemMarketplaceCategoryBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(marketplaceItem: MarketplaceItem) {
        itemBinding.categoryImage.loadImage(marketplaceItem.logo)
        itemBinding.categoryName.setText(marketplaceItem.name)

        // The listener is replaced on each bind, so a recycled view reports only the item bound
        // last.
        itemView.setOnClickListener(ClickListenerWrapper {
            marketplaceCategoryAdapter.onItemClick(marketplaceItem)
        })
    }

}
