/*
 * RecyclerView adapter for attachment rows. It inflates one binding per view holder and gives
 * every holder the same remove listener. Rows are bound by position from a list that is replaced
 * whole through setItems.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.AdapterTicketManagementAttachmentItemBinding
import sa.com.brasafen.ui.ticketmanagement.AttachmentItem

class AttachmentAdapter(
    private val listener: AttachmentRemoveListener,
) : RecyclerView.Adapter<AttachmentViewHolder2>() {

    /**
     * setItems must run before the RecyclerView asks for the item count; otherwise reading this
     * lateinit list throws.
     */
    private lateinit var items: List<AttachmentItem>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder2 {
        val binding = AdapterTicketManagementAttachmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttachmentViewHolder2(binding, listener)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder2, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<AttachmentItem>) {
        this.items = items
        // No diff is computed, so every row is rebound after each replacement.
        notifyDataSetChanged()
    }
}
