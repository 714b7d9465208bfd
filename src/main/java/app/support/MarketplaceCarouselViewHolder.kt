/*
 * Binds a carousel entry to a row: image-type entries load their picture, and taps go to the
 * adapter's onItemClick.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceCarouselSmallAdapterItemBinding
import sa.com.brasafen.ui.fragment.marketplacev2.adapter.FileContentType

class MarketplaceCarouselViewHolder(
    private val adapter: MarketplaceCarouselSmallAdapter,
    private val binding: MarketplaceCarouselSmallAdapterItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ActionPayload) {
        // fileContentTypeAlias must equal the string form of FileContentType.IMAGE exactly for the
        // image to load.
        if (item.fileContentTypeAlias == FileContentType.IMAGE.toString()) {
            ImageLoader.loadImage(binding.productImage, item.fileUrlAlias ?: StringTable.get(30749))
        }

        // Set on every bind, so recycled rows report their current item.
        itemView.setOnClickListener(
            ClickListenerWrapper {
                adapter.onItemClick.invoke(item)
            }
        )
    }
}
