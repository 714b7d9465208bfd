/*
 * Binds each store-preference category to a holder built from an inflated list-item binding,
 * giving the holder this adapter and the click callback.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ItemCategoryShared
import kotlin.properties.Delegates
import sa.com.brasafen.databinding.MarketplaceStorePreferenceListItemBinding

class MarketplaceStorePreferenceAdapter(
    private val items: List<ItemCategoryShared>,
    private val callback: OnItemCategoryClickListener
) : RecyclerView.Adapter<StorePreferenceViewHolder2>() {

    /**
     * Set on every onCreateViewHolder call; reading it before the first holder is created throws,
     * since Delegates.notNull has no value yet.
     */
    var bannerWidth by Delegates.notNull<Double>()
    /**
     * Overwritten on every holder creation, so it holds the most recently inflated binding.
     */
    lateinit var binding: MarketplaceStorePreferenceListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorePreferenceViewHolder2 {
        binding = MarketplaceStorePreferenceListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Screen width in dp divided by 2.8, e.g. 360 dp gives about 128.6.
        bannerWidth = binding.bannerImage.context.resources.configuration.screenWidthDp / 2.8
        return StorePreferenceViewHolder2(this, binding = binding, clickListener = callback)
    }

    override fun onBindViewHolder(holder: StorePreferenceViewHolder2, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
