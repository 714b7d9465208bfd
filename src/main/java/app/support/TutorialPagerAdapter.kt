/*
 * Feeds tutorial pages to a RecyclerView, inflating one item layout per holder and letting each
 * holder bind a page together with the total page count.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.DynamicTutorialPagerListItemBinding

class TutorialPagerAdapter(
    private val pages: List<Any?>,
    private val callback: ItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently inflated
     * item, not to any particular page.
     */
    lateinit var binding: DynamicTutorialPagerListItemBinding

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): TutorialPagerViewHolder {
        binding = DynamicTutorialPagerListItemBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )
        return TutorialPagerViewHolder(this, binding, callback)
    }

    fun bindPage(holder: TutorialPagerViewHolder, position: Int) {
        // Each page must be a Metadata, or the cast throws.
        holder.bind(pages[position] as Metadata, pages.size)
    }

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.bindPage(holder as TutorialPagerViewHolder, position)
    }
}
