/*
 * Shows a fixed list of SelectItem entries in a RecyclerView with one SelectorItemViewHolder per
 * row. Each holder is given the adapter itself, which gives it access to getItem and to the public
 * onItemSelected callback.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.AdapterCommonSelectorItemBinding

class SelectorAdapter(
    private val items: List<SelectItem>,
    val onItemSelected: (SelectItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorItemViewHolder {
        val binding = AdapterCommonSelectorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectorItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast to SelectorItemViewHolder
        // holds.
        bindItem(holder as SelectorItemViewHolder, position)
    }

    /**
     * An index outside 0 until items.size throws, as with any List access.
     */
    fun getItem(InputIndex: Int): SelectItem {
        return items[InputIndex]
    }

    fun bindItem(holder: SelectorItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
