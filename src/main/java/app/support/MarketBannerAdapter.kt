/*
 * Shows a fixed list of marketplace items as banner rows. Each holder receives the adapter so it
 * can reach onItemClick. The adapter never calls notify methods itself, so the list it was given
 * decides both the count and the positions.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.databinding.ItemMarketBannerBinding

class MarketBannerAdapter(
    private val items: List<MarketplaceItem>,
    val onItemClick: (MarketplaceItem) -> Unit
) :
    RecyclerView.Adapter<MarketBannerViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MarketBannerViewHolder {
        return MarketBannerViewHolder(
            this,
            ItemMarketBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MarketBannerViewHolder,
        position: Int
    ) {
        // The position is always below items.size because getItemCount returns that size.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
