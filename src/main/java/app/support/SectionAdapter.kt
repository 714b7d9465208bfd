package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.MarketplaceV2SectionItemBinding

class SectionAdapter(
    private val onItemClick: (Any?) -> Unit,
    private val onAction: (Any?, Any?) -> Unit,
    private val onRefresh: () -> Unit
) : ListAdapter<SectionItem, SectionViewHolder>(ItemDiffCallback) {

    /**
     * This stays 0 until the first view holder is created. After that it holds the parent's width
     * at the most recent creation.
     */
    var width: Int = 0
        get() = field
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        width = parent.width
        // The holder receives this adapter, not only the binding.
        return SectionViewHolder(
            this,
            MarketplaceV2SectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
