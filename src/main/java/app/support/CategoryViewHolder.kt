/*
 * Binds one marketplace grid category: it loads the image when the content type is an image, shows
 * or hides the new tag, sets the title and sends clicks to the adapter.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceV2GridSectionItemBinding
import sa.com.brasafen.ui.fragment.marketplacev2.adapter.FileContentType

class CategoryViewHolder(
    private val adapter: MarketplaceGridAdapter,
    private val binding: MarketplaceV2GridSectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ContentItem) {
        // Compares against the enum's string form; for any other type the image view is left as it
        // was.
        if (item.fileContentTypeAlias == FileContentType.IMAGE.toString()) {
            ImageLoader.loadImage(
                binding.categoryImage,
                item.fileUrlAlias ?: StringTable.decode(58368)
            )
        }

        // The new tag is shown when `id` equals `Constants2.DEFAULT_VALUE`.
        if (item.id == Constants2.DEFAULT_VALUE)
            binding.newTag.visibility = View.VISIBLE
        else
            binding.newTag.visibility = View.GONE

        binding.categoryTitle.text = item.titleAlias

        // A new listener is set on each bind, so a recycled row reports the item it shows now.
        itemView.setOnClickListener(ClickListenerWrapper { view ->
            adapter.onItemClick(
                item
            )
        })
    }
}
