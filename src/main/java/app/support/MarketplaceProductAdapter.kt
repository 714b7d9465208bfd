/*
 * Shows a fixed list of MarketplaceItem rows and can show a progress indicator on the last row as
 * a footer. setShowFooter stores the flag and rebinds only the last position. There,
 * onBindViewHolder turns progress on when the flag is set; with 10 items, only position 9 can show
 * it.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.databinding.ItemMarketplaceProductBinding

class MarketplaceProductAdapter(
    private val items: List<MarketplaceItem>,
    val onItemClick: (MarketplaceItem) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {

    private var showFooter = false

    fun setShowFooter(show: Boolean) {
        showFooter = show
        notifyItemChanged(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemMarketplaceProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.showProgress(showFooter && position == items.size - 1)
    }

    override fun getItemCount(): Int = items.size
}
