/*
 * A RecyclerView adapter over a fixed item list: each holder gets a newly inflated category
 * binding plus a reference to this adapter, and each position binds its item through the holder.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.databinding.AdapterItemMarketplaceCategoryBinding

class MarketplaceCategoryAdapter(
    private val items: List<MarketplaceItem>,
    val onItemClick: (MarketplaceItem) -> Unit
) : RecyclerView.Adapter<MarketplaceCategoryViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches holder views itself; every view type
     * receives the same layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, index: Int) =
        AdapterItemMarketplaceCategoryBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        ).let { MarketplaceCategoryViewHolder(this, it) }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: MarketplaceCategoryViewHolder, index: Int) = with(holder) {
        bind(items[index])
    }
}
