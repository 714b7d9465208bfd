/*
 * Shows ContentItem entries through ListAdapter, which diffs each submitted list off the main
 * thread with DiffCallback and updates only the rows that changed. Each CategoryViewHolder is
 * given this adapter, whose onItemClick callback is public.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.MarketplaceV2GridSectionItemBinding

class MarketplaceGridAdapter(
    private val columns: Int,
    val onItemClick: (ContentItem) -> Unit
) : ListAdapter<ContentItem, CategoryViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = MarketplaceV2GridSectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Items match by title alone, so two items with the same title are treated as one row;
            // contents are compared with equals.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            return oldItem == newItem
        }
    }
}
