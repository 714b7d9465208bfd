/*
 * Shows a mutable list of marketplace items in a RecyclerView. It also lets callers change one
 * item's favourite state in place and turn a loading indicator on the last row on or off. Each
 * change notifies only the affected position.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.MarketplaceItem

class MarketplaceItemsAdapter(
    private val items: MutableList<MarketplaceItem>,
    private val listener: MarketplaceListener
): RecyclerView.Adapter<MarketplaceItemViewHolder>() {

    /**
     * When true, the row at the last position is bound in its loading state.
     */
    private var showProgressFooter = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketplaceItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_marketplace, parent, false)
        return MarketplaceItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: MarketplaceItemViewHolder, position: Int) {
        holder.bind(items[position], listener)
        // With 5 items and the footer enabled, only position 4 shows loading; every other row is
        // explicitly reset to not loading.
        holder.setLoading(showProgressFooter && position == itemCount - 1)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Finds items whose id equals itemId. For a favourite event it flips isFavourite on every
     * match. For an unfavourite event it removes the first match only.
     */
    fun updateFavourite(itemId: String, isUnFavouriteEvent: Boolean) {
        if (!CollectionUtils.isEmpty(items)) {
            for (index in items.indices) {
                val item = items[index]

                if(TextUtils.equals(item.getId(), itemId)) {
                    if(!isUnFavouriteEvent) {
                        item.isFavourite = !item.isFavourite
                        notifyItemChanged(index)
                    } else {
                        items.removeAt(index)
                        notifyItemRemoved(index)
                        // The loop's index range is fixed before removal, so continuing after
                        // removeAt would shift later items and could read past the shortened list.
                        break
                    }
                }
            }
        }
    }

    fun setShowProgressFooter(showProgressFooter: Boolean) {
        this.showProgressFooter = showProgressFooter
        // Rebinds only the last position, which is where onBindViewHolder applies the footer flag.
        notifyItemChanged(itemCount -1)
    }
}
