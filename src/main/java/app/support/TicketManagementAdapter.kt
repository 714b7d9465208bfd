/*
 * Shows paged Ticket items in a RecyclerView. Each row inflates the ticket item layout into a
 * TicketViewHolder that shares one action listener, and TicketDiffCallback lets the paging adapter
 * work out item changes.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import io.swagger.client.model.Ticket
import sa.com.brasafen.databinding.AdapterTicketManagementIssueItemBinding

class TicketManagementAdapter(
    private val listener: TicketActionListener
) : PagingDataAdapter<Ticket, TicketViewHolder>(
    diffCallback = TicketDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val binding = AdapterTicketManagementIssueItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded when placeholders are
        // enabled, and the !! makes such a bind throw.
        holder.bind(getItem(position)!!)
    }
}
