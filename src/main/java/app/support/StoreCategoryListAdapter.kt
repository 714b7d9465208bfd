/*
 * RecyclerView adapter for merchant stores: ListAdapter diffs submitted lists with one shared
 * MerchantStoreDiffCallback, and each row's view holder receives this adapter and its binding, so
 * it can reach the click callback through getOnItemClick.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import io.swagger.client.models.MerchantStore
import sa.com.brasafen.databinding.MarketplaceV2StoreCategoryListItemBinding

class StoreCategoryListAdapter(
    private val onItemClick: (MerchantStore) -> Unit,
) : ListAdapter<MerchantStore, MerchantStoreViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantStoreViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = MarketplaceV2StoreCategoryListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return MerchantStoreViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: MerchantStoreViewHolder,
        position: Int,
    ) {
        val data: MerchantStore = getItem(position)
        holder.bind(data)
    }

    fun getOnItemClick() = onItemClick

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        private val diffCallback: MerchantStoreDiffCallback = MerchantStoreDiffCallback()
    }
}
