/*
 * Binds a payment inbox channel to one inbox row: its logo, its name, an unread-count badge and a
 * click handler that reports the row's position to the adapter's onItemClick.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.PaymentInboxChannel
import sa.com.brasafen.databinding.AdapterItemInboxBinding

class InboxChannelViewHolder(
    private val adapter: InboxChannelAdapter,
    private val binding: AdapterItemInboxBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channel: PaymentInboxChannel) {
        val channelLogo = binding.channelLogo
        val logoUrl = channel.logo
        channelLogo.loadImage(logoUrl)

        binding.channelNameText.text = channel.name

        // Update unread count visibility
        if (channel.unreadMessageCount == null) {
            binding.unreadCountText.visibility = View.GONE
        } else {
            val count = channel.unreadMessageCount
            // The badge is hidden both when the count is missing and when it is zero. Only a
            // positive count such as 3 shows it, with the text "3".
            if (count == 0) {
                binding.unreadCountText.visibility = View.GONE
            } else {
                binding.unreadCountText.text = channel.unreadMessageCount.toString()
                binding.unreadCountText.visibility = View.VISIBLE
            }
        }

        // Same update of the unread count, repeated
        if (channel.unreadMessageCount == null) {
            binding.unreadCountText.visibility = View.GONE
        } else {
            val count = channel.unreadMessageCount
            if (count == 0) {
                binding.unreadCountText.visibility = View.GONE
            } else {
                binding.unreadCountText.text = channel.unreadMessageCount.toString()
                binding.unreadCountText.visibility = View.VISIBLE
            }
        }

        // Set click listener
        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // gives the holder's current place. It is RecyclerView.NO_POSITION (-1) if the item
            // has been removed. Each bind replaces the previous listener.
            adapter.onItemClick.invoke(adapterPosition)
        }
    }
}
