/*
 * Shows a fixed list of payment inbox channels in a RecyclerView. Each row is inflated from the
 * item binding and bound to the channel at its position. The holder also receives the adapter
 * itself, which exposes onItemClick.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.PaymentInboxChannel
import sa.com.brasafen.databinding.AdapterItemInboxBinding

class InboxChannelAdapter(private val items: List<PaymentInboxChannel>, val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<InboxChannelViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: InboxChannelViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxChannelViewHolder {
        val binding =
            AdapterItemInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxChannelViewHolder(this, binding)
    }
}
