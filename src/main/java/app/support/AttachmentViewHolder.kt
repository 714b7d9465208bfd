/*
 * Binds one attachment row in a RecyclerView. It shows the attachment name, always hides the
 * file-size view, and passes taps on the view button to the click listener with the bound item.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.AttachmentModel
import sa.com.brasafen.databinding.AdapterTicketManagementAttachmentItemViewBinding

class AttachmentViewHolder(private val attachmentAdapter: CrmAttachmentAdapter, private val binding: AdapterTicketManagementAttachmentItemViewBinding, private val attachmentClickListener: AttachmentClickListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AttachmentModel) {
        binding.attachmentTitle.text = item.name
        binding.attachmentFilesize.visibility = View.GONE
        // The click listener is set again on every bind, so a recycled row reports the item it
        // currently shows.
        binding.viewAttachment.setOnClickListener {
            attachmentClickListener.onAttachmentViewClicked(item)
        }
    }

}
