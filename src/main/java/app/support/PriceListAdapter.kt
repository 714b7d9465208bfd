/*
 * Shows a list of OptionState items in a RecyclerView, diffing each newly submitted list by plain
 * equality and handing each row's binding to a PriceViewHolder that binds the item.
 */
package app.support

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

import sa.com.brasafen.databinding.AdapterPriceItemBinding

class PriceListAdapter(
    val onItemClick: (OptionState) -> Unit
) : ListAdapter<OptionState, PriceViewHolder>(ListItemDiffCallback) {

    companion object ListItemDiffCallback : DiffUtil.ItemCallback<OptionState>() {

        /**
         * Identity and content both use equals, so an item whose fields change counts as a
         * different item and is animated as a removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: OptionState, newItem: OptionState): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OptionState, newItem: OptionState): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AdapterPriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
