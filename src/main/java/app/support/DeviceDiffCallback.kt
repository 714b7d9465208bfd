package app.support

import androidx.recyclerview.widget.DiffUtil

class DeviceDiffCallback : DiffUtil.ItemCallback<ViewState3>() {

    /**
     * Items with equal text count as the same row. Full equality then decides whether the row
     * rebinds.
     */
    override fun areItemsTheSame(oldItem: ViewState3, newItem: ViewState3): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: ViewState3, newItem: ViewState3): Boolean {
        return oldItem == newItem
    }
}
