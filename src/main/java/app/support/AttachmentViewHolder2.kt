/*
 * Shows an attachment's file name and size in a list row and reports taps on the remove button to
 * the listener as the row's adapter position.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.AdapterTicketManagementAttachmentItemBinding
import sa.com.brasafen.ui.ticketmanagement.AttachmentItem

class AttachmentViewHolder2(
    private val binding: AdapterTicketManagementAttachmentItemBinding,
    private val listener: AttachmentRemoveListener,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    fun bind(item: AttachmentItem) {
        binding.attachmentTitle.text = item.fileName
        binding.attachmentFilesize.text = item.fileSize
        // The click listener is set again on every bind. adapterPosition is read at tap time, not
        // bind time, so the reported position follows the row if items shift.
        binding.removeButton.setOnClickListener {
            listener.onAttachmentRemove(adapterPosition)
        }
    }

    override fun onClick(v: View) {
        if (v == binding.removeButton) {
            listener.onAttachmentRemove(adapterPosition)
        }
    }
}
