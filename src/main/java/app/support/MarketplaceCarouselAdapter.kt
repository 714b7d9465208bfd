/*
 * RecyclerView adapter over a carousel list fixed at construction, with a click handler held
 * beside it; it inflates one item binding per view holder and binds items by position.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.MarketplaceCarouselAdapterItemBinding

class MarketplaceCarouselAdapter(private val items: List<ContentItem>, val onItemClick: (ContentItem)->Unit) :
    RecyclerView.Adapter<CarouselItemViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the views of the most recently
     * created holder.
     */
    lateinit var binding: MarketplaceCarouselAdapterItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        binding =
            MarketplaceCarouselAdapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // The holder receives the adapter itself as well as the binding.
        return CarouselItemViewHolder( this,binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
         holder.bind(items[position])
    }
}
