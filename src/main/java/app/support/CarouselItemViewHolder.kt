/*
 * Binds one carousel entry from an ActionPayload into its view binding. It loads a banner only for
 * image-typed payloads, sets the title and subtitle texts, and passes item clicks back to the
 * owning MarketplaceCarouselAdapter with the same payload.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceCarouselAdapterItemBinding
import sa.com.brasafen.ui.fragment.marketplacev2.adapter.FileContentType

class CarouselItemViewHolder(
    private val carouselAdapter: MarketplaceCarouselAdapter,
    private val binding: MarketplaceCarouselAdapterItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(actionPayload: ActionPayload) {
        // The type alias is compared as a string with the enum's toString. A payload with any
        // other or a null alias leaves the banner image as the view already had it.
        if (actionPayload.fileContentTypeAlias == FileContentType.IMAGE.toString()) {
            binding.bannerImage.loadImage(
                actionPayload.fileUrlAlias ?: StringTable.decode(68280),
                DrawableRes.bannerPlaceholder
            )
        }
        binding.collectionType.text = actionPayload.titleAlias
        binding.viewShop.text = actionPayload.subtitleAlias

        itemView.setOnClickListener(ClickListenerWrapper {
            carouselAdapter.onItemClick(actionPayload)
        })
    }
}
