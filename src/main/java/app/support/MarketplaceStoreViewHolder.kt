/*
 * Binds a marketplace store row in a RecyclerView. bind installs a click listener that passes the
 * bound MarketplaceItem to the StoreItemClickListener.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.R
import sa.com.brasafen.databinding.MarketplaceStorePreferenceListItemBinding

class MarketplaceStoreViewHolder(
    val parent: PreferenceStoresAdapter,
    private val binding: MarketplaceStorePreferenceListItemBinding,
    private val clickListener: StoreItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MarketplaceItem) {
        binding.bannerImage.context.resources.getDimension(R.dimen.marketplace_banner_width)
        val scale = binding.bannerImage.context.resources.displayMetrics.density
        val screenWidthDp = binding.bannerImage.context.resources.configuration.screenWidthDp
        // The listener is set again on every bind, so a recycled holder reports the item it was
        // last bound to, not an earlier one.
        itemView.setOnClickListener(
            fun(it: View) {
                onItemClick(this, item, it)
            }
        )
    }

    /**
     * holder is always this holder. The view argument is not used, and only the item is forwarded.
     */
    private fun onItemClick(holder: MarketplaceStoreViewHolder, item: MarketplaceItem, it: View) {
        holder.clickListener.onItemClicked(item)
    }
}
