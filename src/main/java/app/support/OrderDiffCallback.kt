package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.ReadableOrder

object OrderDiffCallback : DiffUtil.ItemCallback<ReadableOrder>() {

    override fun areItemsTheSame(oldItem: ReadableOrder, newItem: ReadableOrder): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Same id counts as same contents here, so changes in other fields cause no rebind.
     */
    override fun areContentsTheSame(oldItem: ReadableOrder, newItem: ReadableOrder): Boolean {
        return oldItem.id == newItem.id
    }
}
