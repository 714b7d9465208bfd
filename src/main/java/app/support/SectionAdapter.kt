/*
 * RecyclerView adapter that diffs SectionItem lists and binds each item into a holder inflated
 * from the section item layout. Each holder receives the adapter itself, which gives it the click,
 * action and refresh callbacks and the recorded width.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.MarketplaceV2SectionItemBinding

class SectionAdapter(
    val onItemClick: (Any?) -> Unit,
    val onAction: (Any?, Any?) -> Unit,
    val onRefresh: () -> Unit
) : ListAdapter<SectionItem, SectionViewHolder2>(ItemDiffCallback()) {

    /**
     * The parent's width as read when a holder is created. It is 0 until the first holder exists,
     * and only this adapter can set it.
     */
    var width: Int = 0
        get() = field
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder2 {
        // This is read at creation time, so it is 0 if the parent has not been laid out yet.
        width = parent.width
        return SectionViewHolder2(
            this,
            MarketplaceV2SectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SectionViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }
}
