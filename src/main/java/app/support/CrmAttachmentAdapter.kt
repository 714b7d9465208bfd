/*
 * Shows ticket attachments in a RecyclerView. setItems replaces the whole list and redraws it.
 * Each holder gets this adapter plus the click listener passed in at construction.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.AttachmentModel
import sa.com.brasafen.databinding.AdapterTicketManagementAttachmentItemViewBinding

class CrmAttachmentAdapter(private val listener: AttachmentClickListener) :
    RecyclerView.Adapter<AttachmentViewHolder>() {

    /**
     * Unset until setItems runs, so calling getItemCount or binding before the first setItems
     * throws.
     */
    private lateinit var items: List<AttachmentModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val adapterTicketManagementAttachmentItemViewBinding:
            AdapterTicketManagementAttachmentItemViewBinding =
            AdapterTicketManagementAttachmentItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return AttachmentViewHolder(this, adapterTicketManagementAttachmentItemViewBinding, listener)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(items: List<AttachmentModel>) {
        this.items = items
        // The whole list is swapped at once, so every row is refreshed rather than single changes
        // being tracked.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
