/*
 * A RecyclerView adapter for a fixed list of selectable options, with one
 * CommonMultiSelectorViewHolder per row. The click callback is public, and each holder receives
 * this adapter.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.AdapterCommonMultiSelectorItemBinding

class MultiSelectorAdapter(
    private val items: List<SelectableOption>,
    val onItemClick: (SelectableOption) -> Unit
) : RecyclerView.Adapter<CommonMultiSelectorViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonMultiSelectorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AdapterCommonMultiSelectorItemBinding.inflate(inflater, parent, false)
        return CommonMultiSelectorViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: CommonMultiSelectorViewHolder, position: Int) {
        // Positions index straight into the list, so the list must not change unless the adapter
        // is notified.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
