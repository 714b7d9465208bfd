/*
 * Binds one marketplace category node into a list row: Glide loads its image URL into the banner,
 * the title is set, and a click reports the holder's item type with the node to the callback.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.ViewRawStructureShared
import sa.com.brasafen.databinding.MarketplaceSectionAdapterItemListItemBinding

class SectionItemViewHolder(
    val owner: MarketplaceSectionAdapter,
    private val itemType: ViewRawStructureShared.TypeEnum,
    private val binding: MarketplaceSectionAdapterItemListItemBinding,
    private val width: Float,
    private val callback: ViewItemListener
) : RecyclerView.ViewHolder(binding.root) {

    // Width enlarged by 20 percent
    private val w = width + width * 20 / 100

    fun bind(item: CategoryNode) {
        Glide
            .with(binding.bannerImage.context)
            .load(item.imageUrl)
            .into(binding.bannerImage)

        binding.txtTitle.text = item.title

        // The listener is replaced on each bind, so a recycled row reports the node it currently
        // shows.
        itemView.setOnClickListener(ClickListenerWrapper {
            callback.onItemClicked(itemType, item)
        })
    }
}
