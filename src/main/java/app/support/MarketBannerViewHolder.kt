/*
 * Binds one marketplace item to a banner row, showing its logo or a placeholder color with
 * 8-radius rounded corners, and passes row clicks to the adapter with that item.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.ItemMarketBannerBinding

class MarketBannerViewHolder(
    private val onItemClick: MarketBannerAdapter,
    private val binding: ItemMarketBannerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private fun MarketBannerAdapter.onBannerClick(item: MarketplaceItem, view: View) =
            onItemClick(item)
    }

    fun bind(item: MarketplaceItem) {
        if (item.logo.isNullOrEmpty()) {
            binding.bannerImage.loadImage(R.color.banner_placeholder, ImageShapes.ROUND_CRONER, radius = 8)
        } else {
            binding.bannerImage.loadImage(item.logo, ImageShapes.ROUND_CRONER, radius = 8)
        }

        // Set again on every bind, so a recycled row reports its current item.
        itemView.setOnClickListener {
            onItemClick.onBannerClick(item, it)
        }
    }
}
