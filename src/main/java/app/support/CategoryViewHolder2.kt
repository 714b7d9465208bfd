/*
 * Binds a store-category row. The image comes from the first item flagged as default, the title is
 * the page token, and a row tap sends the page to the adapter's onItemClick.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceV2StoreCategoryListItemBinding

class CategoryViewHolder2(
    private val listener: StoreCategoryAdapter2,
    private val binding: MarketplaceV2StoreCategoryListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PageInfo) {
        // Picks the first item whose defaultImage is exactly true; a null items list or no match
        // gives null.
        val getCategoryImage = item.items?.find { it.defaultImage == true }
        // One StringTable value is used both when the image URL is missing and when the token is
        // missing.
        val fallback = StringTable.get(29204)
        ImageLoader.loadImage(binding.bannerImage, getCategoryImage?.imageUrl ?: fallback)
        binding.txtTitle.text = item.token ?: fallback
        itemView.setOnClickListener(ClickListenerWrapper {
            listener.onItemClick.invoke(item)
        })
    }
}
