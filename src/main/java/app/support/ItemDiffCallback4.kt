package app.support

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback4() : DiffUtil.ItemCallback<ActionPayload>() {
    override fun areItemsTheSame(oldData: ActionPayload, newData: ActionPayload): Boolean {
        // Items match by id alone, so changed fields still count as the same row.
        return oldData.id == newData.id
    }

    override fun areContentsTheSame(oldData: ActionPayload, newData: ActionPayload): Boolean {
        // Relies on ActionPayload equality to decide whether a row is rebound.
        return oldData == newData
    }
}
