/*
 * RecyclerView adapter for support tickets, where setTickets replaces the whole list and triggers
 * a full refresh, and every holder gets the same action listener.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.Ticket

import sa.com.brasafen.databinding.AdapterTicketManagementIssueItemBinding

class TicketIssueAdapter(private val listener: TicketActionListener) :
    RecyclerView.Adapter<TicketViewHolder>() {

    /**
     * Uninitialized until setTickets runs, so getItemCount before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tickets: List<Ticket>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val binding = AdapterTicketManagementIssueItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TicketViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        (holder).bind(tickets[position])
    }

    /**
     * The list is kept by reference rather than copied, and notifyDataSetChanged makes every
     * visible row rebind.
     */
    fun setTickets(tickets: List<Ticket>) {
        this.tickets = tickets
        notifyDataSetChanged()
    }
}
