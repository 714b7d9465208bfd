/*
 * Shows a fixed list of content items in a RecyclerView, one inflated item binding per view
 * holder.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceCarouselSmallAdapterItemBinding

class MarketplaceCarouselSmallAdapter(
    private val data: List<ContentItem>,
    val onItemClick: (ContentItem) -> Unit
) : RecyclerView.Adapter<MarketplaceCarouselViewHolder>() {

    /**
     * Holds only the most recently inflated binding; each onCreateViewHolder call overwrites it.
     */
    lateinit var binding: MarketplaceCarouselSmallAdapterItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketplaceCarouselViewHolder {
        binding = MarketplaceCarouselSmallAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
       // The holder gets the adapter itself along with its own binding.
       return MarketplaceCarouselViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: MarketplaceCarouselViewHolder, position: Int) {
        holder.bind(data[position])

    }

    override fun getItemCount() = data.size
}
