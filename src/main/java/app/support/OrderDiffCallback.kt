package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.ReadableOrder

object OrderDiffCallback : DiffUtil.ItemCallback<ReadableOrder>() {

    override fun areItemsTheSame(oldItem: ReadableOrder, newItem: ReadableOrder): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents are the same only when all fields are equal, so changes in other fields cause a rebind.
     */
    override fun areContentsTheSame(oldItem: ReadableOrder, newItem: ReadableOrder): Boolean {
        return oldItem == newItem
    }
}
