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
) : ListAdapter<OptionState, PriceListAdapter.PriceViewHolder>(ListItemDiffCallback) {

    /**
     * Items count as the same only when every field is equal, so an edited option is diffed as a
     * removal plus an insertion, never an in-place change.
     */
    companion object ListItemDiffCallback : DiffUtil.ItemCallback<OptionState>() {

        override fun areItemsTheSame(oldItem: OptionState, newItem: OptionState): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OptionState, newItem: OptionState): Boolean {
            return oldItem == newItem
        }

    }

    inner class PriceViewHolder(private val binding: AdapterPriceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClick(currentList[absoluteAdapterPosition])
            }
        }

        fun bind(item: OptionState) {
            binding.icon.setImageResource(item.icon)
            binding.label.text = item.text
            binding.status.text = item.status
            binding.label.setTextColor(item.textColor)
            binding.status.setTextColor(item.status2Color)
            binding.root.background = ShapeDrawable(RectShape()).apply {
                paint.color = item.actionBgColor
            }
            binding.root.let {
                val scale = it.resources.displayMetrics.density
                // Converts 16 dp to pixels; the extra 0.5 before rounding means density 2.0 gives
                // 33 px.
                val padding = (16 * scale + 0.5f).roundToInt()
                // Only vertical padding is reset, so horizontal padding from the layout stays.
                it.updatePadding(top = padding, bottom = padding)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = AdapterPriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
