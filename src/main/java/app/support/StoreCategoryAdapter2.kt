/*
 * Shows PageInfo items as store-category rows, diffing list updates with ListItemDiffCallback2;
 * each holder gets this adapter, whose onItemClick is public.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceV2StoreCategoryListItemBinding

class StoreCategoryAdapter2(
    val onItemClick: (PageInfo) -> Unit
) : ListAdapter<PageInfo, CategoryViewHolder2>(diffCallback) {

    companion object {
        /**
         * One callback instance in the companion serves every adapter of this class.
         */
        private val diffCallback = ListItemDiffCallback2()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder2 {
        // Inflated with attachToParent false, since RecyclerView adds the row itself.
        return CategoryViewHolder2(
            this,
            MarketplaceV2StoreCategoryListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }
}
