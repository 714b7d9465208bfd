/*
 * Binds a marketplace file entry to a circle row: it shows a thumbnail for image content, sets the
 * title, and forwards row clicks with the bound item to the owning adapter's onItemClick.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceCircleAdapterItemBinding
import sa.com.brasafen.ui.fragment.marketplacev2.adapter.FileContentType

class MarketplaceFileViewHolder(val listener: ContactCircleAdapter, private val binding: MarketplaceCircleAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ActionPayload) {
        // Used in place of a null file URL or title.
        val fallback = aHf.a(48882)
        // Other content types skip image loading entirely.
        if (item.fileContentTypeAlias == FileContentType.IMAGE.toString()) {
            ImageLoader.loadImage(binding.image, item.fileUrlAlias ?: fallback)
        }
        binding.title.text = item.titleAlias ?: fallback
        itemView.setOnClickListener(ClickListenerWrapper { view -> onItemClicked(listener, item, view) })
    }

    companion object {
        private fun onItemClicked(listener: ContactCircleAdapter, item: ActionPayload, view: View) {
            listener.onItemClick.invoke(item)
        }
    }
}
