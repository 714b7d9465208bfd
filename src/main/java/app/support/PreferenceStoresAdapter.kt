/*
 * Shows a fixed list of marketplace stores, inflating one preference row binding per view holder
 * and binding each holder to the store at its position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MarketplaceItem
import sa.com.brasafen.databinding.MarketplaceStorePreferenceListItemBinding

class PreferenceStoresAdapter(
    private val storesList: List<MarketplaceItem>,
    private val listener: StoreItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently inflated row binding, because each onCreateViewHolder call
     * overwrites it.
     */
    lateinit var recyclerViewBinding: MarketplaceStorePreferenceListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketplaceStoreViewHolder {
        recyclerViewBinding = MarketplaceStorePreferenceListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MarketplaceStoreViewHolder(this, recyclerViewBinding, listener)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MarketplaceStoreViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MarketplaceStoreViewHolder).bind(storesList[position])
    }

    override fun getItemCount(): Int {
        return storesList.size
    }
}
