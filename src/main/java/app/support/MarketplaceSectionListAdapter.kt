/*
 * Lists marketplace category sections. Each holder is created from a freshly inflated binding and
 * receives the adapter, the item listener and the category click listener; binding then hands the
 * holder its CategoryNode, which must not be null.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceSectionAdapterItemBinding

class MarketplaceSectionListAdapter(
    private val items: List<CategoryNode?>,
    private val host: ViewItemListener,
    private val tracker: OnItemCategoryClickListener
) : RecyclerView.Adapter<SectionViewHolder?>() {
    /**
     * Reassigned in every onCreateViewHolder, so it refers to the most recently created row, not
     * to a row by position; reading it before the first creation throws.
     */
    lateinit var binding: MarketplaceSectionAdapterItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        binding = MarketplaceSectionAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SectionViewHolder(this, binding, host, tracker)
    }

    override fun onBindViewHolder(
        holder: SectionViewHolder,
        position: Int
    ) {
        // A null entry in items throws here.
        holder.bind(items[position]!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
