package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TicketDetails
import sa.com.brasafen.databinding.AdapterTicketManagementIssueItemBinding

/** The ticket rows of the ticket screens; a row's "view details" click reports its position to the listener. */
class TicketDetailsAdapter(
    private val listener: TicketDetailsListener
) : RecyclerView.Adapter<TicketIssueViewHolder>() {
    private var details: List<TicketDetails> = emptyList()

    fun setDetails(details: List<TicketDetails>) {
        this.details = details
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketIssueViewHolder {
        val binding = AdapterTicketManagementIssueItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketIssueViewHolder(this, binding, listener)
    }

    override fun onBindViewHolder(holder: TicketIssueViewHolder, position: Int) {
        holder.bindDetails(details[position])
    }

    override fun getItemCount(): Int = details.size
}
